/*
 * Binds the sheet_dialog layout, a LinearLayout root holding two TextViews and two LinearLayouts
 * found by id. Instances come from inflate, which inflates the layout and calls bind, or from bind
 * directly. bind checks close, reset1, target1 and target2 in that order and throws naming the
 * first one missing.
 */
package com.Belnolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Belnolio.app.R;

public final class SheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView reset1;

  @NonNull
  public final LinearLayout target1;

  @NonNull
  public final LinearLayout target2;

  /**
   * Private, so instances come only from bind, which passes all four views non-null.
   */
  private SheetDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull TextView reset1, @NonNull LinearLayout target1, @NonNull LinearLayout target2) {
    this.rootView = rootView;
    this.close = close;
    this.reset1 = reset1;
    this.target1 = target1;
    this.target2 = target2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the root gets layout params without being attached; the add
    // below keeps the returned view as the layout root for bind.
    View root = inflater.inflate(R.layout.sheet_dialog, parent, false);
    // parent must be non-null when attachToParent is true, or addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.reset1;
      TextView reset1 = ViewBindings.findChildViewById(rootView, id);
      if (reset1 == null) {
        break missingId;
      }

      id = R.id.target1;
      LinearLayout target1 = ViewBindings.findChildViewById(rootView, id);
      if (target1 == null) {
        break missingId;
      }

      id = R.id.target2;
      LinearLayout target2 = ViewBindings.findChildViewById(rootView, id);
      if (target2 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new SheetDialogBinding((LinearLayout) rootView, close, reset1, target1, target2);
    }
    // Resolves the numeric id to its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
