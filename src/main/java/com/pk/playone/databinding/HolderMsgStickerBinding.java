/*
 * Binds the holder_msg_sticker layout: a ConstraintLayout root with a SimpleDraweeView for the
 * sticker image and a TextView for the timestamp. bind looks up both children, sticker first, and
 * constructs the binding only when each one is found. inflate just supplies bind with a freshly
 * inflated, unattached tree.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HolderMsgStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sticker;

  @NonNull
  public final TextView timestamp;

  /**
   * timestamp is the first parameter here, ahead of rootView. The call in bind follows that order,
   * and because the three types differ, a misordered call fails to compile.
   */
  private HolderMsgStickerBinding(@NonNull TextView timestamp, @NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sticker) {
    this.rootView = rootView;
    this.sticker = sticker;
    this.timestamp = timestamp;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMsgStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.holder_msg_sticker, null, false));
  }

  @NonNull
  public static HolderMsgStickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.sticker;
      SimpleDraweeView sticker = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      // If both children are missing, sticker is the one reported, because it is checked first and
      // the break leaves before this lookup.
      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new HolderMsgStickerBinding(timestamp, (ConstraintLayout) rootView, sticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
