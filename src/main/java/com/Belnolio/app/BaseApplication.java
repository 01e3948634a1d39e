/*
 * Sets the saved application locales and default night mode once when the process starts, before
 * any activity is created, using the same "Setting" preferences as the activities. Unlike the
 * activity code, it applies both values without first comparing them to the current ones.
 */
package com.Belnolio.app;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

public class BaseApplication extends Application {
    public static final String PREFS_NAME = "Setting";

    @Override
    public void onCreate() {
        super.onCreate();
        applyInitialConfiguration();
    }

    private void applyInitialConfiguration() {
        int nightMode;
        SharedPreferences sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        String language = sharedPreferences.getString("My_Lang", "");
        if (language != null && !language.isEmpty()) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language));
        } else {
            // An empty locale list means the app uses the system's languages.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
        }
        int savedMode = sharedPreferences.getInt("mode", 0);
        // 1 = light, 2 = dark, anything else follows the system
        if (savedMode != 1) {
            nightMode = AppCompatDelegate.MODE_NIGHT_YES;
            if (savedMode != 2) {
                nightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
            }
        } else {
            nightMode = AppCompatDelegate.MODE_NIGHT_NO;
        }
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }
}
