/*
 * Holds typed references to one voice-room manager row: a ConstraintLayout root with account and
 * nickname text, an avatar image and an add button. bind looks up each required child by ID and
 * stops at the first one that is absent, throwing with that ID's resource name. inflate builds the
 * layout with no parent and hands the result to bind.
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

public final class HolderVoiceRoomManagerAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView nickname;

  /**
   * Parameter order differs from field order, and three parameters are TextViews. A swapped
   * argument in the call inside bind would still compile but wire up the wrong views.
   */
  private HolderVoiceRoomManagerAddBinding(@NonNull TextView account,
      @NonNull TextView addButton, @NonNull TextView nickname, @NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatar) {
    this.rootView = rootView;
    this.account = account;
    this.addButton = addButton;
    this.avatar = avatar;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderVoiceRoomManagerAddBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.account;
      TextView account = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      // The field is named addButton but the layout ID is addBtn, and error messages show the
      // layout ID.
      id = R.id.addBtn;
      TextView addButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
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

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new HolderVoiceRoomManagerAddBinding(account, addButton, nickname,
          (ConstraintLayout) rootView, avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HolderVoiceRoomManagerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.holder_voice_room_manager_add, null, false));
  }
}
