/*
 * Binds the settings screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_setting and hands its root to bind. bind looks up each required child by id
 * and passes them, in a fixed order, to the private constructor. Only bind calls that constructor,
 * so every public field is set once and is non-null afterwards. The lookups run one after another
 * inside a labeled block, and the first id that cannot be found ends the chain with a
 * NullPointerException naming that resource. getRoot returns the ConstraintLayout that holds the
 * whole tree.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixvodor.mysugartrackbloodsugar.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root view to that class.
   * Callers reach it only through getRoot, while the child views below are public final fields
   * read directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout actionbar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewCommunication;

  /**
   * A separate card from cardViewCommunication, found under its own id
   * R.id.cardViewCommunication1. The layout must contain both for bind to succeed.
   */
  @NonNull
  public final CardView cardViewCommunication1;

  /**
   * The layout must declare this id with LottieAnimationView or a subclass. The generic lookup in
   * bind casts on assignment, so a different widget class fails there with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final LottieAnimationView lavMain;

  @NonNull
  public final LottieAnimationView lavMain2;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearAppLock;

  @NonNull
  public final LinearLayout linearBackupRestore;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final LinearLayout linearFontSize;

  @NonNull
  public final LinearLayout linearNotification;

  @NonNull
  public final LinearLayout linearNumberFormat;

  @NonNull
  public final LinearLayout linearPrivacyPolicy;

  @NonNull
  public final LinearLayout linearPro;

  @NonNull
  public final LinearLayout linearProfile;

  @NonNull
  public final LinearLayout linearRateUs;

  @NonNull
  public final LinearLayout linearShare;

  @NonNull
  public final LinearLayout linearTerms;

  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final LinearLayout linearUnitFormat;

  /**
   * Bound from R.id.privacypolicy, a different id from linearPrivacyPolicy. The layout holds both
   * views and bind requires both.
   */
  @NonNull
  public final LinearLayout privacypolicy;

  /**
   * The only SwitchMaterial field; the view under R.id.switchappLock must be that class or a
   * subclass for the typed lookup in bind to pass.
   */
  @NonNull
  public final SwitchMaterial switchappLock;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommunication;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvGeneral;

  @NonNull
  public final TextView tvNumberFormate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final TextView txtAppLock;

  @NonNull
  public final TextView txtBackup;

  @NonNull
  public final TextView txtDateFormat;

  @NonNull
  public final TextView txtFontSize;

  @NonNull
  public final TextView txtNotification;

  @NonNull
  public final TextView txtNumberFormat;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtPro;

  @NonNull
  public final TextView txtRateUs;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final TextView txtTimeFormat;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnitFormat;

  @NonNull
  public final TextView txtUserProfile;

  @NonNull
  public final TextView txtVersion;

  /**
   * Typed as plain View, so any widget class under R.id.viewShadow is accepted. It is also the
   * last lookup in bind.
   */
  @NonNull
  public final View viewShadow;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null before calling here.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout actionbar, @NonNull CardView cardView,
      @NonNull CardView cardViewCommunication, @NonNull CardView cardViewCommunication1,
      @NonNull LottieAnimationView lavMain, @NonNull LottieAnimationView lavMain2,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearAppLock,
      @NonNull LinearLayout linearBackupRestore, @NonNull LinearLayout linearDate,
      @NonNull LinearLayout linearFontSize, @NonNull LinearLayout linearNotification,
      @NonNull LinearLayout linearNumberFormat, @NonNull LinearLayout linearPrivacyPolicy,
      @NonNull LinearLayout linearPro, @NonNull LinearLayout linearProfile,
      @NonNull LinearLayout linearRateUs, @NonNull LinearLayout linearShare,
      @NonNull LinearLayout linearTerms, @NonNull LinearLayout linearTime,
      @NonNull LinearLayout linearUnitFormat, @NonNull LinearLayout privacypolicy,
      @NonNull SwitchMaterial switchappLock, @NonNull Toolbar toolbar,
      @NonNull TextView tvCommunication, @NonNull TextView tvDate, @NonNull TextView tvFontSize,
      @NonNull TextView tvGeneral, @NonNull TextView tvNumberFormate, @NonNull TextView tvTime,
      @NonNull TextView tvUnit, @NonNull TextView tvVersionCode, @NonNull TextView txtAppLock,
      @NonNull TextView txtBackup, @NonNull TextView txtDateFormat, @NonNull TextView txtFontSize,
      @NonNull TextView txtNotification, @NonNull TextView txtNumberFormat,
      @NonNull TextView txtPrivacy, @NonNull TextView txtPro, @NonNull TextView txtRateUs,
      @NonNull TextView txtShare, @NonNull TextView txtTerms, @NonNull TextView txtTimeFormat,
      @NonNull TextView txtTitle, @NonNull TextView txtUnitFormat, @NonNull TextView txtUserProfile,
      @NonNull TextView txtVersion, @NonNull View viewShadow) {
    // Each parameter is stored in the field of the same name, and the argument list in bind
    // follows this exact order. Many neighbours share a type (the three CardViews, the runs of
    // LinearLayouts and TextViews), so swapping two of them would still compile but leave fields
    // pointing at the wrong views.
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.cardView = cardView;
    this.cardViewCommunication = cardViewCommunication;
    this.cardViewCommunication1 = cardViewCommunication1;
    this.lavMain = lavMain;
    this.lavMain2 = lavMain2;
    this.linear = linear;
    this.linearAppLock = linearAppLock;
    this.linearBackupRestore = linearBackupRestore;
    this.linearDate = linearDate;
    this.linearFontSize = linearFontSize;
    this.linearNotification = linearNotification;
    this.linearNumberFormat = linearNumberFormat;
    this.linearPrivacyPolicy = linearPrivacyPolicy;
    this.linearPro = linearPro;
    this.linearProfile = linearProfile;
    this.linearRateUs = linearRateUs;
    this.linearShare = linearShare;
    this.linearTerms = linearTerms;
    this.linearTime = linearTime;
    this.linearUnitFormat = linearUnitFormat;
    this.privacypolicy = privacypolicy;
    this.switchappLock = switchappLock;
    this.toolbar = toolbar;
    this.tvCommunication = tvCommunication;
    this.tvDate = tvDate;
    this.tvFontSize = tvFontSize;
    this.tvGeneral = tvGeneral;
    this.tvNumberFormate = tvNumberFormate;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvVersionCode = tvVersionCode;
    this.txtAppLock = txtAppLock;
    this.txtBackup = txtBackup;
    this.txtDateFormat = txtDateFormat;
    this.txtFontSize = txtFontSize;
    this.txtNotification = txtNotification;
    this.txtNumberFormat = txtNumberFormat;
    this.txtPrivacy = txtPrivacy;
    this.txtPro = txtPro;
    this.txtRateUs = txtRateUs;
    this.txtShare = txtShare;
    this.txtTerms = txtTerms;
    this.txtTimeFormat = txtTimeFormat;
    this.txtTitle = txtTitle;
    this.txtUnitFormat = txtUnitFormat;
    this.txtUserProfile = txtUserProfile;
    this.txtVersion = txtVersion;
    this.viewShadow = viewShadow;
  }

  /**
   * Returns the same ConstraintLayout that bind received and cast, which is the top of the
   * inflated tree and not any child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With no parent, the root view gets
   * no layout params built from its layout attributes.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the parent
    // while leaving attachment to the step below. The call therefore returns the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a required id is missing the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id, in the same order as the constructor
   * parameters, and stops at the first one that is absent. rootView must be a ConstraintLayout,
   * but that cast runs only after every lookup has succeeded. A wrong root type therefore shows up
   * as a ClassCastException, not as the missing-view error.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Labeled block: break missingId jumps past the return to the error path at the end of the
    // method, leaving id set to the resource that failed.
    missingId: {
      // id is assigned before each lookup, not after, so at any break it names exactly the view
      // that came back null.
      id = R.id.actionbar;
      // First lookup. If R.id.actionbar is missing, no other id is checked, and the error names
      // actionbar even if later views are also absent.
      AppBarLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewCommunication;
      CardView cardViewCommunication = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCommunication == null) {
        break missingId;
      }

      id = R.id.cardViewCommunication1;
      CardView cardViewCommunication1 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCommunication1 == null) {
        break missingId;
      }

      id = R.id.lav_main;
      LottieAnimationView lavMain = ViewBindings.findChildViewById(rootView, id);
      if (lavMain == null) {
        break missingId;
      }

      id = R.id.lav_main2;
      LottieAnimationView lavMain2 = ViewBindings.findChildViewById(rootView, id);
      if (lavMain2 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearAppLock;
      LinearLayout linearAppLock = ViewBindings.findChildViewById(rootView, id);
      if (linearAppLock == null) {
        break missingId;
      }

      id = R.id.linearBackupRestore;
      LinearLayout linearBackupRestore = ViewBindings.findChildViewById(rootView, id);
      if (linearBackupRestore == null) {
        break missingId;
      }

      id = R.id.linearDate;
      LinearLayout linearDate = ViewBindings.findChildViewById(rootView, id);
      if (linearDate == null) {
        break missingId;
      }

      id = R.id.linearFontSize;
      LinearLayout linearFontSize = ViewBindings.findChildViewById(rootView, id);
      if (linearFontSize == null) {
        break missingId;
      }

      id = R.id.linearNotification;
      LinearLayout linearNotification = ViewBindings.findChildViewById(rootView, id);
      if (linearNotification == null) {
        break missingId;
      }

      id = R.id.linearNumberFormat;
      LinearLayout linearNumberFormat = ViewBindings.findChildViewById(rootView, id);
      if (linearNumberFormat == null) {
        break missingId;
      }

      id = R.id.linearPrivacyPolicy;
      LinearLayout linearPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (linearPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.linearPro;
      LinearLayout linearPro = ViewBindings.findChildViewById(rootView, id);
      if (linearPro == null) {
        break missingId;
      }

      id = R.id.linearProfile;
      LinearLayout linearProfile = ViewBindings.findChildViewById(rootView, id);
      if (linearProfile == null) {
        break missingId;
      }

      id = R.id.linearRateUs;
      LinearLayout linearRateUs = ViewBindings.findChildViewById(rootView, id);
      if (linearRateUs == null) {
        break missingId;
      }

      id = R.id.linearShare;
      LinearLayout linearShare = ViewBindings.findChildViewById(rootView, id);
      if (linearShare == null) {
        break missingId;
      }

      id = R.id.linearTerms;
      LinearLayout linearTerms = ViewBindings.findChildViewById(rootView, id);
      if (linearTerms == null) {
        break missingId;
      }

      id = R.id.linearTime;
      LinearLayout linearTime = ViewBindings.findChildViewById(rootView, id);
      if (linearTime == null) {
        break missingId;
      }

      id = R.id.linearUnitFormat;
      LinearLayout linearUnitFormat = ViewBindings.findChildViewById(rootView, id);
      if (linearUnitFormat == null) {
        break missingId;
      }

      id = R.id.privacypolicy;
      LinearLayout privacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacypolicy == null) {
        break missingId;
      }

      id = R.id.switchappLock;
      SwitchMaterial switchappLock = ViewBindings.findChildViewById(rootView, id);
      if (switchappLock == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCommunication;
      TextView tvCommunication = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunication == null) {
        break missingId;
      }

      // Worked trace: if the layout lacks tvDate, every lookup before this one succeeds and id
      // becomes R.id.tvDate. The null check then breaks out and the method throws naming that id.
      // Later ids such as R.id.txtVersion are never looked up.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFontSize;
      TextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tvGeneral;
      TextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tvNumberFormate;
      TextView tvNumberFormate = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberFormate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvVersionCode;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = R.id.txtAppLock;
      TextView txtAppLock = ViewBindings.findChildViewById(rootView, id);
      if (txtAppLock == null) {
        break missingId;
      }

      id = R.id.txtBackup;
      TextView txtBackup = ViewBindings.findChildViewById(rootView, id);
      if (txtBackup == null) {
        break missingId;
      }

      id = R.id.txtDateFormat;
      TextView txtDateFormat = ViewBindings.findChildViewById(rootView, id);
      if (txtDateFormat == null) {
        break missingId;
      }

      id = R.id.txtFontSize;
      TextView txtFontSize = ViewBindings.findChildViewById(rootView, id);
      if (txtFontSize == null) {
        break missingId;
      }

      id = R.id.txtNotification;
      TextView txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      id = R.id.txtNumberFormat;
      TextView txtNumberFormat = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberFormat == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txtPro;
      TextView txtPro = ViewBindings.findChildViewById(rootView, id);
      if (txtPro == null) {
        break missingId;
      }

      id = R.id.txtRateUs;
      TextView txtRateUs = ViewBindings.findChildViewById(rootView, id);
      if (txtRateUs == null) {
        break missingId;
      }

      id = R.id.txtShare;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.txtTimeFormat;
      TextView txtTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeFormat == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUnitFormat;
      TextView txtUnitFormat = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitFormat == null) {
        break missingId;
      }

      id = R.id.txtUserProfile;
      TextView txtUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtUserProfile == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means no check in the chain broke out.
      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires the root of the bound tree to be that class. Direct
      // callers of bind must pass such a root, or this line throws ClassCastException.
      return new ActivitySettingBinding((ConstraintLayout) rootView, actionbar, cardView,
          cardViewCommunication, cardViewCommunication1, lavMain, lavMain2, linear, linearAppLock,
          linearBackupRestore, linearDate, linearFontSize, linearNotification, linearNumberFormat,
          linearPrivacyPolicy, linearPro, linearProfile, linearRateUs, linearShare, linearTerms,
          linearTime, linearUnitFormat, privacypolicy, switchappLock, toolbar, tvCommunication,
          tvDate, tvFontSize, tvGeneral, tvNumberFormate, tvTime, tvUnit, tvVersionCode, txtAppLock,
          txtBackup, txtDateFormat, txtFontSize, txtNotification, txtNumberFormat, txtPrivacy,
          txtPro, txtRateUs, txtShare, txtTerms, txtTimeFormat, txtTitle, txtUnitFormat,
          txtUserProfile, txtVersion, viewShadow);
    }
    // Turns the numeric id back into its full resource name in package:type/entry form, so the
    // message names the missing view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that handle this failure must catch that type.
    // The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
