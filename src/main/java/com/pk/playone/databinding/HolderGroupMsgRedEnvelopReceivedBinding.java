/*
 * Binds the received red-envelope layout, a FrameLayout that wraps one nested red-envelope message
 * view. bind finds that nested view by id and delegates its own lookups to
 * HolderGroupMsgRedEnvelopBinding.bind, exposing the result as redEnvelopeMsgHolder. Failure can
 * come from either level: the wrapper's missing id or any id missing inside the nested layout.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HolderGroupMsgRedEnvelopReceivedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final HolderGroupMsgRedEnvelopBinding redEnvelopeMsgHolder;

  private HolderGroupMsgRedEnvelopReceivedBinding(@NonNull FrameLayout rootLayout,
      @NonNull HolderGroupMsgRedEnvelopBinding redEnvelopeMsgHolder) {
    this.rootLayout = rootLayout;
    this.redEnvelopeMsgHolder = redEnvelopeMsgHolder;
  }

  @NonNull
  public static HolderGroupMsgRedEnvelopReceivedBinding bind(@NonNull final View view) {
    // The only id this binding checks itself; every inner view is checked by the nested bind.
    final int redEnvelopeMsgHolderId = R.id.redEnvelopeMsgHolder;
    final View redEnvelopeMsgHolder = ViewBindings.findChildViewById(view, redEnvelopeMsgHolderId);
    if (redEnvelopeMsgHolder == null) {
      final String missingId = view.getResources().getResourceName(redEnvelopeMsgHolderId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The nested bind treats the found view as its root, so that view must be a ConstraintLayout
    // holding every id the shared message binding requires.
    final HolderGroupMsgRedEnvelopBinding binding
        = HolderGroupMsgRedEnvelopBinding.bind(redEnvelopeMsgHolder);
    // Throws ClassCastException if this layout's root is not a FrameLayout.
    return new HolderGroupMsgRedEnvelopReceivedBinding((FrameLayout) view, binding);
  }

  @NonNull
  public static HolderGroupMsgRedEnvelopReceivedBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Inflates detached; the caller attaches getRoot().
    return bind(inflater.inflate(R.layout.holder_group_msg_red_envelop_received, null, false));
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
