/*
 * Binds a minified room card whose root is a CardView containing a close icon, a Fresco cover
 * image and a title label. bind requires all three ids in the order close, cover, title. It throws
 * NullPointerException with the resource name of the first one missing, then casts the root. The
 * resulting binding exposes only that root, via getRoot. inflate produces a detached copy and runs
 * the same checks.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding wrapper for the view_voice_room_minified.xml layout file.
 */
public final class ViewVoiceRoomMinifiedBinding implements ViewBinding {
  /**
   * The only field; getRoot returns it as a View.
   */
  @NonNull
  private final CardView rootView;

  private ViewVoiceRoomMinifiedBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceRoomMinifiedBinding bind(@NonNull View inView) {
    // Checked first. If close is present but cover and title are both absent, only cover is named
    // in the exception.
    ImageView closeView = (ImageView) ViewBindings.findChildViewById(inView, R.id.close);
    if (closeView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.close)));
    }
    // The cast requires a SimpleDraweeView; another class under cover throws ClassCastException.
    SimpleDraweeView coverView = (SimpleDraweeView) ViewBindings.findChildViewById(inView, R.id.cover);
    if (coverView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.cover)));
    }
    TextView titleView = (TextView) ViewBindings.findChildViewById(inView, R.id.title);
    if (titleView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.title)));
    }
    // Throws ClassCastException if the bound root is not a CardView, after all three child checks
    // have passed.
    return new ViewVoiceRoomMinifiedBinding((CardView) inView
    );
  }

  @NonNull
  public static ViewVoiceRoomMinifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller places the card into a container.
    return bind(inflater.inflate(R.layout.view_voice_room_minified, null, false));
  }
}
