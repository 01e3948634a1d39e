/*
 * Binds the views of the activity_read_mode layout to typed fields: an app bar, a toolbar, a text
 * view and a floating action button. The inflate overloads build the tree and pass it to bind.
 * bind finds each required child by ID and only then calls the private constructor, so every field
 * is non-null once a binding exists. getRoot and main return the same RelativeLayout.
 */
package com.Belnolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Belnolio.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityReadModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FloatingActionButton fabSpeak;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView tContent;

  @NonNull
  public final Toolbar toolbar;

  private ActivityReadModeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FloatingActionButton fabSpeak, @NonNull RelativeLayout main,
      @NonNull TextView tContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fabSpeak = fabSpeak;
    this.main = main;
    this.tContent = tContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the view detached while still letting a non-null parent set its layout
    // parameters; parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_read_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadModeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run as appbar, fab_speak, tContent, then toolbar; when several are missing, only the
    // first in that order is named.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fab_speak;
      FloatingActionButton fabSpeak = ViewBindings.findChildViewById(rootView, id);
      if (fabSpeak == null) {
        break missingId;
      }

      // The root holds this ID itself, so it is cast rather than looked up; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tContent;
      TextView tContent = ViewBindings.findChildViewById(rootView, id);
      if (tContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed as both the root and main, so getRoot and main refer to one view.
      return new ActivityReadModeBinding((RelativeLayout) rootView, appbar, fabSpeak, main,
          tContent, toolbar);
    }
    // Reached only through a break, so id holds the failed lookup. The name comes in
    // "package:type/entry" form, for example com.Belnolio.app:id/fab_speak.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
