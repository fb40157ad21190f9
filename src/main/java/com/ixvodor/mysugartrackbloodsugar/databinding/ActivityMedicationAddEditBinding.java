/*
 * Gives typed access to twenty-one views of the activity_medication_add_edit layout, among them
 * the EditText fields etDosage, etMedication, etNote and etTimeaDay. Both inflate overloads
 * inflate the layout and pass its root to bind. bind resolves each view by id and throws with the
 * resource name of the first one missing; otherwise it builds the binding through the private
 * constructor. After that the object only stores references: getRoot returns the ConstraintLayout
 * root and each public field returns one view.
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
 * Immutable once built, because all fields are final, so a fresh binding is needed for each newly
 * inflated tree.
 */
public final class ActivityMedicationAddEditBinding implements ViewBinding {
  /**
   * The root is held apart from the public fields and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * As with every public field here, non-null is guaranteed by bind, which never calls the
   * constructor with a missing view.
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
  public final EditText etDosage;

  @NonNull
  public final EditText etMedication;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final EditText etTimeaDay;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final LinearLayout linearColor;

  @NonNull
  public final LinearLayout linearDosage;

  @NonNull
  public final LinearLayout linearTimeAday;

  @NonNull
  public final LinearLayout linearUnit;

  @NonNull
  public final LinearLayout llMedication;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTypeData;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final FrameLayout viewShadow;

  /**
   * Only bind calls this, and the arguments arrive in the same order bind looked them up. If a
   * view is added or removed, this parameter list must stay in step with the call in bind.
   */
  private ActivityMedicationAddEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout actionbar, @NonNull LinearLayout adsmultyViews,
      @NonNull FrameLayout adsstatus, @NonNull CardView cardSave, @NonNull CardView cardView,
      @NonNull EditText etDosage, @NonNull EditText etMedication, @NonNull EditText etNote,
      @NonNull EditText etTimeaDay, @NonNull ImageView imgColor, @NonNull LinearLayout linearColor,
      @NonNull LinearLayout linearDosage, @NonNull LinearLayout linearTimeAday,
      @NonNull LinearLayout linearUnit, @NonNull LinearLayout llMedication,
      @NonNull LinearLayout llNotes, @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView tvTypeData, @NonNull TextView txtTitle, @NonNull FrameLayout viewShadow) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.adsmultyViews = adsmultyViews;
    this.adsstatus = adsstatus;
    this.cardSave = cardSave;
    this.cardView = cardView;
    this.etDosage = etDosage;
    this.etMedication = etMedication;
    this.etNote = etNote;
    this.etTimeaDay = etTimeaDay;
    this.imgColor = imgColor;
    this.linearColor = linearColor;
    this.linearDosage = linearDosage;
    this.linearTimeAday = linearTimeAday;
    this.linearUnit = linearUnit;
    this.llMedication = llMedication;
    this.llNotes = llNotes;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvTypeData = tvTypeData;
    this.txtTitle = txtTitle;
    this.viewShadow = viewShadow;
  }

  /**
   * Satisfies ViewBinding with a narrower ConstraintLayout return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with a null parent and attachToParent false, so the returned root is
   * detached.
   */
  @NonNull
  public static ActivityMedicationAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicationAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so root is always the layout's own top view; any attaching
    // is done below instead.
    View root = inflater.inflate(R.layout.activity_medication_add_edit, parent, false);
    // A true flag with a null parent fails here on addView, so a parent must be supplied whenever
    // attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Used both by inflate and directly on a view tree inflated elsewhere; in both cases rootView
   * must be the layout's ConstraintLayout root.
   */
  @NonNull
  public static ActivityMedicationAddEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The lookups run in a fixed order and stop at the first miss. If every view up to etNote
    // resolves but etTimeaDay does not, id holds R.id.etTimeaDay when control leaves the block and
    // the remaining views are never searched.
    missingId: {
      id = R.id.actionbar;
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

      id = R.id.etDosage;
      EditText etDosage = ViewBindings.findChildViewById(rootView, id);
      if (etDosage == null) {
        break missingId;
      }

      id = R.id.etMedication;
      EditText etMedication = ViewBindings.findChildViewById(rootView, id);
      if (etMedication == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.etTimeaDay;
      EditText etTimeaDay = ViewBindings.findChildViewById(rootView, id);
      if (etTimeaDay == null) {
        break missingId;
      }

      id = R.id.imgColor;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.linearColor;
      LinearLayout linearColor = ViewBindings.findChildViewById(rootView, id);
      if (linearColor == null) {
        break missingId;
      }

      id = R.id.linearDosage;
      LinearLayout linearDosage = ViewBindings.findChildViewById(rootView, id);
      if (linearDosage == null) {
        break missingId;
      }

      id = R.id.linearTimeAday;
      LinearLayout linearTimeAday = ViewBindings.findChildViewById(rootView, id);
      if (linearTimeAday == null) {
        break missingId;
      }

      id = R.id.linearUnit;
      LinearLayout linearUnit = ViewBindings.findChildViewById(rootView, id);
      if (linearUnit == null) {
        break missingId;
      }

      id = R.id.llMedication;
      LinearLayout llMedication = ViewBindings.findChildViewById(rootView, id);
      if (llMedication == null) {
        break missingId;
      }

      id = R.id.llNotes;
      LinearLayout llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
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

      id = R.id.tvTypeData;
      TextView tvTypeData = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeData == null) {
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

      // Reached only if all twenty-one lookups found a view; the cast fails with
      // ClassCastException if rootView is some other view type.
      return new ActivityMedicationAddEditBinding((ConstraintLayout) rootView, actionbar,
          adsmultyViews, adsstatus, cardSave, cardView, etDosage, etMedication, etNote, etTimeaDay,
          imgColor, linearColor, linearDosage, linearTimeAday, linearUnit, llMedication, llNotes,
          scrollView, toolbar, tvTypeData, txtTitle, viewShadow);
    }
    // The failing id is turned into its resource name so the exception text identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
