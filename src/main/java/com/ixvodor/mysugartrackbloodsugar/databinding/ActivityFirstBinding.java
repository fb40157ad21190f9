/*
 * Holds typed references to the views of the activity_first layout so callers can reach them
 * without repeated id lookups. An instance comes from inflate, which builds the view tree from the
 * layout and passes its root to bind, or from bind directly on a tree that is already inflated.
 * bind resolves every view by id under the given root and builds the object only when all of them
 * are found; otherwise it throws, so a returned instance holds no null view.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.mysugartrackbloodsugar.R;

public final class ActivityFirstBinding implements ViewBinding {
  /**
   * Top of the bound view tree, kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned once, in the constructor. Because bind checks each lookup for
   * null first, every field is non-null in any instance. The generic lookup result is cast to the
   * declared field type, so a layout widget of a different type fails with a ClassCastException
   * during bind.
   */
  @NonNull
  public final CardView cardNext;

  @NonNull
  public final CardView cardViewClose;

  @NonNull
  public final LinearLayout linarCelsius;

  @NonNull
  public final LinearLayout linarFahrenheit;

  @NonNull
  public final LinearLayout linarMETRIX;

  @NonNull
  public final LinearLayout linarUS;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCel;

  @NonNull
  public final TextView tvCelsius;

  @NonNull
  public final TextView tvFahran;

  @NonNull
  public final TextView tvFahrenheit;

  @NonNull
  public final TextView tvLbs;

  @NonNull
  public final TextView tvMG;

  @NonNull
  public final TextView tvMMOL;

  @NonNull
  public final TextView tvMetric;

  @NonNull
  public final TextView tvUs;

  @NonNull
  public final TextView tvkg;

  /**
   * Private, so bind is the only way to get an instance, and bind supplies a view for every
   * parameter only after confirming that none is null.
   */
  private ActivityFirstBinding(@NonNull LinearLayout rootView, @NonNull CardView cardNext,
      @NonNull CardView cardViewClose, @NonNull LinearLayout linarCelsius,
      @NonNull LinearLayout linarFahrenheit, @NonNull LinearLayout linarMETRIX,
      @NonNull LinearLayout linarUS, @NonNull LinearLayout linear, @NonNull LinearLayout linear1,
      @NonNull ScrollView scrollView, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tvCel, @NonNull TextView tvCelsius, @NonNull TextView tvFahran,
      @NonNull TextView tvFahrenheit, @NonNull TextView tvLbs, @NonNull TextView tvMG,
      @NonNull TextView tvMMOL, @NonNull TextView tvMetric, @NonNull TextView tvUs,
      @NonNull TextView tvkg) {
    this.rootView = rootView;
    this.cardNext = cardNext;
    this.cardViewClose = cardViewClose;
    this.linarCelsius = linarCelsius;
    this.linarFahrenheit = linarFahrenheit;
    this.linarMETRIX = linarMETRIX;
    this.linarUS = linarUS;
    this.linear = linear;
    this.linear1 = linear1;
    this.scrollView = scrollView;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvCel = tvCel;
    this.tvCelsius = tvCelsius;
    this.tvFahran = tvFahran;
    this.tvFahrenheit = tvFahrenheit;
    this.tvLbs = tvLbs;
    this.tvMG = tvMG;
    this.tvMMOL = tvMMOL;
    this.tvMetric = tvMetric;
    this.tvUs = tvUs;
    this.tvkg = tvkg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the root element are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for that container.
    // Attachment is left false here and done by hand below, so inflate returns the inflated layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_first, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to search for before the lookup. When a lookup returns
    // null, the break therefore leaves id holding exactly that view's id for the error message.
    // Lookups run in this fixed order and stop at the first miss, so only one missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.cardNext;
      // Searches under rootView for the id; a null result means the layout in use has no view with
      // that id.
      CardView cardNext = ViewBindings.findChildViewById(rootView, id);
      if (cardNext == null) {
        break missingId;
      }

      id = R.id.cardViewClose;
      CardView cardViewClose = ViewBindings.findChildViewById(rootView, id);
      if (cardViewClose == null) {
        break missingId;
      }

      id = R.id.linarCelsius;
      LinearLayout linarCelsius = ViewBindings.findChildViewById(rootView, id);
      if (linarCelsius == null) {
        break missingId;
      }

      id = R.id.linarFahrenheit;
      LinearLayout linarFahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (linarFahrenheit == null) {
        break missingId;
      }

      id = R.id.linarMETRIX;
      LinearLayout linarMETRIX = ViewBindings.findChildViewById(rootView, id);
      if (linarMETRIX == null) {
        break missingId;
      }

      id = R.id.linarUS;
      LinearLayout linarUS = ViewBindings.findChildViewById(rootView, id);
      if (linarUS == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCel;
      TextView tvCel = ViewBindings.findChildViewById(rootView, id);
      if (tvCel == null) {
        break missingId;
      }

      id = R.id.tvCelsius;
      TextView tvCelsius = ViewBindings.findChildViewById(rootView, id);
      if (tvCelsius == null) {
        break missingId;
      }

      id = R.id.tvFahran;
      TextView tvFahran = ViewBindings.findChildViewById(rootView, id);
      if (tvFahran == null) {
        break missingId;
      }

      id = R.id.tvFahrenheit;
      TextView tvFahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (tvFahrenheit == null) {
        break missingId;
      }

      id = R.id.tvLbs;
      TextView tvLbs = ViewBindings.findChildViewById(rootView, id);
      if (tvLbs == null) {
        break missingId;
      }

      id = R.id.tvMG;
      TextView tvMG = ViewBindings.findChildViewById(rootView, id);
      if (tvMG == null) {
        break missingId;
      }

      id = R.id.tvMMOL;
      TextView tvMMOL = ViewBindings.findChildViewById(rootView, id);
      if (tvMMOL == null) {
        break missingId;
      }

      id = R.id.tvMetric;
      TextView tvMetric = ViewBindings.findChildViewById(rootView, id);
      if (tvMetric == null) {
        break missingId;
      }

      id = R.id.tvUs;
      TextView tvUs = ViewBindings.findChildViewById(rootView, id);
      if (tvUs == null) {
        break missingId;
      }

      id = R.id.tvkg;
      TextView tvkg = ViewBindings.findChildViewById(rootView, id);
      if (tvkg == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the layout's outermost element
      // to be a LinearLayout; any other root type throws a ClassCastException here.
      return new ActivityFirstBinding((LinearLayout) rootView, cardNext, cardViewClose,
          linarCelsius, linarFahrenheit, linarMETRIX, linarUS, linear, linear1, scrollView, tv, tv1,
          tvCel, tvCelsius, tvFahran, tvFahrenheit, tvLbs, tvMG, tvMMOL, tvMetric, tvUs, tvkg);
    }
    // Reached only through a break. Turns the numeric id into its full resource name, so the
    // message names the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
