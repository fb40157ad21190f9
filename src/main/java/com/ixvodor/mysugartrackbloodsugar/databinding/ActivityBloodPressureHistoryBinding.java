/*
 * Gives typed, non-null references to every view of the activity_blood_pressure_history layout, so
 * screens avoid repeated id lookups. Callers either call inflate, which inflates the layout and
 * hands the root to bind, or call bind on a root they already have. bind looks up each id in turn,
 * and only when all thirteen are found does it call the private constructor, which just stores
 * them. A missing id ends in a NullPointerException naming that id, so a returned binding never
 * holds a null view.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvodor.mysugartrackbloodsugar.R;

/**
 * Implementing ViewBinding lets code that handles bindings of any layout reach the root through
 * getRoot.
 */
public final class ActivityBloodPressureHistoryBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind fills it by casting the view it was given, so
   * the layout root must be a ConstraintLayout.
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
  public final MaterialCardView cardView;

  @NonNull
  public final FloatingActionButton floatAdd;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Held as a LinearLayout despite the tv prefix, so it can be shown or hidden as a container but
   * offers no setText.
   */
  @NonNull
  public final LinearLayout tvEmpty;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to build one, and it calls this only after every lookup has
   * succeeded.
   */
  private ActivityBloodPressureHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout actionbar, @NonNull LinearLayout adsmultyViews,
      @NonNull FrameLayout adsstatus, @NonNull MaterialCardView cardView,
      @NonNull FloatingActionButton floatAdd, @NonNull FrameLayout frmMainBannerView,
      @NonNull ImageView imgClose, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull LinearLayout tvEmpty,
      @NonNull TextView tvFilterName, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.adsmultyViews = adsmultyViews;
    this.adsstatus = adsstatus;
    this.cardView = cardView;
    this.floatAdd = floatAdd;
    this.frmMainBannerView = frmMainBannerView;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvFilterName = tvFilterName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodPressureHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached with no parent layout
    // params; the caller must attach it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPressureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards, so root is the
    // layout's own top view and not the parent. The parent still supplies layout params. If
    // attachToParent is true while parent is null, addView is called on null and throws.
    View root = inflater.inflate(R.layout.activity_blood_pressure_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodPressureHistoryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each failed lookup breaks out of this block to the error path below; the return inside is
    // reached only when all views were found.
    missingId: {
      id = R.id.actionbar;
      // Searches below rootView for the id and returns null when it is absent, which the check
      // that follows turns into the error path.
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

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.floatAdd;
      FloatingActionButton floatAdd = ViewBindings.findChildViewById(rootView, id);
      if (floatAdd == null) {
        break missingId;
      }

      id = R.id.frmMainBannerView;
      FrameLayout frmMainBannerView = ViewBindings.findChildViewById(rootView, id);
      if (frmMainBannerView == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tvEmpty;
      LinearLayout tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvFilterName;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // though every child lookup succeeded.
      return new ActivityBloodPressureHistoryBinding((ConstraintLayout) rootView, actionbar,
          adsmultyViews, adsstatus, cardView, floatAdd, frmMainBannerView, imgClose, recyclerView,
          scrollView, toolbar, tvEmpty, tvFilterName, txtTitle);
    }
    // Converts the numeric id into its resource name in package:id/entry form, so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so callers get no compile-time prompt to handle a layout that does not
    // match this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
