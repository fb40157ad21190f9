/*
 * Gives typed access to the views of the adapter_measuredtype_layout resource so callers avoid
 * repeated lookups. inflate builds the view tree and hands its root to bind. bind finds the image
 * and text children and stores them with the root. The root also serves as linearMain, so the
 * layout's root must be a LinearLayout that holds both children.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.mysugartrackbloodsugar.R;

public final class AdapterMeasuredtypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final TextView tvName;

  private AdapterMeasuredtypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img, @NonNull LinearLayout linearMain, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.linearMain = linearMain;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeasuredtypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built unattached, and its layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeasuredtypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so it uses parent only for layout parameters. Attaching
    // happens on the next line, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_measuredtype_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeasuredtypeLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // linearMain is not looked up as a child: it is the root itself, so a root that is not a
      // LinearLayout fails here with a ClassCastException.
      LinearLayout linearMain = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterMeasuredtypeLayoutBinding((LinearLayout) rootView, img, linearMain, tvName);
    }
    // Reached only through a break, with id still holding the missing child's id. getResourceName
    // turns that id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
