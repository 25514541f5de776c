/*
 * Binds the shared red-envelope message layout, exposing the comment area, the envelope image, the
 * container and the result and timestamp texts. inflate creates the tree and calls bind, which
 * checks ten child ids in order and throws on the first absent one. The received and sent
 * red-envelope bindings also call bind directly on a nested view found under their
 * redEnvelopeMsgHolder id, so whatever root that view has must meet the same requirements.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HolderGroupMsgRedEnvelopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout commentContainer;

  /**
   * Filled from the view with id redEnvelopeImg.
   */
  @NonNull
  public final ImageView redEnvelopeImage;

  @NonNull
  public final ConstraintLayout redEnvelopeMsgContainer;

  @NonNull
  public final TextView resultHintText;

  @NonNull
  public final TextView resultValue;

  @NonNull
  public final TextView timestamp;

  private HolderGroupMsgRedEnvelopBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView comment, @NonNull LinearLayout commentContainer,
      @NonNull ImageView redEnvelopeImage, @NonNull ConstraintLayout redEnvelopeMsgContainer,
      @NonNull TextView resultHintText, @NonNull TextView resultValue,
      @NonNull TextView timestamp) {
    this.rootLayout = rootLayout;
    this.comment = comment;
    this.commentContainer = commentContainer;
    this.redEnvelopeImage = redEnvelopeImage;
    this.redEnvelopeMsgContainer = redEnvelopeMsgContainer;
    this.resultHintText = resultHintText;
    this.resultValue = resultValue;
    this.timestamp = timestamp;
  }

  @NonNull
  public static HolderGroupMsgRedEnvelopBinding bind(@NonNull final View view) {
    int id;
    // A break from any failed lookup exits this block with id still set to that lookup's id. For
    // example, if comment and commentContainer are found but iconDiamond is not, the exception
    // reports iconDiamond.
    missingId: {
      id = R.id.comment;
      final TextView comment = ViewBindings.findChildViewById(view, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentContainer;
      final LinearLayout commentContainer = ViewBindings.findChildViewById(view, id);
      if (commentContainer == null) {
        break missingId;
      }

      // iconDiamond, openRedEnvelopBtn and resultContainer must exist for bind to succeed, though
      // none of them is stored in a field.
      id = R.id.iconDiamond;
      final ImageView iconDiamond = ViewBindings.findChildViewById(view, id);
      if (iconDiamond == null) {
        break missingId;
      }

      id = R.id.openRedEnvelopBtn;
      final TextView openRedEnvelopBtn = ViewBindings.findChildViewById(view, id);
      if (openRedEnvelopBtn == null) {
        break missingId;
      }

      id = R.id.redEnvelopeImg;
      final ImageView redEnvelopeImg = ViewBindings.findChildViewById(view, id);
      if (redEnvelopeImg == null) {
        break missingId;
      }

      id = R.id.redEnvelopeMsgContainer;
      final ConstraintLayout redEnvelopeMsgContainer = ViewBindings.findChildViewById(view, id);
      if (redEnvelopeMsgContainer == null) {
        break missingId;
      }

      id = R.id.resultContainer;
      final LinearLayout resultContainer = ViewBindings.findChildViewById(view, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.resultHintText;
      final TextView resultHintText = ViewBindings.findChildViewById(view, id);
      if (resultHintText == null) {
        break missingId;
      }

      id = R.id.resultValue;
      final TextView resultValue = ViewBindings.findChildViewById(view, id);
      if (resultValue == null) {
        break missingId;
      }

      id = R.id.timestamp;
      final TextView timestamp = ViewBindings.findChildViewById(view, id);
      if (timestamp == null) {
        break missingId;
      }

      // The eight arguments must follow the constructor's parameter order. redEnvelopeImg fills
      // redEnvelopeImage, and the root must be a ConstraintLayout.
      return new HolderGroupMsgRedEnvelopBinding((ConstraintLayout) view, comment, commentContainer,
          redEnvelopeImg, redEnvelopeMsgContainer, resultHintText, resultValue, timestamp);
    }
    // Only a break reaches here; getResourceName turns the failing id into its resource name.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HolderGroupMsgRedEnvelopBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflated detached; the caller must attach getRoot() to a parent.
    return bind(inflater.inflate(R.layout.holder_group_msg_red_envelop, null, false));
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Returns rootLayout, the same object as getRootLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
