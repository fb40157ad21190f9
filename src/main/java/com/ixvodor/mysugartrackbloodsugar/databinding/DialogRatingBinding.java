/*
 * Exposes the sixteen views of the dialog_rating resource as typed final fields for Android data
 * binding, including a RatingBar, an EditText for feedback and several button rows. Static inflate
 * overloads create a new view tree, and bind wraps an existing one. All of them reach
 * ViewDataBinding with the dialog_rating layout id and a binding component, using
 * DataBindingUtil's default when the caller gives none. The base class then constructs the
 * concrete subclass that fills these fields.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.mysugartrackbloodsugar.R;

/**
 * Abstract, so only the data binding machinery instantiates it; the fields never change after
 * construction.
 */
public abstract class DialogRatingBinding extends ViewDataBinding {
  /**
   * btNo is a LinearLayoutCompat container rather than a button, while btn and
   * dialogRatingButtonFeedbackSubmit are AppCompatButton.
   */
  @NonNull
  public final LinearLayoutCompat btNo;

  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final TextView dialogRatingButtonFeedbackCancel;

  @NonNull
  public final AppCompatButton dialogRatingButtonFeedbackSubmit;

  @NonNull
  public final TextView dialogRatingButtonNegative;

  @NonNull
  public final TextView dialogRatingButtonPositive;

  @NonNull
  public final LinearLayout dialogRatingButtons;

  @NonNull
  public final EditText dialogRatingFeedback;

  @NonNull
  public final LinearLayout dialogRatingFeedbackButtons;

  @NonNull
  public final TextView dialogRatingFeedbackTitle;

  @NonNull
  public final ImageView dialogRatingIcon;

  @NonNull
  public final RatingBar dialogRatingRatingBar;

  @NonNull
  public final TextView dialogRatingTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView maybe;

  @NonNull
  public final TextView txt;

  /**
   * Parameters arrive in alphabetical field order, and the concrete subclass maps its layout slots
   * onto this order.
   */
  protected DialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btNo, AppCompatButton btn, TextView dialogRatingButtonFeedbackCancel,
      AppCompatButton dialogRatingButtonFeedbackSubmit, TextView dialogRatingButtonNegative,
      TextView dialogRatingButtonPositive, LinearLayout dialogRatingButtons,
      EditText dialogRatingFeedback, LinearLayout dialogRatingFeedbackButtons,
      TextView dialogRatingFeedbackTitle, ImageView dialogRatingIcon,
      RatingBar dialogRatingRatingBar, TextView dialogRatingTitle, ImageView icon, TextView maybe,
      TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNo = btNo;
    this.btn = btn;
    this.dialogRatingButtonFeedbackCancel = dialogRatingButtonFeedbackCancel;
    this.dialogRatingButtonFeedbackSubmit = dialogRatingButtonFeedbackSubmit;
    this.dialogRatingButtonNegative = dialogRatingButtonNegative;
    this.dialogRatingButtonPositive = dialogRatingButtonPositive;
    this.dialogRatingButtons = dialogRatingButtons;
    this.dialogRatingFeedback = dialogRatingFeedback;
    this.dialogRatingFeedbackButtons = dialogRatingFeedbackButtons;
    this.dialogRatingFeedbackTitle = dialogRatingFeedbackTitle;
    this.dialogRatingIcon = dialogRatingIcon;
    this.dialogRatingRatingBar = dialogRatingRatingBar;
    this.dialogRatingTitle = dialogRatingTitle;
    this.icon = icon;
    this.maybe = maybe;
    this.txt = txt;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the dialog view to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the three-argument form but with an explicit binding component, which may be null
    // and is forwarded unchanged to inflateInternal.
    return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree, because the component-taking overload passes a null parent and
    // false for attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, null, false, component);
  }

  public static DialogRatingBinding bind(@NonNull View view) {
    // Wraps an existing dialog_rating view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id; the cast narrows its ViewDataBinding result
    // to this type.
    return (DialogRatingBinding)bind(component, view, R.layout.dialog_rating);
  }
}
