/*
 * Binds a photo message row. inflate passes the view to bind, which looks up photoContent and then
 * timestamp under a ConstraintLayout root. bind then builds the binding with timestamp first, the
 * root second and photoContent third. getRoot and getRootLayout return the same root.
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

public final class HolderMsgPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleDraweeView photoContent;

  @NonNull
  public final TextView timestamp;

  /**
   * The parameter order is timestamp, root, photoContent, which is not the lookup order. bind
   * passes them in this order, and each field is assigned by name.
   */
  private HolderMsgPhotoBinding(@NonNull TextView timestamp,
      @NonNull ConstraintLayout rootLayout, @NonNull SimpleDraweeView photoContent) {
    this.rootLayout = rootLayout;
    this.photoContent = photoContent;
    this.timestamp = timestamp;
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
  public static HolderMsgPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated view has no parent, so the caller must attach getRoot.
    return bind(inflater.inflate(R.layout.holder_msg_photo, null, false));
  }

  @NonNull
  public static HolderMsgPhotoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // photoContent is checked before timestamp. For example, if both are absent, the error names
    // photoContent.
    missingId: {
      id = R.id.photoContent;
      SimpleDraweeView photoContent = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (photoContent == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // are found.
      return new HolderMsgPhotoBinding(timestamp, (ConstraintLayout) rootView, photoContent);
    }
    // This line runs only after a break. The resource name of the failing id goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
