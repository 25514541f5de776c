/*
 * Gives typed access to the large seat layout's ten child views, including its host tag, blue
 * diamond text, seat placeholder and shimmering nickname, along with the avatar, frame, mute tag,
 * gift view, ripple and sticker. inflate creates the layout without a parent and passes it to
 * bind, and bind can also take any root inflated elsewhere. bind looks up the children in a fixed
 * order and throws at the first missing one. If none is missing, it returns an instance holding
 * the root and all ten views in final fields.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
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

/**
 * Only bind creates instances, because the constructor is private, so each field is guaranteed
 * non-null by bind's checks.
 */
public final class ViewVoiceRoomSeatLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final SimpleDraweeView avatarFrame;

  @NonNull
  public final TextView blueDiamond;

  @NonNull
  public final TextView hostTag;

  @NonNull
  public final ImageView micMuteTag;

  @NonNull
  public final SeatGiftView seatGiftView;

  @NonNull
  public final ImageView seatHolder;

  @NonNull
  public final ShimmerTextView shimmerNickname;

  @NonNull
  public final SimpleDraweeView soundRipple;

  @NonNull
  public final SimpleDraweeView sticker;

  private ViewVoiceRoomSeatLargeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView avatar, @NonNull SimpleDraweeView avatarFrame,
      @NonNull TextView blueDiamond, @NonNull TextView hostTag, @NonNull ImageView micMuteTag,
      @NonNull SeatGiftView seatGiftView, @NonNull ImageView seatHolder,
      @NonNull ShimmerTextView shimmerNickname, @NonNull SimpleDraweeView soundRipple,
      @NonNull SimpleDraweeView sticker) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.blueDiamond = blueDiamond;
    this.hostTag = hostTag;
    this.micMuteTag = micMuteTag;
    this.seatGiftView = seatGiftView;
    this.seatHolder = seatHolder;
    this.shimmerNickname = shimmerNickname;
    this.soundRipple = soundRipple;
    this.sticker = sticker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root passed to bind, which bind has already cast to ConstraintLayout.
    return rootLayout;
  }

  @NonNull
  public static ViewVoiceRoomSeatLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Because there is no parent and attachToRoot is false, the result is detached, and the caller
    // must attach getRoot(). Until it is added to a parent, the root's layout_ attributes have no
    // effect.
    return bind(inflater.inflate(R.layout.view_voice_room_seat_large, null, false));
  }

  @NonNull
  public static ViewVoiceRoomSeatLargeBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so that after a failed lookup this value names the absent view
    // for the error message.
    int id;
    // Each null check breaks out of this block, which skips the return and lands on the exception
    // below. Only when all ten lookups succeed is the return reached.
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

      // The checks run in field order, so if several views are missing, the one reported is the
      // earliest in this sequence.
      id = R.id.blueDiamond;
      TextView blueDiamond = (TextView) ViewBindings.findChildViewById(rootView, R.id.blueDiamond);
      if (blueDiamond == null) {
        break missingId;
      }

      id = R.id.hostTag;
      TextView hostTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.hostTag);
      if (hostTag == null) {
        break missingId;
      }

      id = R.id.micMuteTag;
      ImageView micMuteTag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.micMuteTag);
      if (micMuteTag == null) {
        break missingId;
      }

      id = R.id.seatGiftView;
      SeatGiftView seatGiftView = (SeatGiftView) ViewBindings.findChildViewById(rootView, R.id.seatGiftView);
      if (seatGiftView == null) {
        break missingId;
      }

      id = R.id.seatHolder;
      ImageView seatHolder = (ImageView) ViewBindings.findChildViewById(rootView, R.id.seatHolder);
      if (seatHolder == null) {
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

      // The root cast is the last thing that can fail, throwing ClassCastException if the layout's
      // top element is not a ConstraintLayout.
      return new ViewVoiceRoomSeatLargeBinding((ConstraintLayout) rootView, avatar, avatarFrame,
          blueDiamond, hostTag, micMuteTag, seatGiftView, seatHolder, shimmerNickname, soundRipple,
          sticker);
    }
    // Example: if hostTag and seatHolder are both missing, the block stops at hostTag with id
    // equal to R.id.hostTag, so only hostTag appears in the message, and seatHolder is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
