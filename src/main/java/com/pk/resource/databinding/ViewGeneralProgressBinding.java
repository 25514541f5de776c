/*
 * Binds a general progress layout: a RelativeLayout containing a ProgressBar and a message text.
 * bind insists that both children exist, but the binding stores only the root, so callers reach
 * the bar and the message through the root view. FragmentEditFormBinding uses this class for its
 * included progress view.
 */
package com.pk.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewGeneralProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  private ViewGeneralProgressBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @NonNull
  public final RelativeLayout getRootLayout() {
    return root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ViewGeneralProgressBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.id_progress_bar;
      // findChildViewById searches only below the given view, not the view itself, so the root
      // cannot satisfy this ID.
      ProgressBar idProgressBar = ViewBindings.findChildViewById(view, R.id.id_progress_bar);
      if (idProgressBar == null) {
        break missingId;
      }

      // Casting here means a root of another type fails with ClassCastException before
      // progress_msg is checked.
      RelativeLayout root = (RelativeLayout) view;

      id = R.id.progress_msg;
      TextView progressMsg = ViewBindings.findChildViewById(view, R.id.progress_msg);
      if (progressMsg == null) {
        break missingId;
      }

      return new ViewGeneralProgressBinding((RelativeLayout) view);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewGeneralProgressBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.view_general_progress, null, false);
    return bind(root);
  }
}
