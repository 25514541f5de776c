/*
 * Binds a comment row built from holder_feed_child_comment: two SimpleDraweeViews, three
 * TextViews, an ExpandableTextView, a ShimmerTextView and a LinearLayout inside a ConstraintLayout
 * root. bind looks up the eight children in a fixed order inside a labeled block, recording each
 * id first, and builds the binding only when none is null. Otherwise it throws a
 * NullPointerException naming the first missing id. inflate creates a detached tree and routes it
 * through the same bind, so both entry points enforce the same checks.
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
 * Matches HolderFeedCommentBinding except that it has no readMoreReply or readMoreReplyButton, so
 * it needs eight children instead of ten.
 */
public final class HolderFeedChildCommentBinding implements ViewBinding {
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

  /**
   * Typed as SimpleDraweeView like avatar, so a plain ImageView under this id fails the cast in
   * bind.
   */
  @NonNull
  public final SimpleDraweeView likeLabel;

  @NonNull
  public final TextView replyButton;

  @NonNull
  public final ShimmerTextView shimmerNickname;

  private HolderFeedChildCommentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull SimpleDraweeView avatar, @NonNull TextView commentDate,
      @NonNull ExpandableTextView expandableContent, @NonNull LinearLayout likeContainer,
      @NonNull TextView likeCount, @NonNull SimpleDraweeView likeLabel,
      @NonNull TextView replyButton, @NonNull ShimmerTextView shimmerNickname) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.commentDate = commentDate;
    this.expandableContent = expandableContent;
    this.likeContainer = likeContainer;
    this.likeCount = likeCount;
    this.likeLabel = likeLabel;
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
  public static HolderFeedChildCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the returned root is unattached, and its XML layout
    // params are not applied until a parent adds it.
    return bind(inflater.inflate(R.layout.holder_feed_child_comment, null, false));
  }

  @NonNull
  public static HolderFeedChildCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and lands on the code that formats the missing id into the
    // exception message.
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
      // ExpandableTextView and ShimmerTextView are custom widgets; a view with the same id but
      // another class fails here with ClassCastException instead of the missing-view error.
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

      // Reached only when all eight lookups succeeded; the cast of the root to ConstraintLayout
      // happens only at this point.
      return new HolderFeedChildCommentBinding((ConstraintLayout) rootView, avatar, commentDate,
          expandableContent, likeContainer, likeCount, likeLabel, replyButton, shimmerNickname);
    }
    // getResourceName yields the full package:type/entry form, so for a missing replyButton the
    // message ends in id/replyButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
