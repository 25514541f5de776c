/*
 * Binds a popup option layout whose whole tree is a single TextView. bind does no child lookup; it
 * rejects a null view with NullPointerException and casts anything else to TextView.
 */
package com.pk.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutDarkPopupOptionBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  private LayoutDarkPopupOptionBinding(@NonNull TextView root) {
    this.root = root;
  }

  @NonNull
  public final TextView getRootLayout() {
    return root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDarkPopupOptionBinding bind(@NonNull View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView, since there is no child lookup to
    // catch a wrong layout first.
    return new LayoutDarkPopupOptionBinding((TextView) view);
  }

  @NonNull
  public static LayoutDarkPopupOptionBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.layout_dark_popup_option, null, false);
    return bind(root);
  }
}
