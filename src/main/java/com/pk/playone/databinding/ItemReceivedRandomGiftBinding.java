/*
 * Holds typed references to a gift item laid out in a LinearLayout with an image and a name. bind
 * requires both children to exist and throws, naming the first missing ID, if either does not.
 * inflate creates the item detached from any parent and binds it.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReceivedRandomGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView giftImage;

  @NonNull
  public final TextView giftName;

  private ItemReceivedRandomGiftBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView giftImage, @NonNull TextView giftName) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.giftName = giftName;
  }

  /**
   * Returns the same object as getRoot, but typed as LinearLayout so callers can use layout
   * methods without casting.
   */
  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivedRandomGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.giftImage;
      SimpleDraweeView giftImage = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.giftName;
      TextView giftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of any other type fails here with
      // ClassCastException.
      return new ItemReceivedRandomGiftBinding((LinearLayout) rootView, giftImage, giftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemReceivedRandomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params
    // until a caller attaches the view somewhere.
    return bind(inflater.inflate(R.layout.item_received_random_gift, null, false));
  }
}
