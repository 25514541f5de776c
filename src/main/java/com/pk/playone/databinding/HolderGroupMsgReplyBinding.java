/*
 * Binds the group reply message layout, exposing the quoted part (avatar, nickname, photo and
 * text), the reply's own content text, a divider and the timestamp. inflate creates the tree and
 * calls bind. bind looks up eight child ids in order and throws a NullPointerException naming the
 * first one absent. Every view bind finds is stored in a field, so a returned binding gives direct
 * access to each of them.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HolderGroupMsgReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout chatMsgContainer;

  @NonNull
  public final TextView contentText;

  /**
   * Typed as plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final SimpleDraweeView replyAvatar;

  @NonNull
  public final TextView replyNickname;

  @NonNull
  public final SimpleDraweeView replyPhoto;

  @NonNull
  public final TextView replyTextMsg;

  @NonNull
  public final TextView timestamp;

  private HolderGroupMsgReplyBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout chatMsgContainer, @NonNull TextView contentText,
      @NonNull View dividerLine, @NonNull SimpleDraweeView replyAvatar,
      @NonNull TextView replyNickname, @NonNull SimpleDraweeView replyPhoto,
      @NonNull TextView replyTextMsg, @NonNull TextView timestamp) {
    this.rootLayout = rootLayout;
    this.chatMsgContainer = chatMsgContainer;
    this.contentText = contentText;
    this.dividerLine = dividerLine;
    this.replyAvatar = replyAvatar;
    this.replyNickname = replyNickname;
    this.replyPhoto = replyPhoto;
    this.replyTextMsg = replyTextMsg;
    this.timestamp = timestamp;
  }

  @NonNull
  public static HolderGroupMsgReplyBinding bind(@NonNull final View view) {
    int id;
    // Each step writes its id before searching, so breaking out leaves id on the failed lookup.
    // For example, with chatMsgContainer, contentText and dividerLine present but replyAvatar
    // absent, the message names replyAvatar.
    missingId: {
      id = R.id.chatMsgContainer;
      final ConstraintLayout chatMsgContainer = ViewBindings.findChildViewById(view, id);
      if (chatMsgContainer == null) {
        break missingId;
      }

      id = R.id.contentText;
      final TextView contentText = ViewBindings.findChildViewById(view, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      final View dividerLine = ViewBindings.findChildViewById(view, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.replyAvatar;
      // Both reply image views are SimpleDraweeView, so the layout must declare that class under
      // these ids.
      final SimpleDraweeView replyAvatar = ViewBindings.findChildViewById(view, id);
      if (replyAvatar == null) {
        break missingId;
      }

      id = R.id.replyNickname;
      final TextView replyNickname = ViewBindings.findChildViewById(view, id);
      if (replyNickname == null) {
        break missingId;
      }

      id = R.id.replyPhoto;
      final SimpleDraweeView replyPhoto = ViewBindings.findChildViewById(view, id);
      if (replyPhoto == null) {
        break missingId;
      }

      id = R.id.replyTextMsg;
      final TextView replyTextMsg = ViewBindings.findChildViewById(view, id);
      if (replyTextMsg == null) {
        break missingId;
      }

      id = R.id.timestamp;
      final TextView timestamp = ViewBindings.findChildViewById(view, id);
      if (timestamp == null) {
        break missingId;
      }

      // Arguments match the constructor's order one for one; the root must be a ConstraintLayout.
      return new HolderGroupMsgReplyBinding((ConstraintLayout) view, chatMsgContainer, contentText,
          dividerLine, replyAvatar, replyNickname, replyPhoto, replyTextMsg, timestamp);
    }
    // Only a break reaches this point, with id naming the missing view.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HolderGroupMsgReplyBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflated without a parent; the caller must attach getRoot() to a container.
    return bind(inflater.inflate(R.layout.holder_group_msg_reply, null, false));
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Returns the same object as getRootLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
