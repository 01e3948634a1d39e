/*
 * Binds the views of the row_item layout: seven children found by id, plus the MaterialCardView
 * root, which is also exposed as mainLayout. The inflate methods hand the inflated root to bind,
 * and bind throws naming the first missing id instead of returning a partial object.
 */
package com.Belnolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Belnolio.app.R;
import com.google.android.material.card.MaterialCardView;

public final class RowItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final ImageButton itemDelete;

  @NonNull
  public final TextView itemDes;

  @NonNull
  public final TextView itemId;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemWords;

  @NonNull
  public final TextView itemWordsCount;

  /**
   * The root card itself, not a child; it is the same object getRoot() returns.
   */
  @NonNull
  public final MaterialCardView mainLayout;

  /**
   * Private, so instances come only from bind with every view non-null.
   */
  private RowItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView itemDate,
      @NonNull ImageButton itemDelete, @NonNull TextView itemDes, @NonNull TextView itemId,
      @NonNull TextView itemTitle, @NonNull TextView itemWords, @NonNull TextView itemWordsCount,
      @NonNull MaterialCardView mainLayout) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.itemDelete = itemDelete;
    this.itemDes = itemDes;
    this.itemId = itemId;
    this.itemTitle = itemTitle;
    this.itemWords = itemWords;
    this.itemWordsCount = itemWordsCount;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root card gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false gives the root layout params from the container while leaving it
    // detached, so a container that adds its own children can receive the row unattached.
    View root = inflater.inflate(R.layout.row_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are missing the exception names only the
      // first, beginning with item_date.
      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_delete;
      ImageButton itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_des;
      TextView itemDes = ViewBindings.findChildViewById(rootView, id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_id;
      TextView itemId = ViewBindings.findChildViewById(rootView, id);
      if (itemId == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_words;
      TextView itemWords = ViewBindings.findChildViewById(rootView, id);
      if (itemWords == null) {
        break missingId;
      }

      id = R.id.item_words_count;
      TextView itemWordsCount = ViewBindings.findChildViewById(rootView, id);
      if (itemWordsCount == null) {
        break missingId;
      }

      // No lookup is needed because mainLayout is the root view; the cast throws
      // ClassCastException if rootView is not a MaterialCardView.
      MaterialCardView mainLayout = (MaterialCardView) rootView;

      return new RowItemBinding((MaterialCardView) rootView, itemDate, itemDelete, itemDes, itemId,
          itemTitle, itemWords, itemWordsCount, mainLayout);
    }
    // Turns the numeric id into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
