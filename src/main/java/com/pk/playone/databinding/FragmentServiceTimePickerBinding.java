/*
 * Binds a FrameLayout-rooted layout whose one required child is a ServiceTimePicker; inflate
 * builds the tree detached, and bind checks that child before building the holder.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.pk.playone.R;
import com.pk.view.widget.ServiceTimePicker;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentServiceTimePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ServiceTimePicker serviceTimePicker;

  private FragmentServiceTimePickerBinding(@NonNull FrameLayout rootView,
      @NonNull ServiceTimePicker serviceTimePicker) {
    this.rootView = rootView;
    this.serviceTimePicker = serviceTimePicker;
  }

  @NonNull
  public final FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceTimePickerBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block: a null lookup throws at once with
    // serviceTimePicker's resource name.
    int id = R.id.serviceTimePicker;
    ServiceTimePicker serviceTimePicker = ViewBindings.findChildViewById(rootView, id);
    if (serviceTimePicker == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the check, so a root that is not a FrameLayout raises
    // ClassCastException only once the picker has been found.
    return new FragmentServiceTimePickerBinding((FrameLayout) rootView, serviceTimePicker);
  }

  @NonNull
  public static FragmentServiceTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_service_time_picker, null, false));
  }
}
