/*
 * Binds the dialog_user_profile layout with Android view binding rather than data binding. There
 * is no rebind machinery, just a RelativeLayout root and seven required child views located once
 * by id. inflate always inflates without attaching, adds the root to the parent itself when asked,
 * and hands the tree to bind. bind either returns a complete binding or throws.
 */
package com.ixvodor.mysugartrackbloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.mysugartrackbloodsugar.R;

/**
 * Final and built only through bind, so once an instance exists every field refers to a view that
 * was found.
 */
public final class DialogUserProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final CardView close;

  @NonNull
  public final CardView done;

  @NonNull
  public final EditText edtUser;

  @NonNull
  public final LinearLayout linearBirthDate;

  @NonNull
  public final LinearLayout llBloodGroup;

  @NonNull
  public final Spinner spinner;

  private DialogUserProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView birthDate,
      @NonNull CardView close, @NonNull CardView done, @NonNull EditText edtUser,
      @NonNull LinearLayout linearBirthDate, @NonNull LinearLayout llBloodGroup,
      @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.birthDate = birthDate;
    this.close = close;
    this.done = done;
    this.edtUser = edtUser;
    this.linearBirthDate = linearBirthDate;
    this.llBloodGroup = llBloodGroup;
    this.spinner = spinner;
  }

  /**
   * Returns the same RelativeLayout passed to bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the view
    // manually while parent still supplies layout parameters. parent must be non-null whenever
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.dialog_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names the view that was not
      // found. For example, if edtUser is absent, id holds R.id.edtUser and the exception message
      // carries that resource name.
      id = R.id.birthDate;
      TextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.close;
      CardView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.done;
      CardView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.edtUser;
      EditText edtUser = ViewBindings.findChildViewById(rootView, id);
      if (edtUser == null) {
        break missingId;
      }

      id = R.id.linearBirthDate;
      LinearLayout linearBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (linearBirthDate == null) {
        break missingId;
      }

      id = R.id.llBloodGroup;
      LinearLayout llBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (llBloodGroup == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires rootView to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new DialogUserProfileBinding((RelativeLayout) rootView, birthDate, close, done,
          edtUser, linearBirthDate, llBloodGroup, spinner);
    }
    // getResourceName turns the numeric id into its package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
