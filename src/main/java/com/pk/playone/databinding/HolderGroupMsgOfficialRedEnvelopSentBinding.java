/*
 * Binds the views of the sent official red-envelope message layout to typed fields, keeping only
 * the message container and the result text. inflate builds the view tree and hands it to bind.
 * bind checks seven child ids in order and throws a NullPointerException naming the first missing
 * one. This layout has no timestamp field, and bind also requires an official title view that the
 * received variant does not look for.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HolderGroupMsgOfficialRedEnvelopSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Filled from the redEnvelopeMsgContainer id, not from an id of this field's name.
   */
  @NonNull
  public final ConstraintLayout msgContainer;

  @NonNull
  public final TextView resultValue;

  private HolderGroupMsgOfficialRedEnvelopSentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout msgContainer, @NonNull TextView resultValue) {
    this.rootLayout = rootLayout;
    this.msgContainer = msgContainer;
    this.resultValue = resultValue;
  }

  @NonNull
  public static HolderGroupMsgOfficialRedEnvelopSentBinding bind(@NonNull final View view) {
    int id;
    // id always holds the id being searched, so when a lookup returns null and breaks out, the
    // code after the block reports exactly that view. If redEnvelopeOfficialTitle is absent, for
    // instance, the first four lookups have passed and id is R.id.redEnvelopeOfficialTitle.
    missingId: {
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
      final ConstraintLayout msgContainer = ViewBindings.findChildViewById(view, id);
      if (msgContainer == null) {
        break missingId;
      }

      // The title is required to exist but is not passed to the constructor, so callers cannot
      // reach it through this binding.
      id = R.id.redEnvelopeOfficialTitle;
      final MaterialTextView redEnvelopeOfficialTitle = ViewBindings.findChildViewById(view, id);
      if (redEnvelopeOfficialTitle == null) {
        break missingId;
      }

      id = R.id.resultContainer;
      final LinearLayout resultContainer = ViewBindings.findChildViewById(view, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.resultValue;
      final TextView resultValue = ViewBindings.findChildViewById(view, id);
      if (resultValue == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout root is
      // of another type.
      return new HolderGroupMsgOfficialRedEnvelopSentBinding((ConstraintLayout) view, msgContainer,
          resultValue);
    }
    // getResourceName converts the id left by the break into a readable resource name for the
    // exception text.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HolderGroupMsgOfficialRedEnvelopSentBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the returned root is detached until the
    // caller adds it.
    return bind(inflater.inflate(R.layout.holder_group_msg_official_red_envelop_sent, null, false));
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Same object as getRootLayout, widened to View for ViewBinding.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
