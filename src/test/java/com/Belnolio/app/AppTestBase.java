package com.Belnolio.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.startup.InitializationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collection;
import java.util.concurrent.TimeUnit;


/**
 * Does Android's part before each test: Robolectric creates BaseApplication from the manifest but
 * starts no content provider, so the androidx.startup initializers (EmojiCompat) run here. Nor
 * does it destroy the activities of earlier tests: AppCompat forgets them here, so that a night
 * mode or language change does not recreate them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    MyDatabaseHelper db;

    @Before
    public void startProviders() {
        ((Collection<?>) ReflectionHelpers.getStaticField(AppCompatDelegate.class, "sActivityDelegates")).clear();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.Belnolio.app.androidx-startup");
        db = new MyDatabaseHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void closeDatabase() {
        db.close();
    }

    /** A stored note's title, content, date and words, or null. */
    String[] note(String id) {
        try (Cursor c = db.readOneRow(id)) {
            return c.moveToFirst() ? new String[]{c.getString(1), c.getString(2), c.getString(3), c.getString(4)} : null;
        }
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    /** Lets the 400 ms statistics delay and posted work run. */
    static void settle() {
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    static boolean shown(Dialog dialog, int id) {
        return dialog.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
