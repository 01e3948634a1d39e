/*
 * Checks that the read screen shows the text of whichever screen opened it, and speaks it. The
 * main screen starts ReadMode with no id extra, and its text arrives with bold kept. The note
 * editor passes the note id, and ReadMode shows that note's body as plain text. Speech goes
 * through the activity's mTTS, observed through its Robolectric shadow.
 */
package com.Belnolio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

public class ReadModeTest extends AppTestBase {

    /**
     * Trimmed because the shown text may end with line breaks left over from HTML.
     */
    private static String shown(ReadMode read) {
        return read.binding.tContent.getText().toString().trim();
    }

    @Test
    public void mainScreenTextIsShownAndSpoken() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().editText.setText("read me aloud");
        main.get().editText.getText().setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        click(main.get(), R.id.icRead);
        Intent start = nextStarted(main.get());
        assertEquals(ReadMode.class.getName(), start.getComponent().getClassName());
        // Having no id extra is what separates a start from the main screen from a start for a
        // stored note.
        assertNull(start.getStringExtra("id"));
        // The main screen is paused before ReadMode is built, as it would be once the new screen
        // covers it.
        main.pause();

        ActivityController<ReadMode> controller = Robolectric.buildActivity(ReadMode.class, start).setup();
        ReadMode read = controller.get();
        assertEquals("read me aloud", shown(read));
        assertTrue(Html.toHtml((Spanned) read.binding.tContent.getText(), 0).contains("<b>read</b>"));
        click(read, R.id.fab_speak);
        // The shadow records the text handed to speech instead of producing audio.
        ShadowTextToSpeech speech = shadowOf(read.mTTS);
        assertEquals("read me aloud", speech.getLastSpokenText().trim());

        // Tearing the screen down must both stop speech and shut the engine down.
        controller.pause().stop().destroy();
        assertTrue(speech.isStopped());
        assertTrue(speech.isShutdown());
    }

    @Test
    public void noteOpenedInTheEditorIsShown() {
        db.addNote("T", "<p>note <b>body</b></p>", "2025-01-01 00:00:00", "2");
        edit editor = Robolectric.buildActivity(edit.class, new Intent().putExtra("id", "1")).setup().get();
        click(editor, R.id.icRead);
        Intent start = nextStarted(editor);
        assertEquals("1", start.getStringExtra("id"));

        ReadMode read = Robolectric.buildActivity(ReadMode.class, start).setup().get();
        assertEquals("note body", shown(read));
        // The toolbar's home item finishes the read screen.
        shadowOf(read).clickMenuItem(android.R.id.home);
        assertTrue(read.isFinishing());
    }
}
