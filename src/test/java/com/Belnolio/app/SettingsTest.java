/*
 * Checks that the settings screen writes each choice into the "Setting" preferences and that other
 * screens pick it up. A fresh Settings instance is built before each test. Tests click its radio
 * buttons and text links, then read the preferences, the global AppCompatDelegate state or the
 * intents that were started. Language and theme take effect app-wide through AppCompatDelegate.
 * Digit style and the keep-or-clear choice each send the user back to the main screen, and each
 * about link starts one intent.
 */
package com.Belnolio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SettingsTest extends AppTestBase {
    /**
     * Rebuilt by openSettings before every test, so no test sees another test's clicks.
     */
    Settings settings;

    @Before
    public void openSettings() {
        settings = Robolectric.buildActivity(Settings.class).setup().get();
    }

    @Test
    public void arabicIsStoredAndTheMainScreenComesUpInArabic() {
        click(settings, R.id.radioArabic);
        assertEquals("ar", prefs("Setting").getString("My_Lang", null));
        // Arabic is applied as the app's locale list, so a MainActivity built afterwards comes up
        // in Arabic.
        assertEquals("ar", AppCompatDelegate.getApplicationLocales().toLanguageTags());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.forArab).getVisibility());
        settle();
        Menu menu = main.toolbar.getMenu();
        // The undo title is read from the Arabic resources once the menu has been built.
        assertEquals("تراجع", menu.findItem(R.id.undo).getTitle().toString());
        // In right-to-left the arrows swap sides: undo uses the right arrow and redo uses the
        // left.
        assertEquals(R.drawable.ic_right_arrow, shadowOf(menu.findItem(R.id.undo).getIcon()).getCreatedFromResId());
        assertEquals(R.drawable.ic_left_arrow, shadowOf(menu.findItem(R.id.redo).getIcon()).getCreatedFromResId());

        click(settings, R.id.radioEnglish);
        assertEquals("en", prefs("Setting").getString("My_Lang", null));
    }

    @Test
    public void themeIsStoredAppliedAndShownWhenTheScreenOpensAgain() {
        click(settings, R.id.radioDark);
        // Dark is stored as mode 2 and applied at once as MODE_NIGHT_YES.
        assertEquals(2, prefs("Setting").getInt("mode", -1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        Settings again = Robolectric.buildActivity(Settings.class).setup().get();
        // A new Settings instance checks the radio button that matches the stored mode.
        assertEquals(R.id.radioDark, ((RadioGroup) again.findViewById(R.id.themeGr)).getCheckedRadioButtonId());
    }

    @Test
    public void storedThemeHoldsAfterARestart() {
        prefs("Setting").edit().putInt("mode", 1).commit();
        // Running the application's onCreate again replays start-up; stored mode 1 must come back
        // as MODE_NIGHT_NO.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void digitStyleGoesBackToAMainScreenUsingIt() {
        click(settings, R.id.radioHindiNum);
        // The Hindi digit choice stores numbers as false.
        assertFalse(prefs("Setting").getBoolean("numbers", true));
        assertEquals(settings.getString(R.string.done), toast());
        Intent back = nextStarted(settings);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP brings back an existing main screen by closing the screens above it, instead
        // of stacking a second copy.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        main.editText.setText("one two three four");
        settle();
        // "one two three four" counts 4 words, shown as the Arabic-Indic digit for four.
        assertEquals("٤", ((TextView) main.findViewById(R.id.words2)).getText().toString());
    }

    @Test
    public void keepOrClearTextIsStored() {
        // The clear choice stores clear as true, confirms with a toast and returns to the main
        // screen, as the digit choice does.
        click(settings, R.id.clear);
        assertTrue(prefs("Setting").getBoolean("clear", false));
        assertEquals(settings.getString(R.string.done), toast());
        assertEquals(MainActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        click(settings, R.id.holdText);
        assertFalse(prefs("Setting").getBoolean("clear", true));
    }

    /**
     * Share and contact go through a chooser, so the intent being tested is the one wrapped in
     * EXTRA_INTENT.
     */
    private Intent chosen() {
        return nextStarted(settings).getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void aboutLinksStartTheirIntents() {
        assertEquals("9.9", ((TextView) settings.findViewById(R.id.versionNumberr)).getText().toString());
        click(settings, R.id.tvPrivacy);
        assertEquals(Uri.parse("https://privacy.example/home"), nextStarted(settings).getData());
        click(settings, R.id.tvShareApp);
        // The shared text ends with the app's package id.
        assertTrue(chosen().getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.Belnolio.app"));
        click(settings, R.id.tvContactUs);
        assertEquals(Uri.parse("mailto:contact@mail.example"), chosen().getData());
        click(settings, R.id.tvOurApps);
        assertEquals(Intent.ACTION_VIEW, nextStarted(settings).getAction());

        click(settings, R.id.tvRateApp);
        // Rating first targets the store's market URI.
        assertEquals(Uri.parse("market://details?id=com.Belnolio.app"), nextStarted(settings).getData());
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.Belnolio.app");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // A browser is registered only for the store's web address, and checkActivities(true)
        // makes starting an intent that no activity handles throw. The market URI therefore fails,
        // and the second click falls back to the web address.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(settings, R.id.tvRateApp);
        assertEquals(web, nextStarted(settings).getData());
    }
}
