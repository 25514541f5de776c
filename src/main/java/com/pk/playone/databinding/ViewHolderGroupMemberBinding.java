/*
 * Binds a group-member row whose RelativeLayout root holds an avatar image, an account label, an
 * online indicator, a fast-reply icon, an owner tag and a ShimmerTextView nickname. bind looks up
 * each of these six children by id and throws on the first one that is absent. It then casts the
 * root while constructing the binding. The root is reachable only through getRoot, typed as View.
 * inflate produces a detached copy and runs it through the same bind path.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;
import com.pk.view.widget.ShimmerTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding wrapper for the view_holder_group_member.xml layout file.
 */
public final class ViewHolderGroupMemberBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout internally but only exposed through getRoot as View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * View ID: R.id.account
   */
  @NonNull
  public final TextView accountView;

  /**
   * View ID: R.id.avatar
   */
  @NonNull
  public final SimpleDraweeView avatarView;

  /**
   * View ID: R.id.fastReply
   */
  @NonNull
  public final ImageView fastReplyView;

  /**
   * View ID: R.id.onlineIndicator
   */
  @NonNull
  public final ImageView onlineIndicatorView;

  /**
   * View ID: R.id.ownerTag
   */
  @NonNull
  public final TextView ownerTagView;

  /**
   * View ID: R.id.shimmerNickname
   */
  @NonNull
  public final ShimmerTextView shimmerNicknameView;

  /**
   * Private, so every instance comes from bind with all six child views already checked non-null.
   */
  private ViewHolderGroupMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountView, @NonNull SimpleDraweeView avatarView,
      @NonNull ImageView fastReplyView, @NonNull ImageView onlineIndicatorView,
      @NonNull TextView ownerTagView, @NonNull ShimmerTextView shimmerNicknameView) {
    this.rootView = rootView;
    this.accountView = accountView;
    this.avatarView = avatarView;
    this.fastReplyView = fastReplyView;
    this.onlineIndicatorView = onlineIndicatorView;
    this.ownerTagView = ownerTagView;
    this.shimmerNicknameView = shimmerNicknameView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGroupMemberBinding bind(@NonNull View inView) {
    // Lookups proceed in alphabetical id order and stop at the first null. For example, with both
    // fastReply and ownerTag absent, only fastReply is reported.
    TextView accountView = (TextView) ViewBindings.findChildViewById(inView, R.id.account);
    if (accountView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.account)));
    }
    SimpleDraweeView avatarView = (SimpleDraweeView) ViewBindings.findChildViewById(inView, R.id.avatar);
    if (avatarView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.avatar)));
    }
    // fastReply and onlineIndicator are both plain ImageView, so swapping their ids in the layout
    // would still pass the casts.
    ImageView fastReplyView = (ImageView) ViewBindings.findChildViewById(inView, R.id.fastReply);
    if (fastReplyView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.fastReply)));
    }
    ImageView onlineIndicatorView = (ImageView) ViewBindings.findChildViewById(inView, R.id.onlineIndicator);
    if (onlineIndicatorView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.onlineIndicator)));
    }
    TextView ownerTagView = (TextView) ViewBindings.findChildViewById(inView, R.id.ownerTag);
    if (ownerTagView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.ownerTag)));
    }
    // ShimmerTextView is a widget from com.pk.view.widget; the cast throws ClassCastException if
    // the layout declares another class under this id.
    ShimmerTextView shimmerNicknameView = (ShimmerTextView) ViewBindings.findChildViewById(inView, R.id.shimmerNickname);
    if (shimmerNicknameView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.shimmerNickname)));
    }
    // The root cast happens here, after all lookups, so a missing child is reported before a wrong
    // root type would be.
    return new ViewHolderGroupMemberBinding((RelativeLayout) inView, accountView, avatarView,
        fastReplyView, onlineIndicatorView, ownerTagView, shimmerNicknameView
    );
  }

  @NonNull
  public static ViewHolderGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add the returned root to a container.
    return bind(inflater.inflate(R.layout.view_holder_group_member, null, false));
  }
}
