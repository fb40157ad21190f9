/*
 * Gives typed access to the views of the activity_h1_cadd_edit layout, whose root is a
 * ConstraintLayout. inflate creates the view tree, optionally adds it to a parent, and passes the
 * root to bind. bind looks up each required view by id in a fixed order. It builds the object only
 * when every lookup succeeds and otherwise throws with the name of the first missing id. Code that
 * reads these fields can rely on each one being present.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvodor.mysugartrackbloodsugar.R;

public final class ActivityH1CaddEditBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the given root to ConstraintLayout, so
   * the outermost element of the layout must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, set once in the constructor and non-null, because bind rejects
   * any lookup that returns null before it constructs the object.
   */
  @NonNull
  public final AppBarLayout actionbar;

  @NonNull
  public final LinearLayout adsmultyViews;

  @NonNull
  public final FrameLayout adsstatus;

  @NonNull
  public final CardView cardSave;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etA1c;

  @NonNull
  public final EditText etComments;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final LinearLayout llA1c;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llMeasurement;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvunit;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final FrameLayout viewShadow;

  /**
   * Private, so instances exist only through bind, after every view argument has been checked for
   * null.
   */
  private ActivityH1CaddEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout actionbar, @NonNull LinearLayout adsmultyViews,
      @NonNull FrameLayout adsstatus, @NonNull CardView cardSave, @NonNull CardView cardView,
      @NonNull EditText etA1c, @NonNull EditText etComments, @NonNull LinearLayout linearDate,
      @NonNull LinearLayout linearTime, @NonNull LinearLayout llA1c,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llMeasurement,
      @NonNull NestedScrollView scrollView, @NonNull Spinner spinner, @NonNull Toolbar toolbar,
      @NonNull TextView tvDate, @NonNull TextView tvTime, @NonNull TextView tvunit,
      @NonNull TextView txtTitle, @NonNull FrameLayout viewShadow) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.adsmultyViews = adsmultyViews;
    this.adsstatus = adsstatus;
    this.cardSave = cardSave;
    this.cardView = cardView;
    this.etA1c = etA1c;
    this.etComments = etComments;
    this.linearDate = linearDate;
    this.linearTime = linearTime;
    this.llA1c = llA1c;
    this.llComment = llComment;
    this.llMeasurement = llMeasurement;
    this.scrollView = scrollView;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvunit = tvunit;
    this.txtTitle = txtTitle;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH1CaddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; layout parameters on the root are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH1CaddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters that fit that container.
    // attachToRoot is fixed at false so the call returns the layout root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_h1_cadd_edit, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH1CaddEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block has one normal exit, the return at its end. Every failed lookup breaks out
    // to the code that throws. id is updated before each lookup, so after a break it names the
    // view that was not found; earlier views in the order were found, and later ones were never
    // searched.
    missingId: {
      id = R.id.actionbar;
      // Searches under rootView for the id and returns the match cast to the declared type, or
      // null when no view in the tree has that id.
      AppBarLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.adsmultyViews;
      LinearLayout adsmultyViews = ViewBindings.findChildViewById(rootView, id);
      if (adsmultyViews == null) {
        break missingId;
      }

      id = R.id.adsstatus;
      FrameLayout adsstatus = ViewBindings.findChildViewById(rootView, id);
      if (adsstatus == null) {
        break missingId;
      }

      id = R.id.cardSave;
      CardView cardSave = ViewBindings.findChildViewById(rootView, id);
      if (cardSave == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.etA1c;
      EditText etA1c = ViewBindings.findChildViewById(rootView, id);
      if (etA1c == null) {
        break missingId;
      }

      id = R.id.etComments;
      EditText etComments = ViewBindings.findChildViewById(rootView, id);
      if (etComments == null) {
        break missingId;
      }

      id = R.id.linearDate;
      LinearLayout linearDate = ViewBindings.findChildViewById(rootView, id);
      if (linearDate == null) {
        break missingId;
      }

      id = R.id.linearTime;
      LinearLayout linearTime = ViewBindings.findChildViewById(rootView, id);
      if (linearTime == null) {
        break missingId;
      }

      id = R.id.llA1c;
      LinearLayout llA1c = ViewBindings.findChildViewById(rootView, id);
      if (llA1c == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llMeasurement;
      LinearLayout llMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (llMeasurement == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvunit;
      TextView tvunit = ViewBindings.findChildViewById(rootView, id);
      if (tvunit == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      FrameLayout viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeeded. A root that is not a ConstraintLayout fails
      // the cast here with a ClassCastException rather than with the missing-view error.
      return new ActivityH1CaddEditBinding((ConstraintLayout) rootView, actionbar, adsmultyViews,
          adsstatus, cardSave, cardView, etA1c, etComments, linearDate, linearTime, llA1c,
          llComment, llMeasurement, scrollView, spinner, toolbar, tvDate, tvTime, tvunit, txtTitle,
          viewShadow);
    }
    // Converts the id left by the failed step into its resource name, a package:type/entry string,
    // so the exception message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
