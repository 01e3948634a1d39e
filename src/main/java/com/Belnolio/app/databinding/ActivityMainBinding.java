/*
 * Binds the views of the activity_main layout to typed fields so callers can reach them without
 * their own lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * each child by resource ID and passes the results to the private constructor; it can also be
 * called directly on a tree that was inflated elsewhere. A binding is created only when every
 * required view is found, so its non-null fields can be used without checks, while icCenter may be
 * null. getRoot returns the same RelativeLayout that the main field holds.
 */
package com.Belnolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Each instance holds fixed references: every view is set once in the constructor and exposed as a
 * public final field, so a binding never changes after bind returns it.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is the same object stored
   * in main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addPhoto;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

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

  /**
   * The only field that may be null, because bind does not stop when this view is absent; check it
   * before use.
   */
  @Nullable
  public final ImageButton icCenter;

  @NonNull
  public final ImageButton icClear;

  @NonNull
  public final ImageButton icCopy;

  @NonNull
  public final ImageButton icCount;

  @NonNull
  public final ImageButton icExport;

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
  public final ImageButton icThread;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView imgSection;

  /**
   * Same object as rootView; it is taken from the root by cast rather than found by ID lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView niceSentence;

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
  public final Button showThreads;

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
   * Private so that instances come only from bind, which has already confirmed every non-null
   * argument was found; the constructor stores the references as given and does no checks of its
   * own.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView addPhoto,
      @NonNull AppBarLayout appbar, @NonNull BottomNavigationView bottomNavigation,
      @NonNull TextView chara, @NonNull TextView chara2, @NonNull EditText editText2,
      @NonNull LinearLayout forArab, @NonNull LinearLayout functionsBar,
      @NonNull LinearLayout header, @NonNull MaterialCardView headerCard, @NonNull View horLine,
      @NonNull ImageButton icBold, @Nullable ImageButton icCenter, @NonNull ImageButton icClear,
      @NonNull ImageButton icCopy, @NonNull ImageButton icCount, @NonNull ImageButton icExport,
      @NonNull ImageButton icPast, @NonNull ImageButton icRead, @NonNull ImageButton icReplace,
      @NonNull ImageButton icSave, @NonNull ImageButton icScan, @NonNull ImageButton icThread,
      @NonNull ImageView imageView, @NonNull MaterialCardView imgSection,
      @NonNull RelativeLayout main, @NonNull LinearLayout more, @NonNull TextView niceSentence,
      @NonNull TextView num, @NonNull TextView numText, @NonNull TextView numeText,
      @NonNull TextView pointTxt, @NonNull TextView points, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull TextView sentences, @NonNull Button showThreads,
      @NonNull TextView symbols, @NonNull Toolbar toolbar, @NonNull TextView withSpace,
      @NonNull TextView words, @NonNull TextView words2) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.appbar = appbar;
    this.bottomNavigation = bottomNavigation;
    this.chara = chara;
    this.chara2 = chara2;
    this.editText2 = editText2;
    this.forArab = forArab;
    this.functionsBar = functionsBar;
    this.header = header;
    this.headerCard = headerCard;
    this.horLine = horLine;
    this.icBold = icBold;
    this.icCenter = icCenter;
    this.icClear = icClear;
    this.icCopy = icCopy;
    this.icCount = icCount;
    this.icExport = icExport;
    this.icPast = icPast;
    this.icRead = icRead;
    this.icReplace = icReplace;
    this.icSave = icSave;
    this.icScan = icScan;
    this.icThread = icThread;
    this.imageView = imageView;
    this.imgSection = imgSection;
    this.main = main;
    this.more = more;
    this.niceSentence = niceSentence;
    this.num = num;
    this.numText = numText;
    this.numeText = numeText;
    this.pointTxt = pointTxt;
    this.points = points;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.sentences = sentences;
    this.showThreads = showThreads;
    this.symbols = symbols;
    this.toolbar = toolbar;
    this.withSpace = withSpace;
    this.words = words;
    this.words2 = words2;
  }

  /**
   * Satisfies ViewBinding by returning the root held since construction, which is never null.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_main and binds the result. Attaching happens before bind runs, so
   * if bind throws for a missing view, the inflated tree has already been added to parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout parameters while the view stays
    // detached; the addView below then does the attaching, so it happens only once.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the RelativeLayout root of this layout. A root of another type passes
   * the earlier lookups and then throws ClassCastException at the cast for main, instead of the
   * missing-view NullPointerException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, landing on the
    // code after the block with id still set to the ID that was not found.
    missingId: {
      // The order of these lookups decides which ID is reported when several views are missing,
      // because only the first failure is named. For example, with both toolbar and words2 absent,
      // the toolbar lookup fails first and the message names toolbar.
      id = R.id.addPhoto;
      TextView addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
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

      // Optional: not present in every layout variant.
      id = R.id.icCenter;
      // No null check follows, so a layout without this view still binds, and the resulting
      // icCenter field is null.
      ImageButton icCenter = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.icExport;
      ImageButton icExport = ViewBindings.findChildViewById(rootView, id);
      if (icExport == null) {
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

      id = R.id.icThread;
      ImageButton icThread = ViewBindings.findChildViewById(rootView, id);
      if (icThread == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgSection;
      MaterialCardView imgSection = ViewBindings.findChildViewById(rootView, id);
      if (imgSection == null) {
        break missingId;
      }

      // The root itself carries this ID, so it is taken by cast rather than searched for, and it
      // needs no null check because rootView is non-null.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.niceSentence;
      TextView niceSentence = ViewBindings.findChildViewById(rootView, id);
      if (niceSentence == null) {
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

      id = R.id.showThreads;
      Button showThreads = ViewBindings.findChildViewById(rootView, id);
      if (showThreads == null) {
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

      // Reached only when every required lookup succeeded. rootView is passed twice, once as the
      // root and once as main, so both fields hold the same view.
      return new ActivityMainBinding((RelativeLayout) rootView, addPhoto, appbar, bottomNavigation,
          chara, chara2, editText2, forArab, functionsBar, header, headerCard, horLine, icBold,
          icCenter, icClear, icCopy, icCount, icExport, icPast, icRead, icReplace, icSave, icScan,
          icThread, imageView, imgSection, main, more, niceSentence, num, numText, numeText,
          pointTxt, points, progressBar, scrollView, sentences, showThreads, symbols, toolbar,
          withSpace, words, words2);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null;
    // getResourceName turns that number into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the view in "package:type/entry" form, for example "Missing required view
    // with ID: com.Belnolio.app:id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
