/*
 * Checks TextAnalysis.calculate and UndoRedoHelper directly, without an activity. The expected
 * counts pin down the rules for words, digits, symbols, dots, sentences and null input. The
 * history test feeds text states through onTextChanged, then walks back and forth with undo and
 * redo on a plain EditText.
 */
package com.Belnolio.app;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The counting rules behind the statistics, and the editor history behind undo / redo. */
public class TextRulesTest extends AppTestBase {

    @Test
    public void wordsPointsAndSentencesFollowTheirRules() {
        TextAnalysis.Result words = TextAnalysis.calculate("A cat, a dog x 42 بيت");
        // Six words means 42 is not a word. A numberCount of 2 means the digits 4 and 2 are
        // counted one by one. The single symbol is the comma.
        assertEquals(6, words.wordCount);
        // Apostrophes don't split words, and diacritics on the Arabic words below don't either.
        assertEquals(4, TextAnalysis.calculate("I'm here, don't go").wordCount);
        assertEquals(2, TextAnalysis.calculate("كَتَبَ الوَلَدُ").wordCount);
        assertEquals(2, words.numberCount);
        assertEquals(1, words.symbolsCount);

        // Each of the three letters adds its own term, 1, 2 and 3, for a total of 6.
        assertEquals(1 + 2 + 3, TextAnalysis.calculate("بتث").pointsCount);
        // A run of "!!!" ends a single sentence, so "Wait!!! Ok." counts 2. Text without an end
        // mark still counts as 1, and blank text counts as 0.
        assertEquals(2, TextAnalysis.calculate("Wait!!! Ok.").countSen);
        assertEquals(1, TextAnalysis.calculate("no end").countSen);
        assertEquals(0, TextAnalysis.calculate("   ").countSen);
        assertEquals(0, TextAnalysis.calculate(null).length);
    }

    @Test
    public void aNewEditAfterUndoDropsRedoAndOnlyTheLastHundredAreKept() {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        UndoRedoHelper history = new UndoRedoHelper(editor);
        history.onTextChanged("one");
        history.onTextChanged("two");
        history.undo();
        // A new edit after an undo drops "two" from redo, so undo returns to "one" and redo
        // reaches "three".
        history.onTextChanged("three");
        history.undo();
        assertEquals("one", editor.getText().toString());
        history.redo();
        assertEquals("three", editor.getText().toString());

        for (int i = 0; i < 150; i++) history.onTextChanged("v" + i);
        for (int i = 0; i < 150; i++) history.undo();
        // After 150 edits only the last 100 states, v50 to v149, remain. Undo stops at v50, and
        // the earlier states are gone.
        assertEquals("v50", editor.getText().toString());
    }
}
