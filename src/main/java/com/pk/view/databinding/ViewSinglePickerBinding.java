/*
 * Binds the single picker layout, a LinearLayout root with cancel and confirm TextViews and one
 * NumberPicker. Two inflate overloads build the tree: one uses no parent, and the other can use a
 * parent for layout parameters and optionally attach to it. Both end in bind, which finds cancel,
 * confirm and singlePicker in that order and throws naming the first one missing.
 */
package com.pk.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewSinglePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final NumberPicker singlePicker;

  private ViewSinglePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull NumberPicker singlePicker) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.singlePicker = singlePicker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSinglePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_single_picker, null, false));
  }

  @NonNull
  public static ViewSinglePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so LayoutParams are generated from it while
    // attaching is left to the next step. A null parent inflates the same way as the one-argument
    // overload.
    View root = inflater.inflate(R.layout.view_single_picker, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is added before bind checks its children, so a failing bind leaves the root
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSinglePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.confirm);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.singlePicker;
      NumberPicker singlePicker = (NumberPicker) ViewBindings.findChildViewById(rootView, R.id.singlePicker);
      if (singlePicker == null) {
        break missingId;
      }

      return new ViewSinglePickerBinding((LinearLayout) rootView, cancelButton, confirmButton,
          singlePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
