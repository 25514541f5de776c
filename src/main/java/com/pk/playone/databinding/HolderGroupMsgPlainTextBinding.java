/*
 * Binds a plain-text group message layout, giving typed access to the message text and timestamp
 * views. bind looks up two children under the root and throws naming the first one missing;
 * inflate feeds a fresh tree to bind.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HolderGroupMsgPlainTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Holds the view whose id is msgContent.
   */
  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView timestamp;

  private HolderGroupMsgPlainTextBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView msgText, @NonNull TextView timestamp) {
    this.rootLayout = rootLayout;
    this.msgText = msgText;
    this.timestamp = timestamp;
  }

  @NonNull
  public static HolderGroupMsgPlainTextBinding bind(@NonNull final View view) {
    int id;
    // If msgContent is missing, id is still R.id.msgContent at the break; if only timestamp is
    // missing, id is R.id.timestamp. The message uses whichever id failed.
    missingId: {
      id = R.id.msgContent;
      final TextView msgContent = ViewBindings.findChildViewById(view, id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.timestamp;
      final TextView timestamp = ViewBindings.findChildViewById(view, id);
      if (timestamp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for a root of any
      // other type.
      return new HolderGroupMsgPlainTextBinding((ConstraintLayout) view, msgContent, timestamp);
    }
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HolderGroupMsgPlainTextBinding inflate(@NonNull final LayoutInflater inflater) {
    // The null parent means the root's layout params are not resolved against a container here.
    return bind(inflater.inflate(R.layout.holder_group_msg_plain_text, null, false));
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
