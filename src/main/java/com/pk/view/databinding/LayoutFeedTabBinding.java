/*
 * Binds a feed tab layout: a RelativeLayout root with a tab indicator frame and a tab title. bind
 * checks that both children exist, in that order, and throws NullPointerException naming the first
 * missing one. The binding keeps only the root.
 */
package com.pk.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutFeedTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  private LayoutFeedTabBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFeedTabBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.tabIndicator;
      FrameLayout tabIndicator = ViewBindings.findChildViewById(view, R.id.tabIndicator);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(view, R.id.tabTitle);
      if (tabTitle == null) {
        break missingId;
      }

      // Only the root is passed on, so callers must find the indicator and the title on the root
      // themselves.
      return new LayoutFeedTabBinding((RelativeLayout) view);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutFeedTabBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.layout_feed_tab, null, false);
    return bind(root);
  }
}
