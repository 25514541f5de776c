/*
 * Binds a chat prompt card: a RelativeLayout root with a SimpleDraweeView avatar, a close button,
 * a nickname-with-message text, an action text button, and skill name and price texts. bind looks
 * up all six children in a fixed order and returns a binding only if every one is present;
 * otherwise the first missing one is named in a NullPointerException. Callers get the children as
 * final public fields and the root through getRoot or getRootLayout.
 */
package com.pk.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutChatPromptViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Fresco image view. It is the first child checked, so a layout missing several children reports
   * avatar.
   */
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView nicknameWithPromptMsg;

  @NonNull
  public final TextView promptActionBtn;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final TextView skillPrice;

  private LayoutChatPromptViewBinding(@NonNull RelativeLayout root,
      @NonNull SimpleDraweeView avatar, @NonNull ImageView closeBtn,
      @NonNull TextView nicknameWithPromptMsg, @NonNull TextView promptActionBtn,
      @NonNull TextView skillName, @NonNull TextView skillPrice) {
    this.root = root;
    this.avatar = avatar;
    this.closeBtn = closeBtn;
    this.nicknameWithPromptMsg = nicknameWithPromptMsg;
    this.promptActionBtn = promptActionBtn;
    this.skillName = skillName;
    this.skillPrice = skillPrice;
  }

  @NonNull
  public final RelativeLayout getRootLayout() {
    return root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutChatPromptViewBinding bind(@NonNull View view) {
    // Updated before every lookup, so after a break it still holds the ID whose lookup returned
    // null. For example, if avatar and closeBtn are found but nicknameWithPromptMsg is not, id
    // equals R.id.nicknameWithPromptMsg and the message names that ID.
    int id;
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(view, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(view, R.id.closeBtn);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.nicknameWithPromptMsg;
      TextView nicknameWithPromptMsg = ViewBindings.findChildViewById(view, R.id.nicknameWithPromptMsg);
      if (nicknameWithPromptMsg == null) {
        break missingId;
      }

      id = R.id.promptActionBtn;
      TextView promptActionBtn = ViewBindings.findChildViewById(view, R.id.promptActionBtn);
      if (promptActionBtn == null) {
        break missingId;
      }

      id = R.id.skillName;
      TextView skillName = ViewBindings.findChildViewById(view, R.id.skillName);
      if (skillName == null) {
        break missingId;
      }

      id = R.id.skillPrice;
      TextView skillPrice = ViewBindings.findChildViewById(view, R.id.skillPrice);
      if (skillPrice == null) {
        break missingId;
      }

      // All six lookups have passed at this point. The root cast to RelativeLayout is unchecked
      // and throws ClassCastException for any other root type.
      return new LayoutChatPromptViewBinding((RelativeLayout) view, avatar, closeBtn,
          nicknameWithPromptMsg, promptActionBtn, skillName, skillPrice);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutChatPromptViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: passing null as the parent means the root's layout_ attributes produce
    // no LayoutParams.
    View root = inflater.inflate(R.layout.layout_chat_prompt_view, null, false);
    return bind(root);
  }
}
