/*
 * Binds the holder_msg_random_gift layout and exposes two TextViews and a LinearLayout under a
 * FrameLayout root. bind checks four children in a fixed order, contentContainer, contentText,
 * likabilityIncreaseText and then receivedGiftContainer, and calls the private constructor only
 * when all of them are present. inflate creates the tree without a parent and then runs the same
 * checks, so every instance holds non-null views.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HolderMsgRandomGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView likabilityIncreaseText;

  @NonNull
  public final LinearLayout receivedGiftContainer;

  private HolderMsgRandomGiftBinding(@NonNull FrameLayout rootView, @NonNull TextView contentText,
      @NonNull TextView likabilityIncreaseText,
      @NonNull LinearLayout receivedGiftContainer) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.likabilityIncreaseText = likabilityIncreaseText;
    this.receivedGiftContainer = receivedGiftContainer;
  }

  @NonNull
  public final FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMsgRandomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.holder_msg_random_gift, null, false));
  }

  @NonNull
  public static HolderMsgRandomGiftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // contentContainer has no field in this class, but if it is missing the bind still fails and
      // its id appears in the message.
      id = R.id.contentContainer;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Example: if both likabilityIncreaseText and receivedGiftContainer are absent, the break
      // happens here and only likabilityIncreaseText is reported; once it is restored, the next
      // run reports receivedGiftContainer.
      id = R.id.likabilityIncreaseText;
      TextView likabilityIncreaseText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (likabilityIncreaseText == null) {
        break missingId;
      }

      id = R.id.receivedGiftContainer;
      LinearLayout receivedGiftContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (receivedGiftContainer == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout at the top of the layout; other root types raise
      // ClassCastException.
      return new HolderMsgRandomGiftBinding((FrameLayout) rootView, contentText,
          likabilityIncreaseText, receivedGiftContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
