/*
 * Binds the dark option popup layout: a LinearLayout root holding top and bottom triangle images
 * and a LinearLayout of options. bind looks up bottomTriangle, optionContiainers and topTriangle
 * in that order. It builds the binding only when all three exist; otherwise it throws with the
 * name of the first missing id. The root is reachable both as a plain View through getRoot and as
 * a LinearLayout through getRootLayout, and both return the same object.
 */
package com.pk.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewDarkOptionPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomTriangle;

  /**
   * Filled from the view whose id is optionContiainers, not from an id matching this field's name.
   */
  @NonNull
  public final LinearLayout optionContainers;

  @NonNull
  public final ImageView topTriangle;

  private ViewDarkOptionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomTriangle, @NonNull LinearLayout optionContainers,
      @NonNull ImageView topTriangle) {
    this.rootView = rootView;
    this.bottomTriangle = bottomTriangle;
    this.optionContainers = optionContainers;
    this.topTriangle = topTriangle;
  }

  // Root view with its concrete layout type.
  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDarkOptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_dark_option_popup, null, false));
  }

  @NonNull
  public static ViewDarkOptionPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomTriangle;
      ImageView bottomTriangle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bottomTriangle);
      if (bottomTriangle == null) {
        break missingId;
      }

      // If this view is missing, the error message names optionContiainers, the resource id, not
      // the field name optionContainers.
      id = R.id.optionContiainers;
      LinearLayout optionContainers = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.optionContiainers);
      if (optionContainers == null) {
        break missingId;
      }

      id = R.id.topTriangle;
      ImageView topTriangle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.topTriangle);
      if (topTriangle == null) {
        break missingId;
      }

      return new ViewDarkOptionPopupBinding((LinearLayout) rootView, bottomTriangle,
          optionContainers, topTriangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
