/*
 * Binds the sent red-envelope layout: a FrameLayout wrapper around a nested red-envelope message
 * view bound through HolderGroupMsgRedEnvelopBinding. Its code matches the received variant except
 * for the layout it inflates, so both expose the same redEnvelopeMsgHolder structure.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HolderGroupMsgRedEnvelopSentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final HolderGroupMsgRedEnvelopBinding redEnvelopeMsgHolder;

  private HolderGroupMsgRedEnvelopSentBinding(@NonNull FrameLayout rootLayout,
      @NonNull HolderGroupMsgRedEnvelopBinding redEnvelopeMsgHolder) {
    this.rootLayout = rootLayout;
    this.redEnvelopeMsgHolder = redEnvelopeMsgHolder;
  }

  @NonNull
  public static HolderGroupMsgRedEnvelopSentBinding bind(@NonNull final View view) {
    // This binding checks only the holder id; the nested bind checks the rest.
    final int redEnvelopeMsgHolderId = R.id.redEnvelopeMsgHolder;
    final View redEnvelopeMsgHolder = ViewBindings.findChildViewById(view, redEnvelopeMsgHolderId);
    if (redEnvelopeMsgHolder == null) {
      final String missingId = view.getResources().getResourceName(redEnvelopeMsgHolderId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A missing inner view makes this call throw, naming the inner id rather than the holder id.
    final HolderGroupMsgRedEnvelopBinding binding
        = HolderGroupMsgRedEnvelopBinding.bind(redEnvelopeMsgHolder);
    // The root must be a FrameLayout, or the cast raises ClassCastException.
    return new HolderGroupMsgRedEnvelopSentBinding((FrameLayout) view, binding);
  }

  @NonNull
  public static HolderGroupMsgRedEnvelopSentBinding inflate(@NonNull final LayoutInflater inflater) {
    // Null parent and no attach, so the caller must place getRoot() itself.
    return bind(inflater.inflate(R.layout.holder_group_msg_red_envelop_sent, null, false));
  }

  @NonNull
  public final FrameLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
