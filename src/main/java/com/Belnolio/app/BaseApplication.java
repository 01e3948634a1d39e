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
        SharedPreferences sharedPreferences = getSharedPreferences(PREFS_NAME, 0);
        String string = sharedPreferences.getString("My_Lang", "");
        if (string != null && !string.isEmpty()) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(string));
        } else {
            // An empty list clears any earlier override, so the app follows the system language.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
        }
        int savedMode = sharedPreferences.getInt("mode", 0);
        // 1 = light, 2 = dark, anything else follows the system
        if (savedMode != 1) {
            nightMode = 2;
            if (savedMode != 2) {
                nightMode = -1;
            }
        } else {
            nightMode = 1;
        }
        // Set unconditionally once per process; BaseActivity re-checks it for each activity.
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }
}
