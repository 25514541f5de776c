/*
 * Binds a group-member row with a ConstraintLayout root. inflate passes the inflated view to bind,
 * which checks seven ids in order and casts the root partway through. Then it hands the root and
 * six views to the private constructor. The follow action, avatar, fast-reply icon, online
 * indicator and both name texts are exposed as final fields. getRoot and getRootLayout return the
 * same root.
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

public final class HolderJoinChatGroupMemberBinding implements ViewBinding {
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

  private HolderJoinChatGroupMemberBinding(@NonNull ConstraintLayout rootLayout,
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
  public static HolderJoinChatGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must attach getRoot, because the view is inflated without a parent.
    return bind(inflater.inflate(R.layout.holder_join_chat_group_member, null, false));
  }

  @NonNull
  public static HolderJoinChatGroupMemberBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Lookups run from actionFollow to userName, and the first missing one ends the search. For
    // example, if avatar and userName are both absent, the message names avatar.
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

      // The layout must also contain avatarGuideline as a Space, or bind stops here.
      id = R.id.avatarGuideline;
      Space avatarGuideline = (Space) ViewBindings.findChildViewById(rootView, id);
      if (avatarGuideline == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException at this point, so any missing fastReply, onlineIndicator or name view
      // after it goes unreported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.fastReply;
      ImageView fastReply = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fastReply == null) {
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

      // The arguments are passed in the constructor's parameter order, so each field gets the view
      // looked up under its own id.
      return new HolderJoinChatGroupMemberBinding(rootLayout, actionFollow, avatar, fastReply,
          onlineIndicator, userAccountName, userName);
    }
    // This line runs only after a break. It reports the resource name of the id that was being
    // searched when the lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
