/*
 * Gives typed access to a chat row whose LinearLayout root holds a send-state image, a Fresco
 * sticker image and a time label. Callers can call inflate, which builds a fresh detached
 * hierarchy and passes it to bind. They can also call bind directly on a view they already hold.
 * bind resolves each child once and stores the reference, so no further lookups happen while the
 * binding is used.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding wrapper for the view_holder_chat_sticker_me.xml layout file.
 */
public final class ViewHolderChatStickerMeBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, kept under its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sendStateView;

  @NonNull
  public final SimpleDraweeView stickerView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewHolderChatStickerMeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sendStateView, @NonNull SimpleDraweeView stickerView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.sendStateView = sendStateView;
    this.stickerView = stickerView;
    this.timeTextView = timeTextView;
  }

  /**
   * Returns the root typed as LinearLayout; getRoot returns the same reference typed as View.
   */
  @NonNull
  public final LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderChatStickerMeBinding bind(@NonNull View inView) {
    // This cast throws ClassCastException if the bound view is not a LinearLayout, and it runs
    // before any child lookup.
    LinearLayout rootView = (LinearLayout) inView;
    ImageView sendStateView = (ImageView) ViewBindings.findChildViewById(inView, R.id.sendState);
    // A null lookup means no descendant has this id. Failing here with the id's resource name
    // keeps the @NonNull promise on the field.
    if (sendStateView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.sendState)));
    }
    SimpleDraweeView stickerView = (SimpleDraweeView) ViewBindings.findChildViewById(inView, R.id.sticker);
    if (stickerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.sticker)));
    }
    TextView timeTextView = (TextView) ViewBindings.findChildViewById(inView, R.id.timeText);
    if (timeTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.timeText)));
    }
    return new ViewHolderChatStickerMeBinding(rootView, sendStateView,
        stickerView, timeTextView
    );
  }

  @NonNull
  public static ViewHolderChatStickerMeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns an unattached root, so the caller must add it
    // to a container itself.
    return bind(inflater.inflate(R.layout.view_holder_chat_sticker_me, null, false));
  }
}
