/*
 * Holds typed references to the views of the custom_tools layout so callers reach them through
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind resolves eleven child views by id and wraps them, with the root LinearLayout, in an
 * immutable holder. If any required child is absent, bind throws a NullPointerException naming the
 * first missing id rather than returning a partly filled binding.
 */
package com.Belnolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Belnolio.app.R;

public final class CustomToolsBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout because bind casts the given view to that type; any other view
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout functionsBar;

  @NonNull
  public final ImageView icCopy;

  @NonNull
  public final ImageView icCount;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icPast;

  @NonNull
  public final ImageView icRedo;

  @NonNull
  public final ImageView icReplace;

  @NonNull
  public final ImageView icSave;

  @NonNull
  public final ImageView icScan;

  @NonNull
  public final ImageView icThread;

  @NonNull
  public final ImageView icUndo;

  private CustomToolsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout functionsBar,
      @NonNull ImageView icCopy, @NonNull ImageView icCount, @NonNull ImageView icDelete,
      @NonNull ImageView icPast, @NonNull ImageView icRedo, @NonNull ImageView icReplace,
      @NonNull ImageView icSave, @NonNull ImageView icScan, @NonNull ImageView icThread,
      @NonNull ImageView icUndo) {
    // Private, so instances only come from bind, which guarantees every field here is non-null.
    this.rootView = rootView;
    this.functionsBar = functionsBar;
    this.icCopy = icCopy;
    this.icCount = icCount;
    this.icDelete = icDelete;
    this.icPast = icPast;
    this.icRedo = icRedo;
    this.icReplace = icReplace;
    this.icSave = icSave;
    this.icScan = icScan;
    this.icThread = icThread;
    this.icUndo = icUndo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so
    // layout_* attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching is then done by hand, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so leaving this block early keeps the id that failed.
    // Reaching the end of the block means all views were found and the method returns.
    missingId: {
      id = R.id.functionsBar;
      LinearLayout functionsBar = ViewBindings.findChildViewById(rootView, id);
      if (functionsBar == null) {
        break missingId;
      }

      id = R.id.icCopy;
      ImageView icCopy = ViewBindings.findChildViewById(rootView, id);
      if (icCopy == null) {
        break missingId;
      }

      id = R.id.icCount;
      ImageView icCount = ViewBindings.findChildViewById(rootView, id);
      if (icCount == null) {
        break missingId;
      }

      id = R.id.icDelete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.icPast;
      ImageView icPast = ViewBindings.findChildViewById(rootView, id);
      if (icPast == null) {
        break missingId;
      }

      id = R.id.icRedo;
      ImageView icRedo = ViewBindings.findChildViewById(rootView, id);
      if (icRedo == null) {
        break missingId;
      }

      id = R.id.icReplace;
      ImageView icReplace = ViewBindings.findChildViewById(rootView, id);
      if (icReplace == null) {
        break missingId;
      }

      id = R.id.icSave;
      ImageView icSave = ViewBindings.findChildViewById(rootView, id);
      if (icSave == null) {
        break missingId;
      }

      id = R.id.icScan;
      ImageView icScan = ViewBindings.findChildViewById(rootView, id);
      if (icScan == null) {
        break missingId;
      }

      id = R.id.icThread;
      ImageView icThread = ViewBindings.findChildViewById(rootView, id);
      if (icThread == null) {
        break missingId;
      }

      id = R.id.icUndo;
      ImageView icUndo = ViewBindings.findChildViewById(rootView, id);
      if (icUndo == null) {
        break missingId;
      }

      // The root is cast, not looked up, since it is the view passed in, not a child of it.
      return new CustomToolsBinding((LinearLayout) rootView, functionsBar, icCopy, icCount, icDelete,
          icPast, icRedo, icReplace, icSave, icScan, icThread, icUndo);
    }
    // When several views are absent, the one checked earliest is reported. Example: if icSave and
    // icUndo are both missing, the lookups through icReplace succeed, id is left as R.id.icSave,
    // and the message ends with that id's resource name (package:id/icSave).
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
