/*
 * Wraps a layout whose root is itself a TextView, so bind needs no child lookup: inflating
 * holder_group_msg_date_separator and one cast yield the binding.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import androidx.viewbinding.ViewBinding;

public final class HolderGroupMsgDateSeparatorBinding implements ViewBinding {
  /**
   * The same object as dateView; getRootTextView and getRoot both return it.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dateView;

  private HolderGroupMsgDateSeparatorBinding(@NonNull TextView rootView,
      @NonNull TextView dateView) {
    this.rootView = rootView;
    this.dateView = dateView;
  }

  @NonNull
  public final TextView getRootTextView() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGroupMsgDateSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.holder_group_msg_date_separator, null, false));
  }

  @NonNull
  public static HolderGroupMsgDateSeparatorBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced at run time; a null argument fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the date label.
    TextView dateView = (TextView) rootView;

    // Passes the one view twice, so changes through dateView and through getRoot act on the same
    // widget; a root that is not a TextView has already failed at the cast.
    return new HolderGroupMsgDateSeparatorBinding(dateView, dateView);
  }
}
