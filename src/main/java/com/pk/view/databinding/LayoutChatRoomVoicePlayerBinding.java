/*
 * Binds a voice player row in a chat room: a LinearLayout root with a DigitalTimeView for seconds,
 * a state icon and a wave icon. bind requires all three children, but the resulting object holds
 * only the root, the seconds view and the state icon. Unlike most bindings here it has no
 * getRootLayout, so the typed root is reachable only by casting getRoot.
 */
package com.pk.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;
import com.pk.view.widget.DigitalTimeView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutChatRoomVoicePlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final DigitalTimeView secondsText;

  @NonNull
  public final ImageView stateIcon;

  private LayoutChatRoomVoicePlayerBinding(@NonNull LinearLayout root,
      @NonNull DigitalTimeView secondsText, @NonNull ImageView stateIcon) {
    this.root = root;
    this.secondsText = secondsText;
    this.stateIcon = stateIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutChatRoomVoicePlayerBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any child lookup.
      LinearLayout root = (LinearLayout) view;

      id = R.id.secondsText;
      DigitalTimeView secondsText = ViewBindings.findChildViewById(view, R.id.secondsText);
      if (secondsText == null) {
        break missingId;
      }

      id = R.id.stateIcon;
      ImageView stateIcon = ViewBindings.findChildViewById(view, R.id.stateIcon);
      if (stateIcon == null) {
        break missingId;
      }

      // Required: a layout without a waveIcon view makes bind throw, so this ID must stay in the
      // XML even though the binding has no field for it.
      id = R.id.waveIcon;
      SimpleDraweeView waveIcon = ViewBindings.findChildViewById(view, R.id.waveIcon);
      if (waveIcon == null) {
        break missingId;
      }

      return new LayoutChatRoomVoicePlayerBinding((LinearLayout) view, secondsText, stateIcon);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutChatRoomVoicePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.layout_chat_room_voice_player, null, false);
    return bind(root);
  }
}
