/*
 * Binds a date-separator row whose whole layout is one TextView. bind uses that root both as the
 * root and as dateText, so getRoot, getRootTextView and dateText all refer to the same object.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import androidx.viewbinding.ViewBinding;

public final class HolderMsgDateSeparatorBinding implements ViewBinding {
  @NonNull
  private final TextView rootTextView;

  @NonNull
  public final TextView dateText;

  private HolderMsgDateSeparatorBinding(@NonNull TextView rootTextView,
      @NonNull TextView dateText) {
    this.rootTextView = rootTextView;
    this.dateText = dateText;
  }

  @NonNull
  public final TextView getRootTextView() {
    return rootTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootTextView;
  }

  @NonNull
  public static HolderMsgDateSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so the caller must attach it.
    return bind(inflater.inflate(R.layout.holder_msg_date_separator, null, false));
  }

  @NonNull
  public static HolderMsgDateSeparatorBinding bind(@NonNull View rootView) {
    // Because there are no child lookups, a null root is the only case rejected with a
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child to search for, so dateText is the root itself, and a root that is not a
    // TextView throws ClassCastException here.
    TextView dateText = (TextView) rootView;

    return new HolderMsgDateSeparatorBinding((TextView) rootView, dateText);
  }
}
