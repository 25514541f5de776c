/*
 * Binds a picker layout: a LinearLayout root holding a hint text placed on top and a
 * BottomSheetPicker widget. bind checks the hint first and then the picker, so when both are
 * missing the exception names hintOnTop. The object exposes the root and both children as final
 * fields.
 */
package com.pk.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.playone.R;
import com.pk.view.widget.bottom_sheet_picker.BottomSheetPicker;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutBottomSheetPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView hintOnTop;

  @NonNull
  public final BottomSheetPicker picker;

  private LayoutBottomSheetPickerBinding(@NonNull LinearLayout root, @NonNull TextView hintOnTop,
      @NonNull BottomSheetPicker picker) {
    this.root = root;
    this.hintOnTop = hintOnTop;
    this.picker = picker;
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    return root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutBottomSheetPickerBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.hintOnTop;
      TextView hintOnTop = ViewBindings.findChildViewById(view, R.id.hintOnTop);
      if (hintOnTop == null) {
        break missingId;
      }

      id = R.id.picker;
      // findChildViewById is generic, so its result is cast to BottomSheetPicker on assignment. A
      // view with this ID but of another type throws ClassCastException here instead of returning
      // null.
      BottomSheetPicker picker = ViewBindings.findChildViewById(view, R.id.picker);
      if (picker == null) {
        break missingId;
      }

      return new LayoutBottomSheetPickerBinding((LinearLayout) view, hintOnTop, picker);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_picker, null, false);
    return bind(root);
  }
}
