/*
 * Binds a gacha message row under a ConstraintLayout root. inflate passes the view to bind, which
 * checks content, content_frame and giftImage in that order, then builds the binding from content,
 * the root and giftImage. The constructor takes content before the root, which differs from the
 * field order. getRoot and getRootLayout return the same root.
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

public final class HolderMsgGachaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final SimpleDraweeView giftImage;

  /**
   * The parameters come in the order content, root, giftImage, and bind passes them in that order.
   * Each field is assigned by name, whatever its position in the list.
   */
  private HolderMsgGachaBinding(@NonNull TextView content,
      @NonNull ConstraintLayout rootLayout, @NonNull SimpleDraweeView giftImage) {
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
  public static HolderMsgGachaBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated view has no parent, so the caller must attach getRoot.
    return bind(inflater.inflate(R.layout.holder_msg_gacha, null, false));
  }

  @NonNull
  public static HolderMsgGachaBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // The first absent id ends the search. For example, if content_frame and giftImage are both
    // missing, the message names content_frame.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The layout must contain a FrameLayout with id content_frame, or bind throws here.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HolderMsgGachaBinding(content, (ConstraintLayout) rootView, giftImage);
    }
    // This line runs only after a break. The exception text carries the resource name of the
    // failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
