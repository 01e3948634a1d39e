/*
 * Holds typed references to the views of the activity_settings layout so callers can reach them
 * without their own id lookups. An instance comes from one of the two inflate methods, which
 * inflate the layout and hand the root to bind, or from calling bind directly on a view tree that
 * already exists. bind looks up each required child by id in a fixed order, casts the root to
 * RelativeLayout and passes everything to the private constructor. If any child is absent it
 * throws instead of returning a partial binding, so a returned object has all its views set.
 */
package com.Belnolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Belnolio.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Implementing ViewBinding lets code written against that interface reach the root through getRoot
 * without knowing this concrete layout type.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The root of the bound tree; the very same object is also exposed as main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final RadioButton clear;

  @NonNull
  public final RadioButton holdText;

  /**
   * Not found by id: bind casts the root view itself to RelativeLayout and stores it here, so main
   * and getRoot() return one object.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * numbersGroup, rdGroup, textGR and themeGr are RadioGroup views; which buttons sit in which
   * group is set by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup numbersGroup;

  @NonNull
  public final RadioButton radioArabic;

  @NonNull
  public final RadioButton radioArabicNum;

  @NonNull
  public final RadioButton radioDark;

  @NonNull
  public final RadioButton radioEnglish;

  @NonNull
  public final RadioButton radioFollowSystem;

  @NonNull
  public final RadioButton radioHindiNum;

  @NonNull
  public final RadioButton radioLight;

  @NonNull
  public final RadioGroup rdGroup;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final RadioGroup textGR;

  @NonNull
  public final RadioGroup themeGr;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvOurApps;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRateApp;

  @NonNull
  public final TextView tvShareApp;

  /**
   * The TextView found under R.id.versionNumberr; the field name follows that id as written.
   */
  @NonNull
  public final TextView versionNumberr;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter;
   * the fields are final and are not reassigned afterwards.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BottomNavigationView bottomNavigation, @NonNull RadioButton clear,
      @NonNull RadioButton holdText, @NonNull RelativeLayout main,
      @NonNull RadioGroup numbersGroup, @NonNull RadioButton radioArabic,
      @NonNull RadioButton radioArabicNum, @NonNull RadioButton radioDark,
      @NonNull RadioButton radioEnglish, @NonNull RadioButton radioFollowSystem,
      @NonNull RadioButton radioHindiNum, @NonNull RadioButton radioLight,
      @NonNull RadioGroup rdGroup, @NonNull ScrollView scrollView2, @NonNull RadioGroup textGR,
      @NonNull RadioGroup themeGr, @NonNull Toolbar toolbar, @NonNull TextView tvContactUs,
      @NonNull TextView tvOurApps, @NonNull TextView tvPrivacy, @NonNull TextView tvRateApp,
      @NonNull TextView tvShareApp, @NonNull TextView versionNumberr) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomNavigation = bottomNavigation;
    this.clear = clear;
    this.holdText = holdText;
    this.main = main;
    this.numbersGroup = numbersGroup;
    this.radioArabic = radioArabic;
    this.radioArabicNum = radioArabicNum;
    this.radioDark = radioDark;
    this.radioEnglish = radioEnglish;
    this.radioFollowSystem = radioFollowSystem;
    this.radioHindiNum = radioHindiNum;
    this.radioLight = radioLight;
    this.rdGroup = rdGroup;
    this.scrollView2 = scrollView2;
    this.textGR = textGR;
    this.themeGr = themeGr;
    this.toolbar = toolbar;
    this.tvContactUs = tvContactUs;
    this.tvOurApps = tvOurApps;
    this.tvPrivacy = tvPrivacy;
    this.tvRateApp = tvRateApp;
    this.tvShareApp = tvShareApp;
    this.versionNumberr = versionNumberr;
  }

  /**
   * Returns the RelativeLayout cast in bind, the top of the whole bound tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attachment is wanted: giving parent lets the
    // inflater build layout params for the root, and the add is done by hand below because
    // LayoutInflater would otherwise return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // parent must be non-null when attachToParent is true; with null, addView is called on null
    // and throws a NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated tree lacks any required id, so a layout edit that drops or
    // renames one of these views fails here at inflation time rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one, starting
      // with appbar, is named in the exception.
      id = R.id.appbar;
      // findChildViewById returns null when no view below rootView has the id; if one exists but
      // is not an AppBarLayout, this assignment throws ClassCastException instead of breaking out.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.clear;
      RadioButton clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.holdText;
      RadioButton holdText = ViewBindings.findChildViewById(rootView, id);
      if (holdText == null) {
        break missingId;
      }

      // No lookup or null check is needed because main is the root view itself.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.numbers_Group;
      RadioGroup numbersGroup = ViewBindings.findChildViewById(rootView, id);
      if (numbersGroup == null) {
        break missingId;
      }

      id = R.id.radioArabic;
      RadioButton radioArabic = ViewBindings.findChildViewById(rootView, id);
      if (radioArabic == null) {
        break missingId;
      }

      id = R.id.radioArabicNum;
      RadioButton radioArabicNum = ViewBindings.findChildViewById(rootView, id);
      if (radioArabicNum == null) {
        break missingId;
      }

      id = R.id.radioDark;
      RadioButton radioDark = ViewBindings.findChildViewById(rootView, id);
      if (radioDark == null) {
        break missingId;
      }

      id = R.id.radioEnglish;
      RadioButton radioEnglish = ViewBindings.findChildViewById(rootView, id);
      if (radioEnglish == null) {
        break missingId;
      }

      id = R.id.radioFollowSystem;
      RadioButton radioFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (radioFollowSystem == null) {
        break missingId;
      }

      id = R.id.radioHindiNum;
      RadioButton radioHindiNum = ViewBindings.findChildViewById(rootView, id);
      if (radioHindiNum == null) {
        break missingId;
      }

      id = R.id.radioLight;
      RadioButton radioLight = ViewBindings.findChildViewById(rootView, id);
      if (radioLight == null) {
        break missingId;
      }

      id = R.id.rdGroup;
      RadioGroup rdGroup = ViewBindings.findChildViewById(rootView, id);
      if (rdGroup == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textGR;
      RadioGroup textGR = ViewBindings.findChildViewById(rootView, id);
      if (textGR == null) {
        break missingId;
      }

      id = R.id.themeGr;
      RadioGroup themeGr = ViewBindings.findChildViewById(rootView, id);
      if (themeGr == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvOurApps;
      TextView tvOurApps = ViewBindings.findChildViewById(rootView, id);
      if (tvOurApps == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvRateApp;
      TextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateApp == null) {
        break missingId;
      }

      id = R.id.tvShareApp;
      TextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      id = R.id.versionNumberr;
      TextView versionNumberr = ViewBindings.findChildViewById(rootView, id);
      if (versionNumberr == null) {
        break missingId;
      }

      // Reached only when all the lookups above succeeded, so every argument is non-null.
      return new ActivitySettingsBinding((RelativeLayout) rootView, appbar, bottomNavigation,
          clear, holdText, main, numbersGroup, radioArabic, radioArabicNum, radioDark, radioEnglish,
          radioFollowSystem, radioHindiNum, radioLight, rdGroup, scrollView2, textGR, themeGr,
          toolbar, tvContactUs, tvOurApps, tvPrivacy, tvRateApp, tvShareApp, versionNumberr);
    }
    // Turns the numeric id into its full resource name, for example "com.Belnolio.app:id/toolbar",
    // so the message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; the message is the fixed prefix
    // followed by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
