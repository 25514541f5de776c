/*
 * Binds the gender layout, a LinearLayout root with a birthday TextView and a gender icon
 * ImageView. inflate creates the tree without a parent and passes it to bind. bind requires both
 * children, looked up birthday first and then genderIcon, before building the binding.
 * getRootLayout and getRoot return the same root, the first typed as LinearLayout so callers need
 * no cast.
 */
package com.pk.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final ImageView genderIcon;

  private ViewGenderBinding(@NonNull LinearLayout rootView, @NonNull TextView birthday,
      @NonNull ImageView genderIcon) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.genderIcon = genderIcon;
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
  public static ViewGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_gender, null, false));
  }

  @NonNull
  public static ViewGenderBinding bind(@NonNull View rootView) {
    int id;
    // When both children are missing, id still holds birthday at the break, so only birthday
    // appears in the exception.
    missingId: {
      id = R.id.birthday;
      TextView birthday = (TextView) ViewBindings.findChildViewById(rootView, R.id.birthday);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.genderIcon;
      ImageView genderIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.genderIcon);
      if (genderIcon == null) {
        break missingId;
      }

      return new ViewGenderBinding((LinearLayout) rootView, birthday, genderIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
