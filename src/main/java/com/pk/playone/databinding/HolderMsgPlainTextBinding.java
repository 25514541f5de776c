/*
 * Binds a chat-message row inflated from holder_msg_plain_text and hands out typed references to
 * its msgContent and timestamp TextViews under a ConstraintLayout root. Callers either call
 * inflate, which builds a detached view tree and passes it to bind, or call bind on a tree they
 * already have. bind is the only path to the private constructor, so every instance holds non-null
 * views.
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

public final class HolderMsgPlainTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final TextView timestamp;

  /**
   * Both children are TextViews, so the positional call in bind must keep msgContent before
   * timestamp; swapping them would still compile but point each field at the other view.
   */
  private HolderMsgPlainTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView msgContent, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.msgContent = msgContent;
    this.timestamp = timestamp;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMsgPlainTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false leaves the root unattached, so the
    // caller must add getRoot() to a parent itself.
    return bind(inflater.inflate(R.layout.holder_msg_plain_text, null, false));
  }

  @NonNull
  public static HolderMsgPlainTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.msgContent;
      TextView msgContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new HolderMsgPlainTextBinding((ConstraintLayout) rootView, msgContent, timestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
