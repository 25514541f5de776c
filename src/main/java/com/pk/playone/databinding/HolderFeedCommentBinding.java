/*
 * Binds a comment row built from holder_feed_comment to typed fields: images, texts, an expandable
 * body, a shimmer nickname and two LinearLayout groups inside a ConstraintLayout root. bind checks
 * ten ids in a fixed order inside a labeled block and records each id before looking it up. When a
 * lookup returns null it breaks out and throws a NullPointerException with that id's resource
 * name; otherwise it casts the root and builds the binding. inflate creates a detached tree and
 * funnels it through bind.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;
import com.pk.view.widget.ExpandableTextView;
import com.pk.view.widget.ShimmerTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Has the same shape as HolderFeedChildCommentBinding plus readMoreReply and readMoreReplyButton,
 * so its layout must provide ten children, not eight.
 */
public final class HolderFeedCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView commentDate;

  @NonNull
  public final ExpandableTextView expandableContent;

  @NonNull
  public final LinearLayout likeContainer;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final SimpleDraweeView likeLabel;

  /**
   * A LinearLayout container looked up separately from readMoreReplyButton; both ids are required
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout readMoreReply;

  @NonNull
  public final TextView readMoreReplyButton;

  @NonNull
  public final TextView replyButton;

  @NonNull
  public final ShimmerTextView shimmerNickname;

  /**
   * Parameter order follows the lookup order in bind; because several parameters share a type,
   * swapping two of them would still compile and bind the wrong views.
   */
  private HolderFeedCommentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull SimpleDraweeView avatar, @NonNull TextView commentDate,
      @NonNull ExpandableTextView expandableContent, @NonNull LinearLayout likeContainer,
      @NonNull TextView likeCount, @NonNull SimpleDraweeView likeLabel,
      @NonNull LinearLayout readMoreReply, @NonNull TextView readMoreReplyButton,
      @NonNull TextView replyButton, @NonNull ShimmerTextView shimmerNickname) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.commentDate = commentDate;
    this.expandableContent = expandableContent;
    this.likeContainer = likeContainer;
    this.likeCount = likeCount;
    this.likeLabel = likeLabel;
    this.readMoreReply = readMoreReply;
    this.readMoreReplyButton = readMoreReplyButton;
    this.replyButton = replyButton;
    this.shimmerNickname = shimmerNickname;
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

  @NonNull
  public static HolderFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent, so its XML layout params stay unapplied until a caller adds
    // it to a container.
    return bind(inflater.inflate(R.layout.holder_feed_comment, null, false));
  }

  @NonNull
  public static HolderFeedCommentBinding bind(@NonNull View rootView) {
    int id;
    // Any break here skips the constructor call and goes straight to building the error from id.
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.commentDate;
      TextView commentDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.commentDate);
      if (commentDate == null) {
        break missingId;
      }

      id = R.id.expandableContent;
      // A view with this id that is not an ExpandableTextView throws ClassCastException here
      // rather than the missing-view error.
      ExpandableTextView expandableContent = (ExpandableTextView) ViewBindings.findChildViewById(rootView, R.id.expandableContent);
      if (expandableContent == null) {
        break missingId;
      }

      id = R.id.likeContainer;
      LinearLayout likeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.likeContainer);
      if (likeContainer == null) {
        break missingId;
      }

      id = R.id.likeCount;
      TextView likeCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.likeCount);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.likeLabel;
      SimpleDraweeView likeLabel = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, R.id.likeLabel);
      if (likeLabel == null) {
        break missingId;
      }

      // These two lookups come after likeLabel and before replyButton, so if both likeLabel and
      // readMoreReply were absent, the error would name likeLabel.
      id = R.id.readMoreReply;
      LinearLayout readMoreReply = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.readMoreReply);
      if (readMoreReply == null) {
        break missingId;
      }

      id = R.id.readMoreReplyButton;
      TextView readMoreReplyButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.readMoreReplyButton);
      if (readMoreReplyButton == null) {
        break missingId;
      }

      id = R.id.replyButton;
      TextView replyButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.replyButton);
      if (replyButton == null) {
        break missingId;
      }

      id = R.id.shimmerNickname;
      ShimmerTextView shimmerNickname = (ShimmerTextView) ViewBindings.findChildViewById(rootView, R.id.shimmerNickname);
      if (shimmerNickname == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all ten children were found.
      return new HolderFeedCommentBinding((ConstraintLayout) rootView, avatar, commentDate,
          expandableContent, likeContainer, likeCount, likeLabel, readMoreReply,
          readMoreReplyButton, replyButton, shimmerNickname);
    }
    // Builds the message from the last id assigned, which is always the one whose lookup just
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
