/*
 * Binds the medium owner-seat layout to typed fields, so callers can reach its avatar, frame, mute
 * tag, offline indicator, gift view, shimmering nickname, ripple and sticker directly. The layout
 * can be inflated here and then bound, or an existing root can be handed to bind. bind requires
 * nine child views, which it checks one at a time in a fixed order, and it throws a
 * NullPointerException naming the first one that is absent. On success it returns an instance
 * whose references stay fixed for its lifetime.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;
import com.pk.playone.ui.streaming_room.voice_room.view.SeatGiftView;
import com.pk.view.widget.ShimmerTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewVoiceRoomOwnerSeatMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final SimpleDraweeView avatarFrame;

  @NonNull
  public final ImageView micMuteTag;

  @NonNull
  public final FrameLayout offlineIndicator;

  @NonNull
  public final SeatGiftView seatGiftView;

  @NonNull
  public final ShimmerTextView shimmerNickname;

  @NonNull
  public final SimpleDraweeView soundRipple;

  @NonNull
  public final SimpleDraweeView sticker;

  private ViewVoiceRoomOwnerSeatMediumBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView avatar, @NonNull SimpleDraweeView avatarFrame,
      @NonNull ImageView micMuteTag, @NonNull FrameLayout offlineIndicator,
      @NonNull SeatGiftView seatGiftView, @NonNull ShimmerTextView shimmerNickname,
      @NonNull SimpleDraweeView soundRipple, @NonNull SimpleDraweeView sticker) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.micMuteTag = micMuteTag;
    this.offlineIndicator = offlineIndicator;
    this.seatGiftView = seatGiftView;
    this.shimmerNickname = shimmerNickname;
    this.soundRipple = soundRipple;
    this.sticker = sticker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Gives back the ConstraintLayout that bind received, which is the view to add to a container
    // or set as content.
    return rootLayout;
  }

  @NonNull
  public static ViewVoiceRoomOwnerSeatMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent and is not attached, so the caller decides where it
    // goes, and the root's layout_ attributes are not applied until it is added somewhere.
    return bind(inflater.inflate(R.layout.view_voice_room_owner_seat_medium, null, false));
  }

  @NonNull
  public static ViewVoiceRoomOwnerSeatMediumBinding bind(@NonNull View rootView) {
    // Tracks which lookup is running, so the error path after the labelled block can report the
    // right resource name.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarFrame;
      SimpleDraweeView avatarFrame = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, R.id.avatarFrame);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.micMuteTag;
      ImageView micMuteTag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.micMuteTag);
      if (micMuteTag == null) {
        break missingId;
      }

      id = R.id.offlineIndicator;
      FrameLayout offlineIndicator = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.offlineIndicator);
      if (offlineIndicator == null) {
        break missingId;
      }

      // ownerTag is a required view, so a layout without it makes bind throw at this step.
      id = R.id.ownerTag;
      TextView ownerTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.ownerTag);
      if (ownerTag == null) {
        break missingId;
      }

      id = R.id.seatGiftView;
      SeatGiftView seatGiftView = (SeatGiftView) ViewBindings.findChildViewById(rootView, R.id.seatGiftView);
      if (seatGiftView == null) {
        break missingId;
      }

      id = R.id.shimmerNickname;
      ShimmerTextView shimmerNickname = (ShimmerTextView) ViewBindings.findChildViewById(rootView, R.id.shimmerNickname);
      if (shimmerNickname == null) {
        break missingId;
      }

      id = R.id.soundRipple;
      SimpleDraweeView soundRipple = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, R.id.soundRipple);
      if (soundRipple == null) {
        break missingId;
      }

      id = R.id.sticker;
      SimpleDraweeView sticker = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, R.id.sticker);
      if (sticker == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, even though every child was found.
      return new ViewVoiceRoomOwnerSeatMediumBinding((ConstraintLayout) rootView, avatar,
          avatarFrame, micMuteTag, offlineIndicator, seatGiftView, shimmerNickname, soundRipple,
          sticker);
    }
    // Example: with shimmerNickname missing, the lookups before it succeed and id holds
    // R.id.shimmerNickname, so the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
