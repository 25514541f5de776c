/*
 * Binds a group-owner row. It checks the same children as the member row and also requires
 * groupOwnerTag. inflate feeds the new view to bind, which checks eight ids in order and casts the
 * root to ConstraintLayout partway through. Then it builds the binding from the root and six
 * exposed views. getRoot and getRootLayout both return that root.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HolderJoinChatGroupOwnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView actionFollow;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final ImageView fastReply;

  @NonNull
  public final ImageView onlineIndicator;

  @NonNull
  public final TextView userAccountName;

  @NonNull
  public final TextView userName;

  private HolderJoinChatGroupOwnerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView actionFollow, @NonNull SimpleDraweeView avatar,
      @NonNull ImageView fastReply, @NonNull ImageView onlineIndicator,
      @NonNull TextView userAccountName, @NonNull TextView userName) {
    this.rootLayout = rootLayout;
    this.actionFollow = actionFollow;
    this.avatar = avatar;
    this.fastReply = fastReply;
    this.onlineIndicator = onlineIndicator;
    this.userAccountName = userAccountName;
    this.userName = userName;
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
  public static HolderJoinChatGroupOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so attaching getRoot is left to the caller.
    return bind(inflater.inflate(R.layout.holder_join_chat_group_owner, null, false));
  }

  @NonNull
  public static HolderJoinChatGroupOwnerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Checks run from actionFollow to userName, and the first absent view stops them. For example,
    // if groupOwnerTag and userName are both missing, groupOwnerTag is reported because it comes
    // first.
    missingId: {
      id = R.id.actionFollow;
      TextView actionFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionFollow == null) {
        break missingId;
      }

      id = R.id.avatar;
      SimpleDraweeView avatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // avatarGuideline must exist as a Space for bind to get past this point.
      id = R.id.avatarGuideline;
      Space avatarGuideline = (Space) ViewBindings.findChildViewById(rootView, id);
      if (avatarGuideline == null) {
        break missingId;
      }

      // A non-ConstraintLayout root throws ClassCastException here, before fastReply,
      // groupOwnerTag and the later views are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.fastReply;
      ImageView fastReply = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fastReply == null) {
        break missingId;
      }

      // The owner layout must contain groupOwnerTag, or bind throws naming it. The member binding
      // has no such check.
      id = R.id.groupOwnerTag;
      TextView groupOwnerTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupOwnerTag == null) {
        break missingId;
      }

      id = R.id.onlineIndicator;
      ImageView onlineIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onlineIndicator == null) {
        break missingId;
      }

      id = R.id.userAccountName;
      TextView userAccountName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userAccountName == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The views are passed in constructor order. groupOwnerTag is not passed, so the binding has
      // no field for it.
      return new HolderJoinChatGroupOwnerBinding(rootLayout, actionFollow, avatar, fastReply,
          onlineIndicator, userAccountName, userName);
    }
    // This line runs only through a break. The thrown message carries the resource name of the
    // last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
