/*
 * Holds typed references to one voice-room manager row with a revoke action: a ConstraintLayout
 * root, account and nickname text, an avatar and a revoke button. bind resolves the four children
 * in order and aborts at the first missing one with a NullPointerException naming it. inflate
 * creates the row without a parent and passes it to bind.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolderVoiceRoomManagerRevokeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView revokeButton;

  /**
   * The arguments come in a different order than the fields, and account, nickname and
   * revokeButton are all TextViews. Reordering them in the call in bind would not fail to compile,
   * so keep both lists in step.
   */
  private HolderVoiceRoomManagerRevokeBinding(@NonNull TextView account,
      @NonNull TextView nickname, @NonNull TextView revokeButton,
      @NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView avatar) {
    this.rootView = rootView;
    this.account = account;
    this.avatar = avatar;
    this.nickname = nickname;
    this.revokeButton = revokeButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderVoiceRoomManagerRevokeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account;
      TextView account = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.avatar;
      SimpleDraweeView avatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // The layout ID is revokeBtn while the field is revokeButton; a missing-view error reports
      // revokeBtn.
      id = R.id.revokeBtn;
      TextView revokeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (revokeButton == null) {
        break missingId;
      }

      return new HolderVoiceRoomManagerRevokeBinding(account, nickname, revokeButton,
          (ConstraintLayout) rootView, avatar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a package:id/entry
    // string, such as one ending in id/revokeBtn, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HolderVoiceRoomManagerRevokeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.holder_voice_room_manager_revoke, null, false));
  }
}
