/*
 * Binds the views of the received official red-envelope message layout to typed fields. A holder
 * can then reach the message container, the result text and the timestamp without repeated
 * lookups. inflate builds the view tree and passes it to bind, or a caller can pass an inflated
 * root straight to bind. bind checks eight child ids in a fixed order and throws on the first one
 * that is absent, so any binding it returns holds only non-null views.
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

public final class HolderGroupMsgOfficialRedEnvelopReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Holds the view found under the redEnvelopeMsgContainer id; the layout has no id named
   * msgContainer.
   */
  @NonNull
  public final ConstraintLayout msgContainer;

  @NonNull
  public final TextView resultValue;

  @NonNull
  public final TextView timestamp;

  private HolderGroupMsgOfficialRedEnvelopReceivedBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout msgContainer, @NonNull TextView resultValue,
      @NonNull TextView timestamp) {
    this.rootLayout = rootLayout;
    this.msgContainer = msgContainer;
    this.resultValue = resultValue;
    this.timestamp = timestamp;
  }

  @NonNull
  public static HolderGroupMsgOfficialRedEnvelopReceivedBinding bind(@NonNull final View view) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the missing view. For example, if the first six lookups pass and resultValue is
    // absent, id equals R.id.resultValue when the message is built.
    missingId: {
      // This id, openRedEnvelopBtn, redEnvelopeImg, resultContainer and resultHintText are only
      // checked for presence, yet the layout must contain each of them for bind to succeed.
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

      // The cast requires the root itself to be a ConstraintLayout; any other root type raises
      // ClassCastException after every lookup has passed.
      return new HolderGroupMsgOfficialRedEnvelopReceivedBinding((ConstraintLayout) view,
          msgContainer, resultValue, timestamp);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HolderGroupMsgOfficialRedEnvelopReceivedBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must add getRoot() to a
    // parent itself.
    return bind(inflater.inflate(R.layout.holder_group_msg_official_red_envelop_received, null,
        false));
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Returns the same object as getRootLayout, typed as View to satisfy the ViewBinding interface.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
