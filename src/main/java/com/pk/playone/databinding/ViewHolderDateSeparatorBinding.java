/*
 * Wraps a separator row whose LinearLayout root carries a single date label. bind casts the view,
 * requires the dateText child and stores both. inflate creates a detached instance of the layout
 * and delegates to bind.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding wrapper for the view_holder_date_separator.xml layout file.
 */
public final class ViewHolderDateSeparatorBinding implements ViewBinding {
  /**
   * The same object as the view given to bind, exposed both typed via getRootView and as View via
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * View ID: R.id.dateText
   */
  @NonNull
  public final TextView dateTextView;

  private ViewHolderDateSeparatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
  }

  @NonNull
  public final LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDateSeparatorBinding bind(@NonNull View inView) {
    // Throws ClassCastException when the bound root is not a LinearLayout.
    LinearLayout rootView = (LinearLayout) inView;
    TextView dateTextView = (TextView) ViewBindings.findChildViewById(inView, R.id.dateText);
    // A missing dateText ends bind with a NullPointerException carrying the id's resource name, so
    // no binding ever holds a null label.
    if (dateTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.dateText)));
    }
    return new ViewHolderDateSeparatorBinding(rootView, dateTextView
    );
  }

  @NonNull
  public static ViewHolderDateSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and left unattached; the caller attaches the returned root.
    return bind(inflater.inflate(R.layout.view_holder_date_separator, null, false));
  }
}
