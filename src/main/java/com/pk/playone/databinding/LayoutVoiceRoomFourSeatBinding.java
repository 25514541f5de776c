/*
 * Wraps layout_voice_room_four_seat, a GridLayout with one OwnerSeatView and three SeatView
 * children. bind checks ownerSeat first, then seat1 to seat3, and builds the binding only when all
 * four are found. inflate feeds it a freshly inflated, detached tree.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.pk.playone.R;
import com.pk.playone.ui.streaming_room.voice_room.seat.view.normal_seat.SeatView;
import com.pk.playone.ui.streaming_room.voice_room.seat.view.owner_seat.OwnerSeatView;

public final class LayoutVoiceRoomFourSeatBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  /**
   * ownerSeat is a different view type from the numbered seats and is found by its own id,
   * R.id.ownerSeat.
   */
  @NonNull
  public final OwnerSeatView ownerSeat;

  @NonNull
  public final SeatView seat1;

  @NonNull
  public final SeatView seat2;

  @NonNull
  public final SeatView seat3;

  private LayoutVoiceRoomFourSeatBinding(@NonNull GridLayout rootView,
      @NonNull OwnerSeatView ownerSeat, @NonNull SeatView seat1, @NonNull SeatView seat2,
      @NonNull SeatView seat3) {
    this.rootView = rootView;
    this.ownerSeat = ownerSeat;
    this.seat1 = seat1;
    this.seat2 = seat2;
    this.seat3 = seat3;
  }

  @NonNull
  public final GridLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceRoomFourSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned grid is not attached anywhere until the caller adds it.
    return bind(inflater.inflate(R.layout.layout_voice_room_four_seat, null, false));
  }

  @NonNull
  public static LayoutVoiceRoomFourSeatBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block; id then names it.
    int id;
    // ownerSeat is checked before the numbered seats, so if ownerSeat and seat2 are both absent,
    // the exception names ownerSeat.
    missingId: {
      id = R.id.ownerSeat;
      OwnerSeatView ownerSeat = (OwnerSeatView) ViewBindings.findChildViewById(rootView, R.id.ownerSeat);
      if (ownerSeat == null) {
        break missingId;
      }

      id = R.id.seat1;
      SeatView seat1 = (SeatView) ViewBindings.findChildViewById(rootView, R.id.seat1);
      if (seat1 == null) {
        break missingId;
      }

      id = R.id.seat2;
      SeatView seat2 = (SeatView) ViewBindings.findChildViewById(rootView, R.id.seat2);
      if (seat2 == null) {
        break missingId;
      }

      id = R.id.seat3;
      SeatView seat3 = (SeatView) ViewBindings.findChildViewById(rootView, R.id.seat3);
      if (seat3 == null) {
        break missingId;
      }

      // The root is cast to GridLayout last. A non-grid root with all four seats present fails
      // here with ClassCastException.
      return new LayoutVoiceRoomFourSeatBinding((GridLayout) rootView, ownerSeat, seat1, seat2,
          seat3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
