/*
 * Binds the service time picker layout: a LinearLayout root with cancel and confirm TextViews and
 * three NumberPickers for date, hour and minute. inflate inflates without a parent and passes the
 * tree to bind, which resolves the five children in a fixed order and throws on the first one
 * absent. The binding only exposes the views; no picker range, value or listener is set here, so
 * callers must configure the pickers after obtaining the binding.
 */
package com.pk.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewServiceTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view with id cancel; the field name and the id differ, so layout edits must keep
   * the id cancel.
   */
  @NonNull
  public final TextView cancelButton;

  /**
   * Bound to the view with id confirm.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final NumberPicker datePicker;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minutePicker;

  private ViewServiceTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull NumberPicker datePicker, @NonNull NumberPicker hourPicker,
      @NonNull NumberPicker minutePicker) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.datePicker = datePicker;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_service_time_picker, null, false));
  }

  @NonNull
  public static ViewServiceTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, confirm, datePicker, hourPicker, minutePicker. For example, a layout
    // lacking hourPicker and minutePicker fails naming hourPicker, after cancel, confirm and
    // datePicker were already found and discarded.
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

      id = R.id.datePicker;
      NumberPicker datePicker = (NumberPicker) ViewBindings.findChildViewById(rootView, R.id.datePicker);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.hourPicker;
      NumberPicker hourPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, R.id.hourPicker);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minutePicker;
      NumberPicker minutePicker = (NumberPicker) ViewBindings.findChildViewById(rootView, R.id.minutePicker);
      if (minutePicker == null) {
        break missingId;
      }

      return new ViewServiceTimePickerBinding((LinearLayout) rootView, cancelButton, confirmButton,
          datePicker, hourPicker, minutePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
