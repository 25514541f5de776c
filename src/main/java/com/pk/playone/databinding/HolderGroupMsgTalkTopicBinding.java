/*
 * Binds the talk-topic layout, a FrameLayout root holding one text view. bind finds that child by
 * id and throws naming it if absent, and inflate builds the tree and passes it to bind.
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

public final class HolderGroupMsgTalkTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView talkTopicContent;

  private HolderGroupMsgTalkTopicBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView talkTopicContent) {
    this.rootLayout = rootLayout;
    this.talkTopicContent = talkTopicContent;
  }

  @NonNull
  public static HolderGroupMsgTalkTopicBinding bind(@NonNull final View view) {
    // With a single lookup, no labeled block is needed; the id is kept in a local so the error
    // path can name it.
    final int talkTopicContentId = R.id.talkTopicContent;
    final TextView talkTopicContent = ViewBindings.findChildViewById(view, talkTopicContentId);
    if (talkTopicContent == null) {
      final String missingId = view.getResources().getResourceName(talkTopicContentId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a FrameLayout.
    return new HolderGroupMsgTalkTopicBinding((FrameLayout) view, talkTopicContent);
  }

  @NonNull
  public static HolderGroupMsgTalkTopicBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates detached with a null parent; the caller attaches getRoot().
    return bind(inflater.inflate(R.layout.holder_group_msg_talk_topic, null, false));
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
