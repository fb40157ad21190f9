/*
 * Holds typed references to the nine views of the PDF rename dialog layout and offers static
 * factories that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.pdf_rename_dialog, and the bind overloads wrap a view that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Callers read the
 * public final fields, such as etRename for the entered name and cardOk or cardCancel for the two
 * buttons, instead of looking views up by id.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class PdfRenameDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCancel;

  @NonNull
  public final MaterialCardView cardOk;

  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final EditText etRename;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ConstraintLayout mainConstrain;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in views already resolved from the layout, and the fields are final, so each
   * reference stays fixed for the life of the binding; _localFieldCount goes to ViewDataBinding as
   * the number of observable fields it tracks.
   */
  protected PdfRenameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCancel, MaterialCardView cardOk, ConstraintLayout constrain,
      ConstraintLayout constraint, EditText etRename, ImageView imgClose, LinearLayout llName,
      ConstraintLayout mainConstrain, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancel = cardCancel;
    this.cardOk = cardOk;
    this.constrain = constrain;
    this.constraint = constraint;
    this.etRename = etRename;
    this.imgClose = imgClose;
    this.llName = llName;
    this.mainConstrain = mainConstrain;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PdfRenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; with attachToRoot true the
    // dialog's root view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdfRenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdfRenameDialogBinding>inflateInternal(inflater, R.layout.pdf_rename_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PdfRenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdfRenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<PdfRenameDialogBinding>inflateInternal(inflater, R.layout.pdf_rename_dialog, null, false, component);
  }

  public static PdfRenameDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfRenameDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding match the view to this binding type, and the cast assumes
    // the view came from pdf_rename_dialog.
    return (PdfRenameDialogBinding)bind(component, view, R.layout.pdf_rename_dialog);
  }
}
