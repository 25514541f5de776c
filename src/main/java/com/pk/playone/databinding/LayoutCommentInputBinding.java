/*
 * Holds typed references to a comment input layout: a ConstraintLayout root with a send icon, an
 * input avatar, a mention-aware text field, a replying-user name and a tag-user header with a
 * close button. bind resolves the six children in order; the first one not found ends the lookup
 * with a NullPointerException carrying its resource name. The root is both getRoot and
 * inputContentContainer. inflate creates the layout without a parent and binds it.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;
import com.pk.view.mention.MentionEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCommentInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconSendMessage;

  @NonNull
  public final SimpleDraweeView inputAvatar;

  @NonNull
  public final MentionEditText inputComment;

  @NonNull
  public final ConstraintLayout inputContentContainer;

  @NonNull
  public final TextView replyingUserName;

  @NonNull
  public final ImageView tagUserCloseButton;

  @NonNull
  public final LinearLayout tagUserHeader;

  /**
   * The root is passed twice, as rootView and as inputContentContainer. Changes to either field's
   * view affect the same ConstraintLayout.
   */
  private LayoutCommentInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconSendMessage, @NonNull SimpleDraweeView inputAvatar,
      @NonNull MentionEditText inputComment, @NonNull ConstraintLayout inputContentContainer,
      @NonNull TextView replyingUserName, @NonNull ImageView tagUserCloseButton,
      @NonNull LinearLayout tagUserHeader) {
    this.rootView = rootView;
    this.iconSendMessage = iconSendMessage;
    this.inputAvatar = inputAvatar;
    this.inputComment = inputComment;
    this.inputContentContainer = inputContentContainer;
    this.replyingUserName = replyingUserName;
    this.tagUserCloseButton = tagUserCloseButton;
    this.tagUserHeader = tagUserHeader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconSendMessage;
      ImageView iconSendMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSendMessage == null) {
        break missingId;
      }

      id = R.id.inputAvatar;
      SimpleDraweeView inputAvatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (inputAvatar == null) {
        break missingId;
      }

      id = R.id.inputComment;
      MentionEditText inputComment = (MentionEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      // Not looked up by ID: the root is reused here, so this step cannot break out of the block.
      // It throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout inputContentContainer = (ConstraintLayout) rootView;

      id = R.id.replyingUserName;
      TextView replyingUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replyingUserName == null) {
        break missingId;
      }

      // The layout ID is tagUserCloseBtn; the field is tagUserCloseButton, and errors show the
      // layout ID.
      id = R.id.tagUserCloseBtn;
      ImageView tagUserCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tagUserCloseButton == null) {
        break missingId;
      }

      id = R.id.tagUserHeader;
      LinearLayout tagUserHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagUserHeader == null) {
        break missingId;
      }

      // The first and fifth arguments are the same object. The three TextView or ImageView pairs
      // share types, so a reordering here would still compile.
      return new LayoutCommentInputBinding(inputContentContainer, iconSendMessage,
          inputAvatar, inputComment, inputContentContainer, replyingUserName, tagUserCloseButton,
          tagUserHeader);
    }
    // Only reachable by a break, so id holds the first missing view, for example replyingUserName
    // if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached tree must be added to a parent by the caller before it is shown.
    return bind(inflater.inflate(R.layout.layout_comment_input, null, false));
  }
}
