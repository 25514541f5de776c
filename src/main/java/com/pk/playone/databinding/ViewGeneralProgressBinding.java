/*
 * Wraps view_general_progress, whose RelativeLayout root must contain a ProgressBar with id
 * id_progress_bar and a TextView with id progress_msg. bind checks both, in that order, then
 * builds the binding; only the root is kept.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.pk.playone.R;

public final class ViewGeneralProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * container refers to the same RelativeLayout as rootView, because bind passes the root for both
   * arguments.
   */
  @NonNull
  public final RelativeLayout container;

  private ViewGeneralProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @NonNull
  public final RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGeneralProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout is returned detached.
    return bind(inflater.inflate(R.layout.view_general_progress, null, false));
  }

  @NonNull
  public static ViewGeneralProgressBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block; id then names it.
    int id;
    missingId: {
      id = R.id.id_progress_bar;
      ProgressBar idProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.id_progress_bar);
      if (idProgressBar == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A wrong root type with a missing progress bar
      // reports the missing id. A wrong root type with the bar present throws ClassCastException
      // here, before progress_msg is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.progress_msg;
      TextView progressMsg = (TextView) ViewBindings.findChildViewById(rootView, R.id.progress_msg);
      if (progressMsg == null) {
        break missingId;
      }

      return new ViewGeneralProgressBinding(container, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
