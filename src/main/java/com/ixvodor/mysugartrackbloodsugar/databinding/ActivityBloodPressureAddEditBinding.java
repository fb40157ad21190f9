/*
 * Holds typed references to the views of the blood pressure add and edit layout: four text inputs,
 * date and time rows, a pair of left and right choice rows with their images and labels,
 * containers, a scroll view and a toolbar. An inflate overload inflates
 * R.layout.activity_blood_pressure_add_edit and passes the root to bind, or callers run bind on a
 * root they already have. bind resolves each required id under the root in a fixed order. If any
 * is missing it throws, naming that id; otherwise it builds the binding through the private
 * constructor. Nothing here holds state beyond the final view references, so a binding is fixed
 * once built.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * The private constructor is called only from bind after all lookups pass, so callers can use
 * every public field without null checks.
 */
public final class ActivityBloodPressureAddEditBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot; bind casts the supplied root to ConstraintLayout,
   * so binding a root of another type throws ClassCastException.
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

  /**
   * The four inputs are plain EditText views; the binding keeps no copy of their text, so values
   * must be read from the views when needed.
   */
  @NonNull
  public final EditText etComments;

  @NonNull
  public final EditText etDiastolic;

  @NonNull
  public final EditText etPulseRate;

  @NonNull
  public final EditText etSystolic;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final LinearLayout linearLeftHand;

  @NonNull
  public final LinearLayout linearRightHand;

  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llDiastolic;

  @NonNull
  public final LinearLayout llPulse;

  @NonNull
  public final LinearLayout llSystolic;

  /**
   * The NestedScrollView is held like any other view; scrolling state lives in the view itself,
   * not in this binding.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLeftHeand;

  @NonNull
  public final TextView tvRightHeand;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvunit;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed here as a FrameLayout, while the blood oxygen screen's binding types its viewShadow as a
   * plain View, so code shared between the two cannot assume one type.
   */
  @NonNull
  public final FrameLayout viewShadow;

  /**
   * Many parameters share a type, such as eight LinearLayouts, six TextViews and four EditTexts,
   * so a swapped pair in the call from bind would still compile; the argument order there must
   * follow this list exactly.
   */
  private ActivityBloodPressureAddEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout actionbar, @NonNull LinearLayout adsmultyViews,
      @NonNull FrameLayout adsstatus, @NonNull CardView cardSave, @NonNull CardView cardView,
      @NonNull EditText etComments, @NonNull EditText etDiastolic, @NonNull EditText etPulseRate,
      @NonNull EditText etSystolic, @NonNull ImageView imgLeft, @NonNull ImageView imgRight,
      @NonNull LinearLayout linearDate, @NonNull LinearLayout linearLeftHand,
      @NonNull LinearLayout linearRightHand, @NonNull LinearLayout linearTime,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llDiastolic,
      @NonNull LinearLayout llPulse, @NonNull LinearLayout llSystolic,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tvDate,
      @NonNull TextView tvLeftHeand, @NonNull TextView tvRightHeand, @NonNull TextView tvTime,
      @NonNull TextView tvunit, @NonNull TextView txtTitle, @NonNull FrameLayout viewShadow) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.adsmultyViews = adsmultyViews;
    this.adsstatus = adsstatus;
    this.cardSave = cardSave;
    this.cardView = cardView;
    this.etComments = etComments;
    this.etDiastolic = etDiastolic;
    this.etPulseRate = etPulseRate;
    this.etSystolic = etSystolic;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.linearDate = linearDate;
    this.linearLeftHand = linearLeftHand;
    this.linearRightHand = linearRightHand;
    this.linearTime = linearTime;
    this.llComment = llComment;
    this.llDiastolic = llDiastolic;
    this.llPulse = llPulse;
    this.llSystolic = llSystolic;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvLeftHeand = tvLeftHeand;
    this.tvRightHeand = tvRightHeand;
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

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and remains detached
   * until the caller attaches it.
   */
  @NonNull
  public static ActivityBloodPressureAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPressureAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater resolve layout params from
    // the parent without adding the view; the addView below attaches it only when the caller
    // asked.
    View root = inflater.inflate(R.layout.activity_blood_pressure_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an already inflated root; the lookups below run in a fixed order so that a failure
   * always names the first missing id.
   */
  @NonNull
  public static ActivityBloodPressureAddEditBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id a failure reports; if both tvDate and tvTime
      // were missing, for example, the message would name tvDate because it comes first.
      id = R.id.actionbar;
      // findChildViewById searches the descendants of rootView and returns null for an id it
      // cannot find, which each check below relies on.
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

      id = R.id.etComments;
      EditText etComments = ViewBindings.findChildViewById(rootView, id);
      if (etComments == null) {
        break missingId;
      }

      id = R.id.etDiastolic;
      EditText etDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (etDiastolic == null) {
        break missingId;
      }

      id = R.id.etPulseRate;
      EditText etPulseRate = ViewBindings.findChildViewById(rootView, id);
      if (etPulseRate == null) {
        break missingId;
      }

      id = R.id.etSystolic;
      EditText etSystolic = ViewBindings.findChildViewById(rootView, id);
      if (etSystolic == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.linearDate;
      LinearLayout linearDate = ViewBindings.findChildViewById(rootView, id);
      if (linearDate == null) {
        break missingId;
      }

      id = R.id.linearLeftHand;
      LinearLayout linearLeftHand = ViewBindings.findChildViewById(rootView, id);
      if (linearLeftHand == null) {
        break missingId;
      }

      id = R.id.linearRightHand;
      LinearLayout linearRightHand = ViewBindings.findChildViewById(rootView, id);
      if (linearRightHand == null) {
        break missingId;
      }

      id = R.id.linearTime;
      LinearLayout linearTime = ViewBindings.findChildViewById(rootView, id);
      if (linearTime == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llDiastolic;
      LinearLayout llDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (llDiastolic == null) {
        break missingId;
      }

      id = R.id.llPulse;
      LinearLayout llPulse = ViewBindings.findChildViewById(rootView, id);
      if (llPulse == null) {
        break missingId;
      }

      id = R.id.llSystolic;
      LinearLayout llSystolic = ViewBindings.findChildViewById(rootView, id);
      if (llSystolic == null) {
        break missingId;
      }

      // The scroll view is looked up from rootView like the rest, even when the views below it sit
      // inside it, because the search covers all descendants.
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

      id = R.id.tvLeftHeand;
      TextView tvLeftHeand = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftHeand == null) {
        break missingId;
      }

      id = R.id.tvRightHeand;
      TextView tvRightHeand = ViewBindings.findChildViewById(rootView, id);
      if (tvRightHeand == null) {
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

      // Reached only when all lookups succeeded, so each argument is non-null.
      return new ActivityBloodPressureAddEditBinding((ConstraintLayout) rootView, actionbar,
          adsmultyViews, adsstatus, cardSave, cardView, etComments, etDiastolic, etPulseRate,
          etSystolic, imgLeft, imgRight, linearDate, linearLeftHand, linearRightHand, linearTime,
          llComment, llDiastolic, llPulse, llSystolic, scrollView, toolbar, tvDate, tvLeftHeand,
          tvRightHeand, tvTime, tvunit, txtTitle, viewShadow);
    }
    // Reached only through a break, with id still holding the first missing view; getResourceName
    // turns the integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate get either a complete
    // binding or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
