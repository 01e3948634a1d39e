package com.Belnolio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The editor of a saved note, opened with extra "id". */
public class EditorTest extends AppTestBase {
    ActivityController<edit> controller;
    edit editor;

    @Before
    public void openNote() {
        db.addNote("Title", "<p>Some <b>bold</b> text</p>", "2025-01-01 00:00:00", "3");
        controller = Robolectric.buildActivity(edit.class, new Intent().putExtra("id", "1")).setup();
        editor = controller.get();
    }

    private String text() {
        return editor.editText.getText().toString();
    }

    @Test
    public void showsTheNoteAutosavesOnLeavingAndSavesAnEmptyTitleAsUntitled() {
        assertEquals("Title", editor.editTitle.getText().toString());
        assertEquals("Some bold text", text().trim());
        assertTrue(Html.toHtml(editor.editText.getText(), 0).contains("<b>bold</b>"));

        editor.editTitle.setText("Renamed");
        editor.editText.append(" and more");
        settle();
        controller.pause();
        String[] saved = note("1");
        assertEquals("Renamed", saved[0]);
        assertTrue(saved[1], saved[1].contains("<b>bold</b>") && saved[1].contains("and more"));
        assertTrue(saved[2].compareTo("2025-01-01 00:00:00") > 0);
        assertEquals("5", saved[3]);

        controller.resume();
        editor.editTitle.setText("");
        click(editor, R.id.icSave);
        assertEquals(editor.getString(R.string.untitled), note("1")[0]);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void wordCountShownInArabicIndicDigitsIsStoredAsItsNumber() {
        prefs("Setting").edit().putBoolean("numbers", false).commit();
        edit arabicDigits = Robolectric.buildActivity(edit.class, new Intent().putExtra("id", "1")).setup().get();
        assertEquals("٣", ((TextView) arabicDigits.findViewById(R.id.words2)).getText().toString());
        click(arabicDigits, R.id.icSave);
        assertEquals("3", note("1")[3]);
    }

    @Test
    public void deleteAsksThenRemovesTheNote() {
        shadowOf(editor).clickMenuItem(R.id.delete);
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertNull(note("1"));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void shareClearWithUndoAndUp() {
        click(editor, R.id.icShare);
        Intent chooser = nextStarted(editor);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text(), share.getStringExtra(Intent.EXTRA_TEXT));

        String before = text();
        click(editor, R.id.icClear);
        assertEquals("", text());
        editor.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(before, text());

        shadowOf(editor).clickMenuItem(android.R.id.home);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void textToolsWorkAsOnTheMainScreen() {
        editor.editText.setText("a.b a.b axb 12");
        settle();
        assertEquals("5", ((TextView) editor.findViewById(R.id.words2)).getText().toString());
        assertEquals("2", ((TextView) editor.findViewById(R.id.num)).getText().toString());

        click(editor, R.id.icReplace);
        type(dialog(), R.id.replace, "a.b");
        type(dialog(), R.id.replaceWith, "$1");
        click(dialog(), R.id.bOk);
        assertEquals("$1 $1 axb 12", text());

        click(editor, R.id.icCount);
        type(dialog(), R.id.specificInput, "$1");
        click(dialog(), R.id.bOk2);
        assertEquals("$1 : 2", toast());

        click(editor, R.id.icThread);
        type(dialog(), R.id.sepInput, "5");
        click(dialog(), R.id.bOks);
        Dialog sheet = dialog();
        LinearLayout right = sheet.findViewById(R.id.target2), left = sheet.findViewById(R.id.target1);
        assertEquals("$1 $1", ((TextView) right.getChildAt(1)).getText().toString());
        assertEquals(" axb ", ((TextView) left.getChildAt(1)).getText().toString());
        assertEquals("12", ((TextView) right.getChildAt(4)).getText().toString());

        ClipboardManager clipboard = (ClipboardManager) editor.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "z".repeat(69990)));
        click(editor, R.id.icPast);
        assertEquals(editor.getString(R.string.long_text), toast());
        clipboard.setPrimaryClip(ClipData.newPlainText("", "z"));
        click(editor, R.id.icPast);
        assertEquals("$1 $1 axb 12 z", text());
        clipboard.setPrimaryClip(ClipData.newRawUri("", Uri.parse("content://images/1")));
        click(editor, R.id.icPast);
        assertEquals(editor.getString(R.string.emty), toast());
        click(editor, R.id.icCopy);
        assertEquals("$1 $1 axb 12 z", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        shadowOf(editor).clickMenuItem(R.id.undo);
        assertEquals("$1 $1 axb 12", text());
    }
}
