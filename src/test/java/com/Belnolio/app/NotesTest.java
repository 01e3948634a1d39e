/*
 * Drives the main editor and the notes list through Robolectric and checks them against the db
 * helper and the shared preferences. The save test checks each field of the stored row once the
 * save dialog is confirmed. The draft tests build, destroy and rebuild MainActivity, so what the
 * first instance keeps is what the second one loads. The list tests add rows with db.addNote
 * before building DBActivity, then read its RecyclerView rows by adapter position.
 */
package com.Belnolio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Saving the editor text as a note, the kept draft, and the Notes list. */
public class NotesTest extends AppTestBase {

    /**
     * Counts stored notes from the rows db.readAllData returns; try-with-resources closes the
     * cursor, so repeated calls in one test leave none open.
     */
    private int noteCount() {
        try (Cursor c = db.readAllData()) {
            return c.getCount();
        }
    }

    /**
     * Html.toHtml with option 0 writes a bold StyleSpan as a bold tag, so a test can check that
     * bold survived without walking the spans.
     */
    private static String boldHtml(CharSequence text) {
        return android.text.Html.toHtml((Spanned) text, 0);
    }

    @Test
    public void saveAsNoteStoresTheHtmlDateAndWordCountThenEmptiesTheEditor() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the editor empty, saving is refused: the empty-text message is shown and no row is
        // written.
        shadowOf(main).clickMenuItem(R.id.saveInNotes);
        assertEquals(main.getString(R.string.emty), toast());
        assertEquals(0, noteCount());

        main.editText.setText("hello world");
        // Bold over characters 0 to 5 covers exactly "hello", so the stored HTML must have only
        // that word in bold, followed by plain " world".
        main.editText.getText().setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        settle();
        click(main, R.id.icSave);
        Dialog dialog = dialog();
        assertTrue(shown(dialog, R.id.saveDialog));
        click(dialog, R.id.saveOk);

        // The first saved note gets id "1"; the checks below read the array as title, HTML body,
        // timestamp and word count.
        String[] saved = note("1");
        assertEquals(main.getString(R.string.untitled), saved[0]);
        assertTrue(saved[1], saved[1].contains("<b>hello</b> world"));
        // The timestamp is local time in yyyy-MM-dd HH:mm:ss form, so only its shape is checked,
        // not its value.
        assertTrue(saved[2], saved[2].matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // "hello world" has two words, stored as the text "2".
        assertEquals("2", saved[3]);
        assertEquals("", main.editText.getText().toString());
        assertEquals(main.getString(R.string.saved_successfuly), toast());
    }

    @Test
    public void draftIsBackAfterARestartWithBoldKept() {
        // The first instance goes through pause, stop and destroy before a second one is built
        // with no saved state, so the text can only come back from storage.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        first.get().editText.setText("kept text");
        first.get().editText.getText().setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        first.pause().stop().destroy();

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Trimmed because the HTML round trip may add line breaks after the paragraph.
        assertEquals("kept text", again.editText.getText().toString().trim());
        assertTrue(boldHtml(again.editText.getText()).contains("<b>kept</b>"));
    }

    @Test
    public void clearSettingKeepsAndRestoresNothing() {
        // A draft is stored and the clear flag set first, so the test covers both halves: nothing
        // is loaded at start, and nothing overwrites the stored draft on destroy.
        db.saveDraft("<p>old draft</p>");
        prefs("Setting").edit().putBoolean("clear", true).commit();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("", first.get().editText.getText().toString());
        first.get().editText.setText("not kept");
        first.pause().stop().destroy();
        assertEquals("<p>old draft</p>", db.getDraft());
    }

    @Test
    public void withNoDraftTheOldPreferenceTextIsLoadedOnce() {
        // With no draft stored, the old preference text is loaded; the key is then removed, so it
        // is loaded only once.
        prefs("EditText").edit().putString("txt", "legacy").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("legacy", main.editText.getText().toString());
        assertFalse(prefs("EditText").contains("txt"));
    }

    /**
     * Returns the row view at an adapter position; it needs the list to have laid out that
     * position during setup, because the holder lookup gives null otherwise.
     */
    private static View row(DBActivity notes, int position) {
        RecyclerView list = notes.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString().trim();
    }

    @Test
    public void notesListShowsNewestFirstAndOpensTheEditor() {
        // Today's date is built in the stored date pattern, so this row falls in the today case,
        // while the other row is dated on another day.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        db.addNote("Today", "<p>new</p>", today + " 08:15:00", "1");
        db.addNote("Older", "<p>old <b>one</b></p>", "2025-01-02 09:30:00", "2");
        DBActivity notes = Robolectric.buildActivity(DBActivity.class).setup().get();

        assertEquals(View.GONE, notes.findViewById(R.id.noDataText).getVisibility());
        View first = row(notes, 0);
        // Row 0 is the note dated today, the newest, though it was added first. The badge shows
        // the title's first letter, "T", and a note dated today shows only its hour and minute.
        assertEquals("T", text(first, R.id.item_id));
        assertEquals("Today", text(first, R.id.item_title));
        assertEquals("new", text(first, R.id.item_des));
        assertEquals("08:15", text(first, R.id.item_date));
        assertEquals("1", text(first, R.id.item_words_count));
        View last = row(notes, 1);
        assertEquals("2025-01-02", text(last, R.id.item_date));
        // The description is the HTML reduced to plain text, with the paragraph and bold tags
        // dropped, leaving "old one".
        assertEquals("old one", text(last, R.id.item_des));
        assertEquals("2", text(last, R.id.item_words_count));

        // Clicking a row opens the note editor and passes the note's id as the string extra "id".
        first.findViewById(R.id.mainLayout).performClick();
        android.content.Intent open = nextStarted(notes);
        assertEquals(edit.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("id"));
    }

    @Test
    public void deleteFromARowAsksThenReloads() {
        db.addNote("Only", "<p>x</p>", "2025-01-01 00:00:00", "1");
        DBActivity notes = Robolectric.buildActivity(DBActivity.class).setup().get();
        row(notes, 0).findViewById(R.id.item_delete).performClick();
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        // The negative button dismisses the question and keeps the note.
        assertEquals(1, noteCount());

        // The positive button deletes the note; the adapter is then reloaded empty and the
        // empty-list text becomes visible.
        row(notes, 0).findViewById(R.id.item_delete).performClick();
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(0, noteCount());
        assertEquals(0, ((RecyclerView) notes.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, notes.findViewById(R.id.noDataText).getVisibility());
    }

    @Test
    public void listIsCurrentWhenTheScreenShowsAgain() {
        db.addNote("Before", "<p>x</p>", "2025-01-01 00:00:00", "1");
        ActivityController<DBActivity> notes = Robolectric.buildActivity(DBActivity.class).setup();
        // The row is changed in the database while the screen is paused; resuming must reload the
        // list, so the title read afterwards is the new one.
        notes.pause();
        db.updateData("1", "After", "<p>y</p>", "2025-01-01 00:00:01", 1);
        notes.resume();
        settle();
        assertEquals("After", text(row(notes.get(), 0), R.id.item_title));
    }
}
