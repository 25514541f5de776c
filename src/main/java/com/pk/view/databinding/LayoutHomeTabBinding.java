/*
 * Binds a home tab layout with a RelativeLayout root that must contain a view with ID title. bind
 * checks for it and throws NullPointerException with the resource name if it is absent; the
 * binding itself keeps only the root.
 */
package com.pk.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutHomeTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  private LayoutHomeTabBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutHomeTabBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.title;
      // Only the children of view are searched, so the root is not matched even if it carries this
      // ID.
      TextView title = ViewBindings.findChildViewById(view, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new LayoutHomeTabBinding((RelativeLayout) view);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.layout_home_tab, null, false);
    return bind(root);
  }
}
