/*
 * Gives typed access to the twelve views of the dialog_notification_layout resource through
 * Android data binding, so callers reach the name field, time text, day list and card controls
 * without findViewById. Each static inflate or bind overload funnels into ViewDataBinding, which
 * builds the concrete subclass and hands the matched views to the protected constructor. Overloads
 * without a component argument supply DataBindingUtil's default component before delegating.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ixvodor.mysugartrackbloodsugar.R;

/**
 * Abstract, so instances come only from the static factories. The view fields are final, so a
 * binding stays tied to the one view tree it was made from.
 */
public abstract class DialogNotificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNotificationName;

  @NonNull
  public final ImageView imgCertainDay;

  @NonNull
  public final ImageView imgEveryDay;

  @NonNull
  public final LinearLayout linearEveryDay;

  @NonNull
  public final LinearLayout linearonCertain;

  @NonNull
  public final TextView notificationTime;

  @NonNull
  public final RecyclerView recyclerViewDays;

  /**
   * Despite the tv prefix, tvCancel is a CardView and tvSave a MaterialCardView, not text views,
   * so casting either to TextView would fail.
   */
  @NonNull
  public final CardView tvCancel;

  @NonNull
  public final TextView tvDialogName;

  @NonNull
  public final TextView tvEveryDay;

  @NonNull
  public final TextView tvOnCertain;

  @NonNull
  public final MaterialCardView tvSave;

  /**
   * Receives views that the concrete subclass has already matched by id. The first three arguments
   * are passed straight to ViewDataBinding.
   */
  protected DialogNotificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNotificationName, ImageView imgCertainDay, ImageView imgEveryDay,
      LinearLayout linearEveryDay, LinearLayout linearonCertain, TextView notificationTime,
      RecyclerView recyclerViewDays, CardView tvCancel, TextView tvDialogName, TextView tvEveryDay,
      TextView tvOnCertain, MaterialCardView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNotificationName = etNotificationName;
    this.imgCertainDay = imgCertainDay;
    this.imgEveryDay = imgEveryDay;
    this.linearEveryDay = linearEveryDay;
    this.linearonCertain = linearonCertain;
    this.notificationTime = notificationTime;
    this.recyclerViewDays = recyclerViewDays;
    this.tvCancel = tvCancel;
    this.tvDialogName = tvDialogName;
    this.tvEveryDay = tvEveryDay;
    this.tvOnCertain = tvOnCertain;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DialogNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root, if not null,
    // only supplies layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationLayoutBinding>inflateInternal(inflater, R.layout.dialog_notification_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, because the component-taking overload passes a null parent and
    // false for attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationLayoutBinding>inflateInternal(inflater, R.layout.dialog_notification_layout, null, false, component);
  }

  public static DialogNotificationLayoutBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from dialog_notification_layout instead of creating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding by layout id; the cast narrows its ViewDataBinding result
    // to this type.
    return (DialogNotificationLayoutBinding)bind(component, view, R.layout.dialog_notification_layout);
  }
}
