/*
 * Binds a top navigation bar laid out in a FrameLayout, with a back-arrow image, a page title and
 * a right-hand text button. bind is called directly, and also from the bindings of screens that
 * include this bar, which pass in the included bar's root view. Lookups run in a fixed order, and
 * the first absent child stops binding with a NullPointerException naming it.
 */
package com.pk.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TopNavBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView rightBtn;

  /**
   * Refers to the same FrameLayout as root; it is exposed as a public field as well as through
   * getRootLayout and getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  private TopNavBarBinding(@NonNull FrameLayout root, @NonNull ImageView backArrow,
      @NonNull TextView pageTitle, @NonNull TextView rightBtn, @NonNull FrameLayout rootView) {
    this.root = root;
    this.backArrow = backArrow;
    this.pageTitle = pageTitle;
    this.rightBtn = rightBtn;
    this.rootView = rootView;
  }

  @NonNull
  public final FrameLayout getRootLayout() {
    return root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TopNavBarBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(view, R.id.backArrow);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(view, R.id.pageTitle);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      TextView rightBtn = ViewBindings.findChildViewById(view, R.id.rightBtn);
      if (rightBtn == null) {
        break missingId;
      }

      // Cast only after all three children are found. A root that is not a FrameLayout then fails
      // with ClassCastException rather than the missing-view error.
      FrameLayout rootView = (FrameLayout) view;

      return new TopNavBarBinding((FrameLayout) view, backArrow, pageTitle, rightBtn, rootView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TopNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.top_nav_bar, null, false);
    return bind(root);
  }
}
