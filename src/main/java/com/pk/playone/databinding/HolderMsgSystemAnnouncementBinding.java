/*
 * Binds the holder_msg_system_announcement layout, a FrameLayout root with one TextView named
 * text, and gives callers that view and the root through fields and getters. bind either returns a
 * complete binding or throws, so no partially filled instance can exist.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HolderMsgSystemAnnouncementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text;

  private HolderMsgSystemAnnouncementBinding(@NonNull FrameLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  /**
   * getRootLayout returns the same object as getRoot, typed as FrameLayout so callers can use
   * layout-specific methods without a cast.
   */
  @NonNull
  public final FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMsgSystemAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.holder_msg_system_announcement, null, false));
  }

  @NonNull
  public static HolderMsgSystemAnnouncementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new HolderMsgSystemAnnouncementBinding((FrameLayout) rootView, text);
    }
    // If text is missing, the exception message carries the full resource name of R.id.text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
