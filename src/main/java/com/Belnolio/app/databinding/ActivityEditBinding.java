/*
 * Connects the views of the edit-screen layout to typed, non-null fields so callers can reach
 * every widget without looking up ids themselves. Callers obtain an instance either by inflating
 * the layout through inflate or by wrapping an already inflated root through bind. Both paths end
 * in bind, which looks up each required id below the root, checks it, and passes all results to
 * the private constructor. A missing view stops construction with an exception naming the first
 * absent id, so a returned instance always has every field set.
 */
package com.Belnolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.google.android.material.card.MaterialCardView;

/**
 * Immutable holder: every field is final and assigned once in the constructor, so the references
 * stay fixed for the life of the instance even if the view tree changes later.
 */
public final class ActivityEditBinding implements ViewBinding {
  /**
   * The RelativeLayout the layout inflates to; getRoot returns it, and it is the same object as
   * the field main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView chara;

  @NonNull
  public final TextView chara2;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final LinearLayout forArab;

  @NonNull
  public final LinearLayout functionsBar;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final MaterialCardView headerCard;

  @NonNull
  public final View horLine;

  @NonNull
  public final ImageButton icBold;

  @NonNull
  public final ImageButton icClear;

  @NonNull
  public final ImageButton icCopy;

  @NonNull
  public final ImageButton icCount;

  @NonNull
  public final ImageButton icPast;

  @NonNull
  public final ImageButton icRead;

  @NonNull
  public final ImageButton icReplace;

  @NonNull
  public final ImageButton icSave;

  @NonNull
  public final ImageButton icScan;

  @NonNull
  public final ImageButton icShare;

  @NonNull
  public final ImageButton icThread;

  /**
   * Holds the root itself rather than a child found by id, because bind fills it by casting
   * rootView instead of looking it up.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView numeText;

  @NonNull
  public final TextView pointTxt;

  @NonNull
  public final TextView points;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sentences;

  @NonNull
  public final TextView symbols;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView withSpace;

  @NonNull
  public final TextView words;

  @NonNull
  public final TextView words2;

  /**
   * Only bind calls this, after it has checked that every argument is non-null, so the constructor
   * stores the references as given without checking them again.
   */
  private ActivityEditBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView chara, @NonNull TextView chara2, @NonNull EditText editText2,
      @NonNull LinearLayout forArab, @NonNull LinearLayout functionsBar,
      @NonNull LinearLayout header, @NonNull MaterialCardView headerCard, @NonNull View horLine,
      @NonNull ImageButton icBold, @NonNull ImageButton icClear, @NonNull ImageButton icCopy,
      @NonNull ImageButton icCount, @NonNull ImageButton icPast, @NonNull ImageButton icRead,
      @NonNull ImageButton icReplace, @NonNull ImageButton icSave, @NonNull ImageButton icScan,
      @NonNull ImageButton icShare, @NonNull ImageButton icThread, @NonNull RelativeLayout main,
      @NonNull LinearLayout more, @NonNull TextView num, @NonNull TextView numText,
      @NonNull TextView numeText, @NonNull TextView pointTxt, @NonNull TextView points,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView,
      @NonNull TextView sentences, @NonNull TextView symbols, @NonNull Toolbar toolbar,
      @NonNull TextView withSpace, @NonNull TextView words, @NonNull TextView words2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.chara = chara;
    this.chara2 = chara2;
    this.editText2 = editText2;
    this.forArab = forArab;
    this.functionsBar = functionsBar;
    this.header = header;
    this.headerCard = headerCard;
    this.horLine = horLine;
    this.icBold = icBold;
    this.icClear = icClear;
    this.icCopy = icCopy;
    this.icCount = icCount;
    this.icPast = icPast;
    this.icRead = icRead;
    this.icReplace = icReplace;
    this.icSave = icSave;
    this.icScan = icScan;
    this.icShare = icShare;
    this.icThread = icThread;
    this.main = main;
    this.more = more;
    this.num = num;
    this.numText = numText;
    this.numeText = numeText;
    this.pointTxt = pointTxt;
    this.points = points;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.sentences = sentences;
    this.symbols = symbols;
    this.toolbar = toolbar;
    this.withSpace = withSpace;
    this.words = words;
    this.words2 = words2;
  }

  /**
   * Returns the top view that an activity or parent would show; for this class it is the
   * RelativeLayout passed in by bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so the returned root has no parent
   * and the caller must attach it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it to parent if asked, then binds the result. If attachToParent
   * is true, parent must be non-null, or parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so the inflater never attaches the view itself; a non-null parent still
    // supplies layout parameters for the root, and attachment is left to the addView step below.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    // Attachment happens before binding, so if bind then throws for a missing id, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from a view tree that already exists. rootView must be the RelativeLayout
   * from this layout, since it is cast to that type twice; any other type fails with a
   * ClassCastException before any field is assigned.
   */
  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is declared outside the block so its value is
    // still readable after a break.
    int id;
    // Each lookup sets id first, then breaks out of this labeled block if the view is null.
    // Control reaches the code after the block only on such a break, and id then holds exactly the
    // id that failed. Lookups run in a fixed order, so when several views are absent only the
    // first one in that order is reported.
    missingId: {
      id = R.id.appbar;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view
      // carries the id; the declared type of the variable sets the cast of the result.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.chara;
      TextView chara = ViewBindings.findChildViewById(rootView, id);
      if (chara == null) {
        break missingId;
      }

      id = R.id.chara2;
      TextView chara2 = ViewBindings.findChildViewById(rootView, id);
      if (chara2 == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.forArab;
      LinearLayout forArab = ViewBindings.findChildViewById(rootView, id);
      if (forArab == null) {
        break missingId;
      }

      id = R.id.functionsBar;
      LinearLayout functionsBar = ViewBindings.findChildViewById(rootView, id);
      if (functionsBar == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_card;
      MaterialCardView headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.hor_line;
      View horLine = ViewBindings.findChildViewById(rootView, id);
      if (horLine == null) {
        break missingId;
      }

      id = R.id.icBold;
      ImageButton icBold = ViewBindings.findChildViewById(rootView, id);
      if (icBold == null) {
        break missingId;
      }

      id = R.id.icClear;
      ImageButton icClear = ViewBindings.findChildViewById(rootView, id);
      if (icClear == null) {
        break missingId;
      }

      id = R.id.icCopy;
      ImageButton icCopy = ViewBindings.findChildViewById(rootView, id);
      if (icCopy == null) {
        break missingId;
      }

      id = R.id.icCount;
      ImageButton icCount = ViewBindings.findChildViewById(rootView, id);
      if (icCount == null) {
        break missingId;
      }

      id = R.id.icPast;
      ImageButton icPast = ViewBindings.findChildViewById(rootView, id);
      if (icPast == null) {
        break missingId;
      }

      id = R.id.icRead;
      ImageButton icRead = ViewBindings.findChildViewById(rootView, id);
      if (icRead == null) {
        break missingId;
      }

      id = R.id.icReplace;
      ImageButton icReplace = ViewBindings.findChildViewById(rootView, id);
      if (icReplace == null) {
        break missingId;
      }

      id = R.id.icSave;
      ImageButton icSave = ViewBindings.findChildViewById(rootView, id);
      if (icSave == null) {
        break missingId;
      }

      id = R.id.icScan;
      ImageButton icScan = ViewBindings.findChildViewById(rootView, id);
      if (icScan == null) {
        break missingId;
      }

      id = R.id.icShare;
      ImageButton icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.icThread;
      ImageButton icThread = ViewBindings.findChildViewById(rootView, id);
      if (icThread == null) {
        break missingId;
      }

      // The root needs no lookup or null check: rootView is non-null by contract, so it is cast
      // and used directly.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.numText;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.numeText;
      TextView numeText = ViewBindings.findChildViewById(rootView, id);
      if (numeText == null) {
        break missingId;
      }

      id = R.id.pointTxt;
      TextView pointTxt = ViewBindings.findChildViewById(rootView, id);
      if (pointTxt == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sentences;
      TextView sentences = ViewBindings.findChildViewById(rootView, id);
      if (sentences == null) {
        break missingId;
      }

      id = R.id.symbols;
      TextView symbols = ViewBindings.findChildViewById(rootView, id);
      if (symbols == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.withSpace;
      TextView withSpace = ViewBindings.findChildViewById(rootView, id);
      if (withSpace == null) {
        break missingId;
      }

      id = R.id.words;
      TextView words = ViewBindings.findChildViewById(rootView, id);
      if (words == null) {
        break missingId;
      }

      id = R.id.words2;
      TextView words2 = ViewBindings.findChildViewById(rootView, id);
      if (words2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is passed twice, as rootView and as
      // main, so both fields point to the same RelativeLayout.
      return new ActivityEditBinding((RelativeLayout) rootView, appbar, chara, chara2, editText2,
          forArab, functionsBar, header, headerCard, horLine, icBold, icClear, icCopy, icCount,
          icPast, icRead, icReplace, icSave, icScan, icShare, icThread, main, more, num, numText,
          numeText, pointTxt, points, progressBar, scrollView, sentences, symbols, toolbar,
          withSpace, words, words2);
    }
    // Turns the numeric id left by the failing lookup into its resource name, so the message shows
    // the layout name of the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get a partly filled binding; the layout
    // must contain every id checked above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
