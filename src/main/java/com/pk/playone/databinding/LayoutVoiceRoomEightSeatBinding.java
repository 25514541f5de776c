/*
 * Wraps the root of layout_voice_room_eight_seat, a GridLayout holding eight SeatView children
 * with ids seat1 through seat8. inflate builds the tree and passes it to bind. bind looks up each
 * seat in numeric order and, only when all eight are present, exposes them as public fields beside
 * the root. A missing seat stops the search and raises a NullPointerException naming that seat's
 * resource id.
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

public final class LayoutVoiceRoomEightSeatBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  /**
   * seat1 to seat8 each hold the child with the matching id, found under rootView by bind; none is
   * null once the constructor runs.
   */
  @NonNull
  public final SeatView seat1;

  @NonNull
  public final SeatView seat2;

  @NonNull
  public final SeatView seat3;

  @NonNull
  public final SeatView seat4;

  @NonNull
  public final SeatView seat5;

  @NonNull
  public final SeatView seat6;

  @NonNull
  public final SeatView seat7;

  @NonNull
  public final SeatView seat8;

  private LayoutVoiceRoomEightSeatBinding(@NonNull GridLayout rootView, @NonNull SeatView seat1,
      @NonNull SeatView seat2, @NonNull SeatView seat3, @NonNull SeatView seat4,
      @NonNull SeatView seat5, @NonNull SeatView seat6, @NonNull SeatView seat7,
      @NonNull SeatView seat8) {
    this.rootView = rootView;
    this.seat1 = seat1;
    this.seat2 = seat2;
    this.seat3 = seat3;
    this.seat4 = seat4;
    this.seat5 = seat5;
    this.seat6 = seat6;
    this.seat7 = seat7;
    this.seat8 = seat8;
  }

  /**
   * Returns the same object as getRoot, typed as GridLayout so callers can use grid methods
   * without a cast.
   */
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
  public static LayoutVoiceRoomEightSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the grid comes back detached and must be added to
    // a container by the caller.
    return bind(inflater.inflate(R.layout.layout_voice_room_eight_seat, null, false));
  }

  @NonNull
  public static LayoutVoiceRoomEightSeatBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block; id then names it.
    int id;
    // id is set before each lookup, so after a break it still holds the failing seat. With seat5
    // absent, seats 1 to 4 are found, id becomes R.id.seat5, and the message names seat5.
    missingId: {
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

      id = R.id.seat4;
      SeatView seat4 = (SeatView) ViewBindings.findChildViewById(rootView, R.id.seat4);
      if (seat4 == null) {
        break missingId;
      }

      id = R.id.seat5;
      SeatView seat5 = (SeatView) ViewBindings.findChildViewById(rootView, R.id.seat5);
      if (seat5 == null) {
        break missingId;
      }

      id = R.id.seat6;
      SeatView seat6 = (SeatView) ViewBindings.findChildViewById(rootView, R.id.seat6);
      if (seat6 == null) {
        break missingId;
      }

      id = R.id.seat7;
      SeatView seat7 = (SeatView) ViewBindings.findChildViewById(rootView, R.id.seat7);
      if (seat7 == null) {
        break missingId;
      }

      id = R.id.seat8;
      SeatView seat8 = (SeatView) ViewBindings.findChildViewById(rootView, R.id.seat8);
      if (seat8 == null) {
        break missingId;
      }

      // The GridLayout cast happens only after all eight lookups succeed, so a missing seat is
      // reported before a wrong root type would be.
      return new LayoutVoiceRoomEightSeatBinding((GridLayout) rootView, seat1, seat2, seat3, seat4,
          seat5, seat6, seat7, seat8);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
