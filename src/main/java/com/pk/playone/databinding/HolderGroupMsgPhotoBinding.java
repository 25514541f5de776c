/*
 * Binds a group photo message layout, exposing the photo view and its timestamp. bind finds both
 * children, then wraps the root; inflate builds the tree first and then calls bind.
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

public final class HolderGroupMsgPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleDraweeView photo;

  @NonNull
  public final TextView timestamp;

  /**
   * Takes the timestamp first, unlike the field order, so callers of this private constructor must
   * match this parameter order.
   */
  private HolderGroupMsgPhotoBinding(@NonNull TextView timestamp,
      @NonNull ConstraintLayout rootLayout, @NonNull SimpleDraweeView photo) {
    this.rootLayout = rootLayout;
    this.photo = photo;
    this.timestamp = timestamp;
  }

  @NonNull
  public static HolderGroupMsgPhotoBinding bind(@NonNull final View view) {
    int id;
    missingId: {
      // The photo field is filled from the view with id photoContent.
      id = R.id.photoContent;
      final SimpleDraweeView photoContent = ViewBindings.findChildViewById(view, id);
      if (photoContent == null) {
        break missingId;
      }

      id = R.id.timestamp;
      final TextView timestamp = ViewBindings.findChildViewById(view, id);
      if (timestamp == null) {
        break missingId;
      }

      // Arguments follow the constructor's timestamp-first order; the root must be a
      // ConstraintLayout or the cast throws.
      return new HolderGroupMsgPhotoBinding(timestamp, (ConstraintLayout) view, photoContent);
    }
    // id still holds whichever of the two ids failed, so the message names that view.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HolderGroupMsgPhotoBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflated without a parent, so the caller attaches getRoot() itself.
    return bind(inflater.inflate(R.layout.holder_group_msg_photo, null, false));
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
}
