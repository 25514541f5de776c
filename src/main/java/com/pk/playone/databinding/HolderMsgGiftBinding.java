/*
 * Binds a gift message row. bind checks content, content_frame and giftImage, in that order, under
 * a ConstraintLayout root, then keeps content, giftImage and the root. inflate builds the
 * holder_msg_gift layout and routes it through bind. The constructor takes content first, then the
 * root, then giftImage.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HolderMsgGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final SimpleDraweeView giftImage;

  /**
   * bind supplies content, the root and giftImage in this order. Each is assigned to its own field
   * by name.
   */
  private HolderMsgGiftBinding(@NonNull TextView content, @NonNull ConstraintLayout rootLayout,
      @NonNull SimpleDraweeView giftImage) {
    this.rootLayout = rootLayout;
    this.content = content;
    this.giftImage = giftImage;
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
  public static HolderMsgGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so it must be attached by the caller.
    return bind(inflater.inflate(R.layout.holder_msg_gift, null, false));
  }

  @NonNull
  public static HolderMsgGiftBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // The lookup stops at the first missing view. For example, if content is absent, content_frame
    // and giftImage are never searched, and the error names content.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // content_frame must be present as a FrameLayout for bind to succeed.
      id = R.id.content_frame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.giftImage;
      SimpleDraweeView giftImage = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error.
      return new HolderMsgGiftBinding(content, (ConstraintLayout) rootView, giftImage);
    }
    // This line is reached only through a break. The message names the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
