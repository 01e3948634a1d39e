/*
 * Base for the app's screens that applies the saved theme and language and keeps a shared bottom
 * navigation bar in step with the current screen. Before AppCompat sets up the activity,
 * attachBaseContext wraps the context in the saved locale and onCreate applies the saved night
 * mode and application locales, all read from the "Setting" preferences. After creation, the
 * R.id.main view gets an insets listener that splits system insets between the content and the app
 * bar. onPostCreate, onResume and onNewIntent each re-check the subclass's nav item, and a tap on
 * another item starts that screen, reordered to the front.
 */
package com.Belnolio.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.Insets;
import androidx.core.os.LocaleListCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {
    public static final String PREFS_NAME = "Setting";

    /**
     * Menu item id of the screen; -1 leaves the navigation selection untouched, and tapping the
     * item that matches this id does nothing.
     */
    protected abstract int getNavItemId();

    @Override
    protected void onCreate(Bundle bundle) {
        // Runs before super.onCreate so the activity is set up under the chosen mode and locales
        // rather than being switched afterwards.
        applyAppConfiguration();
        super.onCreate(bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateBottomNavigationSelection();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the one that brought this
        // instance forward.
        setIntent(intent);
        updateBottomNavigationSelection();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // Layouts without R.id.main get no insets handling at all.
        final View mainView = findViewById(R.id.main);
        if (mainView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(mainView, this::applyWindowInsets);
        }
        updateBottomNavigationSelection();
    }

    // Pads the content around system bars, keyboard and cutout; the app bar takes the top inset.
    private WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets barInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets imeInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.ime());
        Insets cutoutInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.displayCutout());
        // Top padding is zero because the header takes it; the bottom uses the largest of bar,
        // keyboard and cutout, so with a 48 px nav bar and a 300 px keyboard open the content is
        // padded 300 px.
        view.setPadding(Math.max(barInsets.left, cutoutInsets.left), 0, Math.max(barInsets.right, cutoutInsets.right), Math.max(Math.max(barInsets.bottom, imeInsets.bottom), cutoutInsets.bottom));
        // The app bar is preferred; a bare toolbar is the fallback.
        View header = findViewById(R.id.appbar);
        if (header == null) {
            header = findViewById(R.id.toolbar);
        }
        if (header != null) {
            // Only the top padding is replaced; the header's own side and bottom padding are kept.
            header.setPadding(header.getPaddingLeft(), barInsets.top, header.getPaddingRight(), header.getPaddingBottom());
        }
        // Consumed insets are not passed on to child views, so they are not applied twice.
        return WindowInsetsCompat.CONSUMED;
    }

    private void applyAppConfiguration() {
        int nightMode;
        SharedPreferences sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // A missing value reads as 0 and so follows the system.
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
        // Skips the call when the mode already matches, so an unchanged setting does not reapply
        // the configuration.
        if (AppCompatDelegate.getDefaultNightMode() != nightMode) {
            AppCompatDelegate.setDefaultNightMode(nightMode);
        }
        String language = sharedPreferences.getString("My_Lang", "");
        // An empty value means no language was chosen, and the current application locales are
        // left as they are.
        if (language == null || language.isEmpty()) {
            return;
        }
        LocaleListCompat locales = LocaleListCompat.forLanguageTags(language);
        // Setting identical locales again is skipped for the same reason as the night mode check.
        if (AppCompatDelegate.getApplicationLocales().equals(locales)) {
            return;
        }
        AppCompatDelegate.setApplicationLocales(locales);
    }

    @Override
    protected void attachBaseContext(Context context) {
        // attachBaseContext runs before onCreate, so resources are resolved in the saved language
        // from the start.
        String language = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getString("My_Lang", "");
        if (language != null && !language.isEmpty()) {
            Locale locale = new Locale(language);
            // This also changes the default locale for the whole process, which formatting code
            // such as date formatters relies on.
            Locale.setDefault(locale);
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            // Layout direction follows the locale, so right-to-left languages mirror the layout.
            configuration.setLayoutDirection(locale);
            context = context.createConfigurationContext(configuration);
        }
        super.attachBaseContext(context);
    }

    private void updateBottomNavigationSelection() {
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        if (bottomNavigationView != null) {
            int navItemId = getNavItemId();
            if (navItemId != -1) {
                // The listener is removed while the item is checked, so a programmatic check
                // cannot be treated as a user selection; it is reattached right after.
                bottomNavigationView.setOnItemSelectedListener(null);
                bottomNavigationView.getMenu().findItem(navItemId).setChecked(true);
                attachBottomNavigationListener(bottomNavigationView);
            }
        }
    }

    private void attachBottomNavigationListener(BottomNavigationView bottomNavigationView) {
        bottomNavigationView.setOnItemSelectedListener(this::handleNavigationItemSelected);
    }

    private boolean handleNavigationItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == getNavItemId()) {
            return true;
        }
        Intent intent = null;
        if (itemId == R.id.nav_main) {
            intent = new Intent(this, MainActivity.class);
        } else if (itemId == R.id.nav_notes) {
            intent = new Intent(this, DBActivity.class);
        } else if (itemId == R.id.nav_settings) {
            intent = new Intent(this, Settings.class);
        }
        if (intent == null) {
            // Returning false for an unknown id leaves that item unselected in the bar.
            return false;
        }
        // An existing instance is brought forward rather than stacked again, and
        // onNewIntent/onResume re-sync its selected item.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        // Cross-fade instead of the default activity transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return true;
    }
}
