/*
 * Binds the holder_empty layout, a LinearLayout root holding two TextViews, to a typed object.
 * inflate creates the tree, and bind resolves both children by id before building the binding,
 * throwing with the missing view's resource name if either is absent.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolderEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final TextView emptyTextView;

  private HolderEmptyBinding(@NonNull LinearLayout rootLayout, @NonNull TextView actionBtn,
      @NonNull TextView emptyTextView) {
    this.rootLayout = rootLayout;
    this.actionBtn = actionBtn;
    this.emptyTextView = emptyTextView;
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HolderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it stays detached and its XML layout params are not
    // applied until a caller attaches it.
    return bind(inflater.inflate(R.layout.holder_empty, null, false));
  }

  @NonNull
  public static HolderEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before the lookup so the exception after the block names this id when the view is
      // absent.
      id = R.id.actionBtn;
      TextView actionBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.actionBtn);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.emptyTextView);
      if (emptyTextView == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a LinearLayout raises ClassCastException
      // only after both children were found.
      return new HolderEmptyBinding((LinearLayout) rootView, actionBtn, emptyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
