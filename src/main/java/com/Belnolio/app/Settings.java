/*
 * Settings screen that lets the user pick a language, a digit style, a theme and whether text is
 * cleared, saves each choice in the private "Setting" preferences, and opens links for privacy,
 * sharing, rating, contact and more apps. onCreate must run first, because it creates the
 * preferences, the shared editor, the radio button fields and the openMain intent that the
 * handlers use. onStart then checks each radio group from the stored values, and the View-taking
 * handlers write the new choice back. The digit and text-clearing handlers then return to
 * MainActivity. The public static fields hold the digit and clear choices last made on this
 * screen.
 */
package com.Belnolio.app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.os.LocaleListCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import es.dmoral.toasty.Toasty;

import java.util.Locale;

    public class Settings extends BaseActivity {
        /**
         * Opened in onCreate and null before it runs, so every handler that writes a preference
         * depends on onCreate having completed.
         */
        SharedPreferences sp;
        SharedPreferences.Editor editor;
        RadioButton ar, en;
        public static final String SHARE_PREF_NAME = "Setting";
        /**
         * These defaults match the fallbacks onStart reads from preferences ("numbers" true,
         * "clear" false); the handlers below overwrite them and persist the same value.
         */
        public static Boolean isArabicNum = true;
        public static Boolean clearText = false;
    public static int night = 0;
        /**
         * Built once in onCreate and reused; FLAG_ACTIVITY_CLEAR_TOP means launching it finishes
         * the activities above an existing MainActivity in the task, this one included.
         */
        Intent openMain;
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Called before super.onCreate so the window draws behind the system bars; the toolbar
            // inset listener below then keeps the toolbar content clear of the status bar.
            EdgeToEdge.enable(this);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_settings);
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                toolbar.setContentInsetStartWithNavigation(0);
            }

            ViewCompat.setOnApplyWindowInsetsListener(toolbar, (v, windowInsets) -> {
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Apply the top system bar inset as padding to the toolbar.
                v.setPadding(v.getPaddingLeft(), insets.top, v.getPaddingRight(), v.getPaddingBottom());
                // Returning the insets unconsumed lets the rest of the inset dispatch still see
                // them.
                return windowInsets;
            });

            // MODE_PRIVATE keeps the file to this app; the one editor is shared by all handlers,
            // and each apply() queues an asynchronous write.
            sp = getSharedPreferences(SHARE_PREF_NAME,MODE_PRIVATE);
            editor = sp.edit();

            TextView versionNumber = findViewById(R.id.versionNumberr);
            versionNumber.setText(BuildConfig.VERSION_NAME);

            ar = findViewById(R.id.radioArabic);
            en = findViewById(R.id.radioEnglish);

            openMain = new Intent(getApplicationContext(),MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            aboutClicks();
        }

        private void aboutClicks() {
            findViewById(R.id.tvPrivacy).setOnClickListener(view -> openPrivacy());
            findViewById(R.id.tvShareApp).setOnClickListener(view -> shareApp());
            findViewById(R.id.tvRateApp).setOnClickListener(view -> rateApp());
            findViewById(R.id.tvContactUs).setOnClickListener(view -> contactUs());
            findViewById(R.id.tvOurApps).setOnClickListener(view -> ourApps());
        }
        /**
         * Static helper for other views: it pads left, right and bottom by whichever of the
         * system-bar or display-cutout inset is larger on that side, and sets the top padding to
         * zero. For example, a left cutout of 80 px with a system-bar left inset of 0 gives 80 px
         * of left padding.
         */
        public static void applySystemAndCutoutInsets(View view) {
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
                Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                Insets cutoutInsets = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout());

                int left = Math.max(systemInsets.left, cutoutInsets.left);
                int right = Math.max(systemInsets.right, cutoutInsets.right);
                int bottom = Math.max(systemInsets.bottom, cutoutInsets.bottom);

                v.setPadding(left, 0, right, bottom);

                return windowInsets;
            });
        }

        @Override
        public boolean onSupportNavigateUp() {
            // The toolbar's up arrow behaves exactly like the back button.
            onBackPressed();
            return true;
        }

        @Override
        protected void onStart() {
            super.onStart();
            // Runs on every return to this screen, so the radio groups reflect the stored values
            // and not leftovers from a previous visit.
            RadioGroup lang = findViewById(R.id.rdGroup);
            RadioGroup theme = findViewById(R.id.themeGr);
            RadioGroup clear = findViewById(R.id.textGR);
            RadioGroup number = findViewById(R.id.numbers_Group);
            int mode = sp.getInt("mode", 0);
            // This local shadows the static clearText, so reading the preference here leaves the
            // static field as it was.
            boolean clearText = sp.getBoolean("clear", false);
            boolean num = sp.getBoolean("numbers", true);

            // The language radio follows the current default locale, not the stored "My_Lang"
            // string; any language other than "ar" shows English as checked.
            if (Locale.getDefault().getLanguage().equals("ar")) lang.check(R.id.radioArabic);
            else lang.check(R.id.radioEnglish);

            if (num) number.check(R.id.radioArabicNum);
            else number.check(R.id.radioHindiNum);

            // Stored modes 0, 1 and 2 map to follow-system, light and dark, matching setTheme; any
            // other value leaves the theme group unchecked.
            if (mode == 0){
                theme.check(R.id.radioFollowSystem);
            }else if (mode == 1){
                theme.check(R.id.radioLight);
            }else if (mode == 2){
                theme.check(R.id.radioDark);
            }

            if (clearText) clear.check(R.id.clear);
            else clear.check(R.id.holdText);
        }

        /**
         * Saves the tag under "My_Lang" and hands it to AppCompat as the application locale list,
         * so "ar" becomes a list with one entry.
         */
        public void setLocale(String lang) {
            editor.putString("My_Lang", lang);
            editor.apply();
            AppCompatDelegate.setApplicationLocales(
                    LocaleListCompat.forLanguageTags(lang)
            );
        }

        @Override
        protected int getNavItemId() {
            return R.id.nav_settings;
        }

        /**
         * Chooses the locale from the id of the passed view; a view with neither id changes
         * nothing.
         */
        public void setLanguage(View view) {
            int id = view.getId();
            if (id == R.id.radioArabic) {
                setLocale("ar");
            } else if (id == R.id.radioEnglish) {
                setLocale("en");
            }
        }

        /**
         * A view with any other id keeps isArabicNum as it was, but the method still saves it,
         * shows the toast and reopens MainActivity.
         */
        public void numbers(View view){
            int id = view.getId();
            if (id == R.id.radioArabicNum) {
                isArabicNum = true;
            } else if (id == R.id.radioHindiNum) {
                isArabicNum = false;
            }
            editor.putBoolean("numbers",isArabicNum);
            editor.apply();
            successToast(getString(R.string.done));
            startActivity(openMain);
        }
        public void clearText(View view){
            boolean isChecked = ((RadioButton) view).isChecked();
            int id = view.getId();
            // The clicked button's checked state decides the value: checking holdText gives false
            // and checking clear gives true; an unknown id keeps the previous static value.
            if (id == R.id.holdText) {
                clearText = !isChecked;
            } else if (id == R.id.clear) {
                clearText = isChecked;
            }
            editor.putBoolean("clear",clearText);
            editor.apply();
            successToast(getString(R.string.done));
            startActivity(openMain);
        }
        public void setTheme(View view) {
            // Starts at 0, so follow-system and any unrecognized id are both saved as 0; for an
            // unrecognized id the night mode itself is left unchanged.
            int mode = 0;
            int id = view.getId();
            if (id == R.id.radioFollowSystem) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            } else if (id == R.id.radioLight) {
                mode = 1;
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            } else if (id == R.id.radioDark) {
                mode = 2;
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
            editor.putInt("mode", mode);
            editor.apply();
        }

        public void successToast(String text){
            Toasty.success(this, text, Toast.LENGTH_LONG).show();
        }

        public void openPrivacy(){
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/home")));
        }
        public void shareApp(){
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            String shareBody = "https://play.google.com/store/apps/details?id=com.Belnolio.app";
            sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            sharingIntent.setType("text/plain");
            // The chooser makes the user pick the sharing app each time.
            startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.shareApp)));
        }
        public void rateApp(){
            // Tries the market: scheme first; if no installed app handles it,
            // ActivityNotFoundException falls back to the web address of the same listing.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        public void contactUs(){
            // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle email
            // addresses.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:contact@mail.example"));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            startActivity(Intent.createChooser(emailIntent, "Send Email"));

        }

        public void ourApps (){
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
        }
    }
