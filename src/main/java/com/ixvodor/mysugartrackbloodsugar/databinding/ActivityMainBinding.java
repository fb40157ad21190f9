/*
 * Gives typed access to twenty-five views of the activity_main layout plus its root. A caller
 * either inflates the layout through one of the inflate methods or passes an already inflated tree
 * to bind. Both paths end in bind, which looks up each view by id, throws on the first one that is
 * absent, and otherwise passes them all to the private constructor. The resulting object only
 * holds references: getRoot returns the root ConstraintLayout and each public final field returns
 * one view.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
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
import com.google.android.material.card.MaterialCardView;
import com.ixvodor.mysugartrackbloodsugar.R;

/**
 * Holds one reference per looked-up view plus the root. Nothing is looked up again after
 * construction, so if views are later replaced in the tree, the fields still point at the ones
 * found by bind.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object bind received, narrowed to
   * ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is final and non-null: bind reaches the constructor only after
   * each lookup has returned a view, so callers need no null checks on these fields.
   */
  @NonNull
  public final AppBarLayout actionbar;

  @NonNull
  public final RelativeLayout ads;

  @NonNull
  public final MaterialCardView cardOpen;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final RelativeLayout linearMain;

  @NonNull
  public final CardView llBloodA1C;

  @NonNull
  public final CardView llBloodOxygen;

  @NonNull
  public final CardView llBloodPresure;

  @NonNull
  public final CardView llBloodSugar;

  @NonNull
  public final CardView llBodyTemprature;

  @NonNull
  public final CardView llMedication;

  @NonNull
  public final CardView llWeight;

  @NonNull
  public final FrameLayout mobadslayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBloodOxygen;

  @NonNull
  public final TextView txtBloodPressure;

  @NonNull
  public final TextView txtBloodSuger;

  @NonNull
  public final TextView txtBodyTemperature;

  @NonNull
  public final TextView txtGenerated;

  @NonNull
  public final TextView txtHemoglobin;

  @NonNull
  public final TextView txtMedication;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtViewGenerated;

  @NonNull
  public final TextView txtWeight;

  /**
   * Private, so bind is the only way to build an instance; the constructor itself checks nothing
   * and relies on bind having verified every argument.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout actionbar,
      @NonNull RelativeLayout ads, @NonNull MaterialCardView cardOpen,
      @NonNull FrameLayout frmMainBannerView, @NonNull RelativeLayout linearMain,
      @NonNull CardView llBloodA1C, @NonNull CardView llBloodOxygen,
      @NonNull CardView llBloodPresure, @NonNull CardView llBloodSugar,
      @NonNull CardView llBodyTemprature, @NonNull CardView llMedication, @NonNull CardView llWeight,
      @NonNull FrameLayout mobadslayout, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView txtBloodOxygen, @NonNull TextView txtBloodPressure,
      @NonNull TextView txtBloodSuger, @NonNull TextView txtBodyTemperature,
      @NonNull TextView txtGenerated, @NonNull TextView txtHemoglobin, @NonNull TextView txtMedication,
      @NonNull TextView txtTitle, @NonNull TextView txtViewGenerated, @NonNull TextView txtWeight) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.ads = ads;
    this.cardOpen = cardOpen;
    this.frmMainBannerView = frmMainBannerView;
    this.linearMain = linearMain;
    this.llBloodA1C = llBloodA1C;
    this.llBloodOxygen = llBloodOxygen;
    this.llBloodPresure = llBloodPresure;
    this.llBloodSugar = llBloodSugar;
    this.llBodyTemprature = llBodyTemprature;
    this.llMedication = llMedication;
    this.llWeight = llWeight;
    this.mobadslayout = mobadslayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtBloodOxygen = txtBloodOxygen;
    this.txtBloodPressure = txtBloodPressure;
    this.txtBloodSuger = txtBloodSuger;
    this.txtBodyTemperature = txtBodyTemperature;
    this.txtGenerated = txtGenerated;
    this.txtHemoglobin = txtHemoglobin;
    this.txtMedication = txtMedication;
    this.txtTitle = txtTitle;
    this.txtViewGenerated = txtViewGenerated;
    this.txtWeight = txtWeight;
  }

  /**
   * Returns the root the binding was created from, with the type narrowed from View to
   * ConstraintLayout; the covariant return still satisfies the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but the attach flag is false, so the inflater can use the parent to
    // build layout params for the root while attaching stays under this method's control. bind
    // also receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView in a fixed order and returns a binding, or throws
   * on the first id that cannot be found; rootView must be the ConstraintLayout root of
   * activity_main.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step stores the id before looking it up, so after a break the id names exactly the view
    // that failed. For example, if actionbar and ads are found but cardOpen is not, the block
    // exits with id equal to R.id.cardOpen and the later lookups are skipped.
    missingId: {
      id = R.id.actionbar;
      AppBarLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.ads;
      RelativeLayout ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.cardOpen;
      MaterialCardView cardOpen = ViewBindings.findChildViewById(rootView, id);
      if (cardOpen == null) {
        break missingId;
      }

      id = R.id.frmMainBannerView;
      FrameLayout frmMainBannerView = ViewBindings.findChildViewById(rootView, id);
      if (frmMainBannerView == null) {
        break missingId;
      }

      id = R.id.linearMain;
      RelativeLayout linearMain = ViewBindings.findChildViewById(rootView, id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.llBloodA1C;
      CardView llBloodA1C = ViewBindings.findChildViewById(rootView, id);
      if (llBloodA1C == null) {
        break missingId;
      }

      id = R.id.llBloodOxygen;
      CardView llBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (llBloodOxygen == null) {
        break missingId;
      }

      id = R.id.llBloodPresure;
      CardView llBloodPresure = ViewBindings.findChildViewById(rootView, id);
      if (llBloodPresure == null) {
        break missingId;
      }

      id = R.id.llBloodSugar;
      CardView llBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (llBloodSugar == null) {
        break missingId;
      }

      id = R.id.llBodyTemprature;
      CardView llBodyTemprature = ViewBindings.findChildViewById(rootView, id);
      if (llBodyTemprature == null) {
        break missingId;
      }

      id = R.id.llMedication;
      CardView llMedication = ViewBindings.findChildViewById(rootView, id);
      if (llMedication == null) {
        break missingId;
      }

      id = R.id.llWeight;
      CardView llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.mobadslayout;
      FrameLayout mobadslayout = ViewBindings.findChildViewById(rootView, id);
      if (mobadslayout == null) {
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

      id = R.id.txtBloodOxygen;
      TextView txtBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (txtBloodOxygen == null) {
        break missingId;
      }

      id = R.id.txtBloodPressure;
      TextView txtBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtBloodPressure == null) {
        break missingId;
      }

      id = R.id.txtBloodSuger;
      TextView txtBloodSuger = ViewBindings.findChildViewById(rootView, id);
      if (txtBloodSuger == null) {
        break missingId;
      }

      id = R.id.txtBodyTemperature;
      TextView txtBodyTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtBodyTemperature == null) {
        break missingId;
      }

      id = R.id.txtGenerated;
      TextView txtGenerated = ViewBindings.findChildViewById(rootView, id);
      if (txtGenerated == null) {
        break missingId;
      }

      id = R.id.txtHemoglobin;
      TextView txtHemoglobin = ViewBindings.findChildViewById(rootView, id);
      if (txtHemoglobin == null) {
        break missingId;
      }

      id = R.id.txtMedication;
      TextView txtMedication = ViewBindings.findChildViewById(rootView, id);
      if (txtMedication == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtViewGenerated;
      TextView txtViewGenerated = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGenerated == null) {
        break missingId;
      }

      id = R.id.txtWeight;
      TextView txtWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtWeight == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, even when every child was found.
      return new ActivityMainBinding((ConstraintLayout) rootView, actionbar, ads, cardOpen,
          frmMainBannerView, linearMain, llBloodA1C, llBloodOxygen, llBloodPresure, llBloodSugar,
          llBodyTemprature, llMedication, llWeight, mobadslayout, scrollView, toolbar,
          txtBloodOxygen, txtBloodPressure, txtBloodSuger, txtBodyTemperature, txtGenerated,
          txtHemoglobin, txtMedication, txtTitle, txtViewGenerated, txtWeight);
    }
    // Converts the numeric id to its full resource name in package:type/entry form, so the message
    // names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returned as null, so a layout that lacks a
    // required id fails at bind time instead of at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
