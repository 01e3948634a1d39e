/*
 * Binds the views of the dialog layout, whose root is a MaterialCardView, to typed fields. The
 * inflate methods build the layout and pass its root to bind, or bind can be called on a tree that
 * already exists. bind looks up all twenty-three required children by id in a set order and
 * returns a fully populated instance, or throws naming the first id it could not find. The several
 * LinearLayout panels and their buttons and inputs all live in this one layout; the binding only
 * holds them and leaves their visibility and behaviour to its callers.
 */
package com.Belnolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Belnolio.app.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * bCancel, bCancel2, bCancels and bCancelErase are four separate views under four ids; a
   * listener set on one does not reach the others, and the same holds for bOk, bOk2, bOks and
   * saveOk.
   */
  @NonNull
  public final Button bCancel;

  @NonNull
  public final Button bCancel2;

  @NonNull
  public final Button bCancelErase;

  @NonNull
  public final Button bCancels;

  @NonNull
  public final Button bErase;

  @NonNull
  public final Button bOk;

  @NonNull
  public final Button bOk2;

  @NonNull
  public final Button bOks;

  /**
   * The LinearLayout fields are containers; nothing in this class changes their visibility, so
   * showing one section of the dialog and hiding the rest is up to the code that uses the binding.
   */
  @NonNull
  public final LinearLayout camera;

  @NonNull
  public final LinearLayout erase;

  @NonNull
  public final LinearLayout repLayout;

  /**
   * The TextInputEditText fields give direct access to the entered text; nothing here reads, trims
   * or checks it.
   */
  @NonNull
  public final TextInputEditText replace;

  @NonNull
  public final TextInputEditText replaceWith;

  @NonNull
  public final Button saveCancel;

  @NonNull
  public final LinearLayout saveDialog;

  @NonNull
  public final Button saveOk;

  @NonNull
  public final TextInputEditText sepInput;

  @NonNull
  public final LinearLayout sepLayout;

  @NonNull
  public final TextInputEditText specificInput;

  @NonNull
  public final LinearLayout specificLayout;

  @NonNull
  public final TextInputEditText titleField;

  @NonNull
  public final LinearLayout upload;

  @NonNull
  public final LinearLayout uploadDialog;

  /**
   * Private, so instances come only from bind, which supplies a non-null view for each parameter;
   * all fields are final.
   */
  private DialogBinding(@NonNull MaterialCardView rootView, @NonNull Button bCancel,
      @NonNull Button bCancel2, @NonNull Button bCancelErase, @NonNull Button bCancels,
      @NonNull Button bErase, @NonNull Button bOk, @NonNull Button bOk2, @NonNull Button bOks,
      @NonNull LinearLayout camera, @NonNull LinearLayout erase, @NonNull LinearLayout repLayout,
      @NonNull TextInputEditText replace, @NonNull TextInputEditText replaceWith,
      @NonNull Button saveCancel, @NonNull LinearLayout saveDialog, @NonNull Button saveOk,
      @NonNull TextInputEditText sepInput, @NonNull LinearLayout sepLayout,
      @NonNull TextInputEditText specificInput, @NonNull LinearLayout specificLayout,
      @NonNull TextInputEditText titleField, @NonNull LinearLayout upload,
      @NonNull LinearLayout uploadDialog) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bCancel2 = bCancel2;
    this.bCancelErase = bCancelErase;
    this.bCancels = bCancels;
    this.bErase = bErase;
    this.bOk = bOk;
    this.bOk2 = bOk2;
    this.bOks = bOks;
    this.camera = camera;
    this.erase = erase;
    this.repLayout = repLayout;
    this.replace = replace;
    this.replaceWith = replaceWith;
    this.saveCancel = saveCancel;
    this.saveDialog = saveDialog;
    this.saveOk = saveOk;
    this.sepInput = sepInput;
    this.sepLayout = sepLayout;
    this.specificInput = specificInput;
    this.specificLayout = specificLayout;
    this.titleField = titleField;
    this.upload = upload;
    this.uploadDialog = uploadDialog;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the MaterialCardView cast in bind, the view that contains every field above.
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false builds layout params for the root without attaching it; the add
    // happens below so that bind receives the card itself rather than the parent LayoutInflater
    // would return on attach.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null and throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated tree lacks any required id, so removing one of these views from the
    // layout fails here rather than at first use.
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of lookups fixes which id is reported when several are missing: the first,
      // beginning with bCancel.
      id = R.id.bCancel;
      // Null means no view below rootView carries the id; a view with the id but a type other than
      // Button makes this assignment throw ClassCastException instead.
      Button bCancel = ViewBindings.findChildViewById(rootView, id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.bCancel2;
      Button bCancel2 = ViewBindings.findChildViewById(rootView, id);
      if (bCancel2 == null) {
        break missingId;
      }

      id = R.id.bCancelErase;
      Button bCancelErase = ViewBindings.findChildViewById(rootView, id);
      if (bCancelErase == null) {
        break missingId;
      }

      id = R.id.bCancels;
      Button bCancels = ViewBindings.findChildViewById(rootView, id);
      if (bCancels == null) {
        break missingId;
      }

      id = R.id.bErase;
      Button bErase = ViewBindings.findChildViewById(rootView, id);
      if (bErase == null) {
        break missingId;
      }

      id = R.id.bOk;
      Button bOk = ViewBindings.findChildViewById(rootView, id);
      if (bOk == null) {
        break missingId;
      }

      id = R.id.bOk2;
      Button bOk2 = ViewBindings.findChildViewById(rootView, id);
      if (bOk2 == null) {
        break missingId;
      }

      id = R.id.bOks;
      Button bOks = ViewBindings.findChildViewById(rootView, id);
      if (bOks == null) {
        break missingId;
      }

      id = R.id.camera;
      LinearLayout camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.erase;
      LinearLayout erase = ViewBindings.findChildViewById(rootView, id);
      if (erase == null) {
        break missingId;
      }

      id = R.id.repLayout;
      LinearLayout repLayout = ViewBindings.findChildViewById(rootView, id);
      if (repLayout == null) {
        break missingId;
      }

      id = R.id.replace;
      TextInputEditText replace = ViewBindings.findChildViewById(rootView, id);
      if (replace == null) {
        break missingId;
      }

      id = R.id.replaceWith;
      TextInputEditText replaceWith = ViewBindings.findChildViewById(rootView, id);
      if (replaceWith == null) {
        break missingId;
      }

      id = R.id.saveCancel;
      Button saveCancel = ViewBindings.findChildViewById(rootView, id);
      if (saveCancel == null) {
        break missingId;
      }

      id = R.id.saveDialog;
      LinearLayout saveDialog = ViewBindings.findChildViewById(rootView, id);
      if (saveDialog == null) {
        break missingId;
      }

      id = R.id.saveOk;
      Button saveOk = ViewBindings.findChildViewById(rootView, id);
      if (saveOk == null) {
        break missingId;
      }

      id = R.id.sepInput;
      TextInputEditText sepInput = ViewBindings.findChildViewById(rootView, id);
      if (sepInput == null) {
        break missingId;
      }

      id = R.id.sepLayout;
      LinearLayout sepLayout = ViewBindings.findChildViewById(rootView, id);
      if (sepLayout == null) {
        break missingId;
      }

      id = R.id.specificInput;
      TextInputEditText specificInput = ViewBindings.findChildViewById(rootView, id);
      if (specificInput == null) {
        break missingId;
      }

      id = R.id.specificLayout;
      LinearLayout specificLayout = ViewBindings.findChildViewById(rootView, id);
      if (specificLayout == null) {
        break missingId;
      }

      id = R.id.titleField;
      TextInputEditText titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      id = R.id.upload;
      LinearLayout upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      id = R.id.uploadDialog;
      LinearLayout uploadDialog = ViewBindings.findChildViewById(rootView, id);
      if (uploadDialog == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeeded, so no argument is null.
      return new DialogBinding((MaterialCardView) rootView, bCancel, bCancel2, bCancelErase,
          bCancels, bErase, bOk, bOk2, bOks, camera, erase, repLayout, replace, replaceWith,
          saveCancel, saveDialog, saveOk, sepInput, sepLayout, specificInput, specificLayout,
          titleField, upload, uploadDialog);
    }
    // Resolves the id to its full name, for example "com.Belnolio.app:id/bOk", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; the message is the fixed prefix plus
    // the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
