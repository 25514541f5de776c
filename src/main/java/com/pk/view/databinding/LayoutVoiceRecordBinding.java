/*
 * Binds the voice-record layout, a ConstraintLayout root holding a hint text, left and right
 * images, a record icon and a DigitalTimeView timer, and exposes each child as a final field.
 * inflate builds the tree with no parent and passes it to bind. bind looks up every child in a
 * fixed order and constructs the binding only after all five are found; otherwise it throws,
 * naming the first missing id.
 */
package com.pk.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;
import com.pk.view.widget.DigitalTimeView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutVoiceRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final SimpleDraweeView leftImage;

  @NonNull
  public final ImageView recordVoiceIcon;

  @NonNull
  public final SimpleDraweeView rightImage;

  @NonNull
  public final DigitalTimeView timerText;

  /**
   * Only bind calls this constructor, and only after every argument has been checked for null.
   */
  private LayoutVoiceRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hintText,
      @NonNull SimpleDraweeView leftImage, @NonNull ImageView recordVoiceIcon,
      @NonNull SimpleDraweeView rightImage, @NonNull DigitalTimeView timerText) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.leftImage = leftImage;
    this.recordVoiceIcon = recordVoiceIcon;
    this.rightImage = rightImage;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root tag's layout_ attributes produce no LayoutParams until the
    // caller adds the root to a container.
    return bind(inflater.inflate(R.layout.layout_voice_record, null, false));
  }

  @NonNull
  public static LayoutVoiceRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run hint, left, recordVoice, right, timerText, and only the first missing one is
    // reported, so a layout lacking both left and right yields an error naming left.
    missingId: {
      id = R.id.hint;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, R.id.hint);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.left;
      SimpleDraweeView leftImage = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, R.id.left);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.recordVoice;
      ImageView recordVoiceIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.recordVoice);
      if (recordVoiceIcon == null) {
        break missingId;
      }

      id = R.id.right;
      SimpleDraweeView rightImage = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, R.id.right);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.timerText;
      DigitalTimeView timerText = (DigitalTimeView) ViewBindings.findChildViewById(rootView, R.id.timerText);
      if (timerText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // five children were found.
      return new LayoutVoiceRecordBinding((ConstraintLayout) rootView, hintText, leftImage,
          recordVoiceIcon, rightImage, timerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
