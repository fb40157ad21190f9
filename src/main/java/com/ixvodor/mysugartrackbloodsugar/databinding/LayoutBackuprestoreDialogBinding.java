/*
 * Gives callers a typed binding for layout_backuprestore_dialog. Each inflate overload ends in
 * inflateInternal with that layout id, and the data binding library builds the concrete
 * LayoutBackuprestoreDialogBindingImpl. That class reads the views through mapBindings and hands
 * the card to the constructor below. bind wraps a view that was already inflated from the same
 * layout.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.mysugartrackbloodsugar.R;

/**
 * Typed handle to the button card of R.layout.layout_backuprestore_dialog.
 */
public abstract class LayoutBackuprestoreDialogBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor. The Impl passes the view mapped from
   * R.id.cardTackbackup, which is slot 1 of its bindings array.
   */
  @NonNull
  public final CardView cardTackbackup;

  protected LayoutBackuprestoreDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardTackbackup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTackbackup = cardTackbackup;
  }

  @NonNull
  public static LayoutBackuprestoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBackuprestoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBackuprestoreDialogBinding>inflateInternal(inflater, R.layout.layout_backuprestore_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBackuprestoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBackuprestoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, and LayoutInflater
    // then gives it no layout params from a parent, so the caller must add it to a container
    // itself.
    return ViewDataBinding.<LayoutBackuprestoreDialogBinding>inflateInternal(inflater, R.layout.layout_backuprestore_dialog, null, false, component);
  }

  public static LayoutBackuprestoreDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBackuprestoreDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_backuprestore_dialog.
    return (LayoutBackuprestoreDialogBinding)bind(component, view, R.layout.layout_backuprestore_dialog);
  }
}
