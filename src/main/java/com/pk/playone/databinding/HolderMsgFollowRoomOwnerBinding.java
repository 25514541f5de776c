/*
 * Binds the follow-room-owner prompt. inflate hands the new view to bind, which requires
 * followAction, message and title under a ConstraintLayout root. Only followAction and the root
 * are stored. If any of the three ids is missing, bind throws an exception that names the first
 * one missing.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HolderMsgFollowRoomOwnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView followAction;

  private HolderMsgFollowRoomOwnerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView followAction) {
    this.rootLayout = rootLayout;
    this.followAction = followAction;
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
  public static HolderMsgFollowRoomOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated detached, so getRoot must be attached by the caller.
    return bind(inflater.inflate(R.layout.holder_msg_follow_room_owner, null, false));
  }

  @NonNull
  public static HolderMsgFollowRoomOwnerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // The checks run followAction, message, then title. For example, if message and title are both
    // absent, the error names message.
    missingId: {
      id = R.id.followAction;
      TextView followAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followAction == null) {
        break missingId;
      }

      // message and title must both exist for bind to succeed, though the binding has no fields
      // for them.
      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups pass.
      return new HolderMsgFollowRoomOwnerBinding((ConstraintLayout) rootView, followAction);
    }
    // This line runs only after a break. It reports the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
