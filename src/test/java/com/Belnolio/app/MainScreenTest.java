package com.Belnolio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.style.StyleSpan;
import android.view.ActionMode;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class MainScreenTest extends AppTestBase {
    MainActivity main;
    ClipboardManager clipboard;

    @Before
    public void openMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private String text() {
        return main.editText.getText().toString();
    }

    private String shown(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void statisticsFollowTheTextFourHundredMillisecondsAfterTypingStops() {
        main.editText.setText("Hello world. 123 بيت!");
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals("0", shown(R.id.words2));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("3", shown(R.id.words2));
        assertEquals("13", shown(R.id.chara2));
        assertEquals("3", shown(R.id.num));
        assertEquals("2", shown(R.id.symbols));
        assertEquals("5", shown(R.id.points));
        assertEquals("21", shown(R.id.withSpace));
        assertEquals("2", shown(R.id.sentences));
        assertEquals(View.GONE, main.findViewById(R.id.forArab).getVisibility());

        main.editText.setText("");
        settle();
        assertEquals("0", shown(R.id.words2));
        assertEquals("0", shown(R.id.withSpace));
    }

    @Test
    public void arabicIndicDigitsWhenTheNumbersSettingIsOff() {
        main.getSharedPreferences("Setting", 0).edit().putBoolean("numbers", false).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.editText.setText("one two three four five six seven eight nine ten eleven twelve");
        settle();
        assertEquals("١٢", shown(R.id.words2));
    }

    @Test
    public void pasteAppendsTheClipboardWithinSeventyThousandCharacters() {
        main.editText.setText("x");
        clipboard.setPrimaryClip(ClipData.newPlainText("", "abc"));
        click(main, R.id.icPast);
        assertEquals("x abc", text());

        clipboard.setPrimaryClip(ClipData.newPlainText("", "y".repeat(69996)));
        click(main, R.id.icPast);
        assertEquals(main.getString(R.string.long_text), toast());
        assertEquals("x abc", text());

        clipboard.clearPrimaryClip();
        click(main, R.id.icPast);
        assertEquals(main.getString(R.string.emty), toast());

        clipboard.setPrimaryClip(ClipData.newRawUri("", Uri.parse("content://images/1")));
        click(main, R.id.icPast);
        assertEquals(main.getString(R.string.emty), toast());
        assertEquals("x abc", text());
    }

    @Test
    public void copyPutsTheTextOnTheClipboardAndRefusesAnEmptyEditor() {
        click(main, R.id.icCopy);
        assertEquals(main.getString(R.string.emty), toast());

        main.editText.setText("hello");
        click(main, R.id.icCopy);
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(main.getString(R.string.copied), toast());
    }

    @Test
    public void clearAsksFirst() {
        main.editText.setText("hello");
        click(main, R.id.icClear);
        Dialog dialog = dialog();
        assertTrue(shown(dialog, R.id.erase));
        assertFalse(shown(dialog, R.id.uploadDialog));
        click(dialog, R.id.bCancelErase);
        assertEquals("hello", text());

        click(main, R.id.icClear);
        click(dialog(), R.id.bErase);
        assertEquals("", text());
    }

    @Test
    public void replaceAllNeedsBothFields() {
        main.editText.setText("a.b and a.b, axb");
        click(main, R.id.icReplace);
        Dialog dialog = dialog();
        assertTrue(shown(dialog, R.id.repLayout));
        type(dialog, R.id.replace, "a.b");
        click(dialog, R.id.bOk);
        assertEquals(main.getString(R.string.emty), toast());
        assertEquals("a.b and a.b, axb", text());

        type(dialog, R.id.replaceWith, "$1");
        click(dialog, R.id.bOk);
        assertEquals("$1 and $1, axb", text());
    }

    @Test
    public void countShowsLiteralNonOverlappingMatches() {
        main.editText.setText("aaa a.a");
        shadowOf(main).clickMenuItem(R.id.countWord);
        Dialog dialog = dialog();
        assertTrue(shown(dialog, R.id.specificLayout));
        click(dialog, R.id.bOk2);
        assertEquals(main.getString(R.string.emty), toast());

        type(dialog, R.id.specificInput, "aa");
        click(dialog, R.id.bOk2);
        assertEquals("aa : 1", toast());

        shadowOf(main).clickMenuItem(R.id.countWord);
        type(dialog(), R.id.specificInput, "a.a");
        click(dialog(), R.id.bOk2);
        assertEquals("a.a : 1", toast());
    }

    @Test
    public void splitShowsNumberedPartsInTwoColumns() {
        main.editText.setText("abcdefghijklmnopqrstuvwxy");
        click(main, R.id.icThread);
        Dialog ask = dialog();
        assertTrue(shown(ask, R.id.sepLayout));
        type(ask, R.id.sepInput, "0");
        click(ask, R.id.bOks);
        assertEquals(main.getString(R.string.emty), toast());

        type(ask, R.id.sepInput, "10");
        click(ask, R.id.bOks);
        Dialog sheet = dialog();
        LinearLayout right = sheet.findViewById(R.id.target2), left = sheet.findViewById(R.id.target1);
        assertEquals(6, right.getChildCount());
        assertEquals(3, left.getChildCount());
        assertEquals("Part 1 :", ((TextView) right.getChildAt(0)).getText().toString());
        assertEquals("abcdefghij", ((TextView) right.getChildAt(1)).getText().toString());
        assertEquals("10", ((TextView) right.getChildAt(2)).getText().toString());
        assertEquals("klmnopqrst", ((TextView) left.getChildAt(1)).getText().toString());
        assertEquals("uvwxy", ((TextView) right.getChildAt(4)).getText().toString());

        right.getChildAt(4).performClick();
        assertEquals("uvwxy", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(sheet, R.id.close);
        assertEquals(View.VISIBLE, main.findViewById(R.id.showThreads).getVisibility());
        click(main, R.id.showThreads);
        Dialog again = dialog();
        assertEquals(6, ((LinearLayout) again.findViewById(R.id.target2)).getChildCount());
        assertEquals("Part 1 :", ((TextView) ((LinearLayout) again.findViewById(R.id.target2)).getChildAt(0)).getText().toString());

        click(again, R.id.reset1);
        assertEquals(View.GONE, main.findViewById(R.id.showThreads).getVisibility());
    }

    private boolean bold(int start, int end) {
        for (StyleSpan span : main.editText.getText().getSpans(start, end, StyleSpan.class)) {
            if (span.getStyle() == Typeface.BOLD && main.editText.getText().getSpanStart(span) <= start
                    && main.editText.getText().getSpanEnd(span) >= end) return true;
        }
        return false;
    }

    @Test
    public void boldTogglesOverTheSelection() {
        main.editText.setText("hello world");
        main.editText.setSelection(3);
        click(main, R.id.icBold);
        assertEquals(main.getString(R.string.please_select_text), toast());

        main.editText.setSelection(0, 5);
        click(main, R.id.icBold);
        assertTrue(bold(0, 5));
        click(main, R.id.icBold);
        assertFalse(bold(0, 5));

        main.editText.setSelection(6, 11);
        ActionMode.Callback callback = main.editText.getCustomSelectionActionModeCallback();
        ActionMode mode = main.editText.startActionMode(callback, ActionMode.TYPE_PRIMARY);
        assertEquals(main.getString(R.string.bold), mode.getMenu().findItem(101).getTitle().toString());
        callback.onActionItemClicked(mode, mode.getMenu().findItem(101));
        assertTrue(bold(6, 11));
    }

    @Test
    public void undoAndRedoStepThroughTheHistory() {
        main.editText.setText("one");
        main.editText.setText("two");
        shadowOf(main).clickMenuItem(R.id.undo);
        assertEquals("one", text());
        shadowOf(main).clickMenuItem(R.id.redo);
        assertEquals("two", text());
    }

    @Test
    public void quoteLineIsKeptInThePreferences() {
        assertEquals(main.getString(R.string.clickToadd), shown(R.id.niceSentence));
        click(main, R.id.niceSentence);
        AlertDialog dialog = (AlertDialog) dialog();
        FrameLayout custom = dialog.findViewById(androidx.appcompat.R.id.custom);
        ((EditText) custom.getChildAt(0)).setText("Be kind");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("Be kind", shown(R.id.niceSentence));
        assertEquals("Be kind", main.getSharedPreferences("Setting", 0).getString("niceSentence", null));
    }

    @Test
    public void bottomBarOpensNotesAndSettings() {
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        assertTrue(nav.getMenu().findItem(R.id.nav_main).isChecked());
        nav.setSelectedItemId(R.id.nav_notes);
        Intent notes = nextStarted(main);
        assertEquals(DBActivity.class.getName(), notes.getComponent().getClassName());
        assertTrue((notes.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        nav.setSelectedItemId(R.id.nav_settings);
        assertEquals(Settings.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
