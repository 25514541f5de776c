/*
 * Binds a layout whose only view is its root, a Fresco SimpleDraweeView for a gift image. No child
 * lookup happens. bind checks the view for null, casts it and passes the same reference as both
 * rootView and giftImageView, so the two fields always point at one object.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBinding;

/**
 * View Binding wrapper for the view_seat_gift.xml layout file.
 */
public final class ViewSeatGiftBinding implements ViewBinding {
  /**
   * Holds the same reference as giftImageView.
   */
  @NonNull
  private final SimpleDraweeView rootView;

  /**
   * The root view itself.
   */
  @NonNull
  public final SimpleDraweeView giftImageView;

  private ViewSeatGiftBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView giftImageView) {
    this.rootView = rootView;
    this.giftImageView = giftImageView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeatGiftBinding bind(@NonNull View inView) {
    // An explicit null check, so a null argument fails with the message rootView before the cast.
    if (inView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the inflated root is not a SimpleDraweeView.
    SimpleDraweeView rootView = (SimpleDraweeView) inView;
    return new ViewSeatGiftBinding(rootView, rootView);
  }

  @NonNull
  public static ViewSeatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds the image view to a container.
    return bind(inflater.inflate(R.layout.view_seat_gift, null, false));
  }
}
