/*
 * Exports the editor text to PDF from the main screen and from the note editor, then reads the
 * file back with iText. The export helper answers the create-document picker with a temporary
 * file. It then polls the main looper until a condition given by the test shows the export has
 * ended. The text helper asserts that every font on page 1 is embedded and extracts that page's
 * text. The main screen signals completion with a snackbar whose action opens the file; the note
 * editor signals it by starting a viewer straight away.
 */
package com.Belnolio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;

import java.io.File;
import java.text.Normalizer;
import java.util.function.BooleanSupplier;

public class PdfExportTest extends AppTestBase {
    /**
     * A fresh temporary folder per test receives the exported file and is removed afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Answers the "create document" picker with a file, then waits for the export to finish. */
    private File export(Activity activity, BooleanSupplier done) throws Exception {
        Intent picker = nextStarted(activity);
        // The picker must be a create-document request for application/pdf, with a suggested file
        // name ending in .pdf.
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        assertEquals("application/pdf", picker.getType());
        assertTrue(picker.getStringExtra(Intent.EXTRA_TITLE).endsWith(".pdf"));
        File file = folder.newFile("out.pdf");
        // A RESULT_OK reply carrying a file URI acts as the user choosing where to save; the
        // export then writes to that URI.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Up to 200 rounds of 50 ms, about ten seconds in all. Each round idles the main looper so
        // that callbacks posted to the main thread run; the loop stops as soon as done reports
        // true.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The last toast is the failure message, so an export that never finishes reports what the
        // app last showed.
        assertTrue(toast(), done.getAsBoolean());
        return file;
    }

    /** The page's text, with the Arabic presentation forms iText shapes to folded back. */
    private static String text(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getPath());
        // iText numbers pages from 1. Each font here is a composite font whose first descendant
        // font carries the descriptor.
        PdfDictionary fonts = reader.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.FONT);
        for (PdfName name : fonts.getKeys()) {
            PdfDictionary font = fonts.getAsDict(name).getAsArray(PdfName.DESCENDANTFONTS).getAsDict(0);
            // A FONTFILE2 entry in the descriptor means the TrueType font program is embedded in
            // the PDF.
            assertTrue(font.getAsDict(PdfName.FONTDESCRIPTOR).contains(PdfName.FONTFILE2));
        }
        // NFKC folds the Arabic presentation forms back to the plain letters, so the extracted
        // text can be compared with what was typed.
        return Normalizer.normalize(PdfTextExtractor.getTextFromPage(reader, 1), Normalizer.Form.NFKC);
    }

    @Test
    public void mainScreenExportsItsTextWithTheFontEmbeddedThenOffersToOpenIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.exportToPdf);
        // With the editor empty, the export is refused with the empty-text message.
        assertEquals(main.getString(R.string.emty), toast());

        main.editText.setText("Hello world مرحبا");
        click(main, R.id.icExport);
        // Completion here is the snackbar's action view appearing.
        File pdf = export(main, () -> main.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        // Right to left: the extractor reads glyphs left to right, so the Arabic word, last in
        // the text, comes first and reversed.
        assertEquals(new StringBuilder("مرحبا").reverse() + " Hello world", text(pdf).trim());

        TextView open = main.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(main.getString(R.string.open), open.getText().toString());
        open.performClick();
        Intent view = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The open action views the same file URI that the picker returned.
        assertEquals(Uri.fromFile(pdf), view.getData());
    }

    @Test
    public void noteEditorExportsItsTextThenOpensAViewer() throws Exception {
        db.addNote("T", "<p>Note text</p>", "2025-01-01 00:00:00", "2");
        edit editor = Robolectric.buildActivity(edit.class, new Intent().putExtra("id", "1")).setup().get();
        shadowOf(editor).clickMenuItem(R.id.exportToPdf);
        // Completion here is any pending started activity; peek leaves it queued, so nextStarted
        // below still reads the viewer intent.
        File pdf = export(editor, () -> shadowOf(editor).peekNextStartedActivity() != null);
        assertTrue(text(pdf).contains("Note text"));
        Intent view = nextStarted(editor);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
    }
}
