/*
 * Declares the data-binding form of the dialog_conf_restore layout. Its two cards, constraint
 * container, linear container and question text are exposed as final fields, filled by the
 * subclass constructor. The static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads call
 * into ViewDataBinding with the layout's resource id to create or attach the binding.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixvodor.mysugartrackbloodsugar.R;

public abstract class DialogConfRestoreBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCancel;

  /**
   * The two action cards differ in type: restore is a MaterialCardView and cancel a plain
   * CardView. Swapping their views in the layout would make the subclass's casts fail.
   */
  @NonNull
  public final MaterialCardView cardRestore;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvQuestion;

  protected DialogConfRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCancel, MaterialCardView cardRestore, ConstraintLayout constraint,
      LinearLayout linear, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancel = cardCancel;
    this.cardRestore = cardRestore;
    this.constraint = constraint;
    this.linear = linear;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static DialogConfRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfRestoreBinding>inflateInternal(inflater, R.layout.dialog_conf_restore, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view unattached, with no parent; the three-argument form is needed to add the
    // result to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfRestoreBinding>inflateInternal(inflater, R.layout.dialog_conf_restore, null, false, component);
  }

  public static DialogConfRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view goes through ViewDataBinding with this layout's id; the cast
    // narrows the result to this type.
    return (DialogConfRestoreBinding)bind(component, view, R.layout.dialog_conf_restore);
  }
}
