/*
 * Gives typed references to the views of R.layout.activity_body_temperature_add_edit. Both inflate
 * overloads inflate that layout, optionally add it to a parent, and then hand the root to bind.
 * bind finds each required child by id in a fixed order. If all are found, it builds the instance
 * through the private constructor; otherwise it throws, naming the first id it could not find.
 * Every field is final and set once, so an instance never changes after bind returns.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

/**
 * One instance covers one inflated copy of the layout. The public view fields are read directly by
 * callers, and getRoot gives the outermost view.
 */
@SuppressWarnings("unused")
public final class ActivityBodyTemperatureAddEditBinding implements ViewBinding {
  /**
   * This is the same object bind received, narrowed to ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final EditText etBodyTemperature;

  @NonNull
  public final EditText etComments;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final NestedScrollView scrollView;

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

  private ActivityBodyTemperatureAddEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout actionbar, @NonNull LinearLayout adsmultyViews,
      @NonNull FrameLayout adsstatus, @NonNull CardView cardSave, @NonNull CardView cardView,
      @NonNull EditText etBodyTemperature, @NonNull EditText etComments,
      @NonNull LinearLayout linearDate, @NonNull LinearLayout linearTime,
      @NonNull LinearLayout llBody, @NonNull LinearLayout llComment,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tvDate,
      @NonNull TextView tvTime, @NonNull TextView tvunit, @NonNull TextView txtTitle,
      @NonNull FrameLayout viewShadow) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.adsmultyViews = adsmultyViews;
    this.adsstatus = adsstatus;
    this.cardSave = cardSave;
    this.cardView = cardView;
    this.etBodyTemperature = etBodyTemperature;
    this.etComments = etComments;
    this.linearDate = linearDate;
    this.linearTime = linearTime;
    this.llBody = llBody;
    this.llComment = llComment;
    this.scrollView = scrollView;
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
  public static ActivityBodyTemperatureAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached; the caller must attach it, for example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyTemperatureAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, so bind
    // can cast it to ConstraintLayout. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_body_temperature_add_edit, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent true must also pass a non-null parent, since addView is
      // called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyTemperatureAddEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. Because
    // id is assigned just before each lookup, it always names the view that was not found.
    missingId: {
      id = R.id.actionbar;
      // The search runs over the descendants of rootView and not over rootView itself, so a view
      // may sit at any depth under the root.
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

      id = R.id.etBodyTemperature;
      EditText etBodyTemperature = ViewBindings.findChildViewById(rootView, id);
      if (etBodyTemperature == null) {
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

      id = R.id.llBody;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // The root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException even when every child was found.
      return new ActivityBodyTemperatureAddEditBinding((ConstraintLayout) rootView, actionbar,
          adsmultyViews, adsstatus, cardSave, cardView, etBodyTemperature, etComments, linearDate,
          linearTime, llBody, llComment, scrollView, toolbar, tvDate, tvTime, tvunit, txtTitle,
          viewShadow);
    }
    // Reached only by a break. For example, if etComments is absent, id still equals
    // R.id.etComments, and the message ends with its full resource name in the
    // package:id/etComments form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
