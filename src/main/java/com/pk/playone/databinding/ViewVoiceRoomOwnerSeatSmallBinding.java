/*
 * Wraps the small owner-seat layout in an object with one final field per child view, filled once
 * when the object is built. inflate creates the layout detached and defers to bind, which is also
 * the entry point for a root inflated elsewhere. bind checks seven ids in a fixed order, stops at
 * the first absent view and throws a NullPointerException carrying its resource name. Otherwise it
 * constructs the binding around the root.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;
import com.pk.playone.ui.streaming_room.voice_room.view.SeatGiftView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * The private constructor means each instance passed bind's null checks, so no public field is
 * ever null.
 */
public final class ViewVoiceRoomOwnerSeatSmallBinding implements ViewBinding {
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
  public final SimpleDraweeView soundRipple;

  @NonNull
  public final SimpleDraweeView sticker;

  private ViewVoiceRoomOwnerSeatSmallBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView avatar, @NonNull SimpleDraweeView avatarFrame,
      @NonNull ImageView micMuteTag, @NonNull FrameLayout offlineIndicator,
      @NonNull SeatGiftView seatGiftView, @NonNull SimpleDraweeView soundRipple,
      @NonNull SimpleDraweeView sticker) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.micMuteTag = micMuteTag;
    this.offlineIndicator = offlineIndicator;
    this.seatGiftView = seatGiftView;
    this.soundRipple = soundRipple;
    this.sticker = sticker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // This is the root view passed to bind, typed as View to satisfy ViewBinding.
    return rootLayout;
  }

  @NonNull
  public static ViewVoiceRoomOwnerSeatSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false yields a free-standing view, so the caller must attach
    // getRoot() itself, and the root's layout_ attributes stay unused until then.
    return bind(inflater.inflate(R.layout.view_voice_room_owner_seat_small, null, false));
  }

  @NonNull
  public static ViewVoiceRoomOwnerSeatSmallBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so that when a lookup fails it identifies the failing
    // view.
    int id;
    // Breaking out of this label skips the return and falls through to the exception, so one error
    // path serves all seven checks.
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

      id = R.id.seatGiftView;
      SeatGiftView seatGiftView = (SeatGiftView) ViewBindings.findChildViewById(rootView, R.id.seatGiftView);
      if (seatGiftView == null) {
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

      // After every child lookup succeeds, this cast still throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ViewVoiceRoomOwnerSeatSmallBinding((ConstraintLayout) rootView, avatar,
          avatarFrame, micMuteTag, offlineIndicator, seatGiftView, soundRipple, sticker);
    }
    // Example: if only micMuteTag is absent, avatar and avatarFrame are found, id is then set to
    // R.id.micMuteTag, the lookup returns null, and the message names micMuteTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
