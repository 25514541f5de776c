/*
 * Binds a chat actions layout rooted at a ConstraintLayout to typed fields for its action entries,
 * icons, text input, sticker and hint areas, audio preview and recording views, and an embedded
 * reply header. bind resolves each child ID in a fixed order and aborts at the first one missing,
 * reporting that ID's resource name in a NullPointerException. The reply header child is handed to
 * LayoutKeyboardReplyHeaderBinding.bind to get a nested binding. inflate creates a detached tree
 * and passes it to bind. Callers then use the public fields or the root.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pk.playone.R;
import com.pk.view.ImeChangeEditText;
import com.pk.view.widget.DigitalTimeView;
import com.pk.view.widget.VoiceRecordView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All references are final and set once in the private constructor, so a binding always reflects
 * the view tree it was created from.
 */
public final class LayoutChatActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout album;

  @NonNull
  public final LinearLayout audioActionContainer;

  @NonNull
  public final DigitalTimeView audioPreviewTimer;

  @NonNull
  public final LinearLayout booking;

  /**
   * Not found by ID: bind stores the root itself here, so contentLayout and getRoot() are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout bulletMessageButton;

  @NonNull
  public final LinearLayout camera;

  @NonNull
  public final ConstraintLayout chatBottomActionContainer;

  @NonNull
  public final LinearLayout gift;

  @NonNull
  public final ImageView iconKeyboard;

  @NonNull
  public final ImageView iconMicrophone;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ImageView iconSendAudio;

  @NonNull
  public final ImageView iconSendMessage;

  @NonNull
  public final ImageView iconSticker;

  @NonNull
  public final ImageView iconTrash;

  @NonNull
  public final ImeChangeEditText inputChat;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final LinearLayout nobleAnnouncementButton;

  @NonNull
  public final ImageView nobleAnnouncementIcon;

  @NonNull
  public final TextView nobleAnnouncementTitle;

  @NonNull
  public final ImageView playerStateIcon;

  /**
   * A nested binding rather than a View, so the header's own children are reached through
   * replyHeader's fields.
   */
  @NonNull
  public final LayoutKeyboardReplyHeaderBinding replyHeader;

  /**
   * A Compose host view; it is only located here, and what it shows is set by whoever holds the
   * binding.
   */
  @NonNull
  public final ComposeView sticker;

  @NonNull
  public final LinearLayout stickerContainer;

  @NonNull
  public final TextView textInputUpperHint;

  @NonNull
  public final FrameLayout textInputUpperHintContainer;

  @NonNull
  public final VoiceRecordView voiceRecordView;

  /**
   * Takes 29 views and the nested header binding in a fixed order. Many share a type (nine
   * ImageViews, seven LinearLayouts), so an argument swapped in the call in bind would still
   * compile. The first and sixth arguments receive the same root object.
   */
  private LayoutChatActionsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout album,
      @NonNull LinearLayout audioActionContainer, @NonNull DigitalTimeView audioPreviewTimer,
      @NonNull LinearLayout booking, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout bulletMessageButton, @NonNull LinearLayout camera,
      @NonNull ConstraintLayout chatBottomActionContainer, @NonNull LinearLayout gift,
      @NonNull ImageView iconKeyboard, @NonNull ImageView iconMicrophone,
      @NonNull ImageView iconMore, @NonNull ImageView iconSendAudio,
      @NonNull ImageView iconSendMessage, @NonNull ImageView iconSticker,
      @NonNull ImageView iconTrash, @NonNull ImeChangeEditText inputChat,
      @NonNull LinearLayout inputContainer, @NonNull LinearLayout nobleAnnouncementButton,
      @NonNull ImageView nobleAnnouncementIcon, @NonNull TextView nobleAnnouncementTitle,
      @NonNull ImageView playerStateIcon, @NonNull LayoutKeyboardReplyHeaderBinding replyHeader,
      @NonNull ComposeView sticker, @NonNull LinearLayout stickerContainer,
      @NonNull TextView textInputUpperHint, @NonNull FrameLayout textInputUpperHintContainer,
      @NonNull VoiceRecordView voiceRecordView) {
    this.rootView = rootView;
    this.album = album;
    this.audioActionContainer = audioActionContainer;
    this.audioPreviewTimer = audioPreviewTimer;
    this.booking = booking;
    this.contentLayout = contentLayout;
    this.bulletMessageButton = bulletMessageButton;
    this.camera = camera;
    this.chatBottomActionContainer = chatBottomActionContainer;
    this.gift = gift;
    this.iconKeyboard = iconKeyboard;
    this.iconMicrophone = iconMicrophone;
    this.iconMore = iconMore;
    this.iconSendAudio = iconSendAudio;
    this.iconSendMessage = iconSendMessage;
    this.iconSticker = iconSticker;
    this.iconTrash = iconTrash;
    this.inputChat = inputChat;
    this.inputContainer = inputContainer;
    this.nobleAnnouncementButton = nobleAnnouncementButton;
    this.nobleAnnouncementIcon = nobleAnnouncementIcon;
    this.nobleAnnouncementTitle = nobleAnnouncementTitle;
    this.playerStateIcon = playerStateIcon;
    this.replyHeader = replyHeader;
    this.sticker = sticker;
    this.stickerContainer = stickerContainer;
    this.textInputUpperHint = textInputUpperHint;
    this.textInputUpperHintContainer = textInputUpperHintContainer;
    this.voiceRecordView = voiceRecordView;
  }

  /**
   * Same object as getRoot, returned as ConstraintLayout so constraint APIs need no cast.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatActionsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a break exits the block it holds the ID that failed.
    // For example, if iconTrash is absent, the message names iconTrash, even though every earlier
    // lookup succeeded.
    int id;
    // Any missing view jumps past the return to the exception below; the block only completes
    // normally by returning a fully populated binding.
    missingId: {
      id = R.id.album;
      LinearLayout album = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      // This Barrier has to be present for bind to succeed; its absence raises the same exception
      // as any other required view.
      id = R.id.anchorView;
      Barrier anchorView = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.audioActionContainer;
      LinearLayout audioActionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioActionContainer == null) {
        break missingId;
      }

      id = R.id.audioPreviewTimer;
      DigitalTimeView audioPreviewTimer = (DigitalTimeView) ViewBindings.findChildViewById(rootView, id);
      if (audioPreviewTimer == null) {
        break missingId;
      }

      id = R.id.booking;
      LinearLayout booking = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (booking == null) {
        break missingId;
      }

      // Inserted between lookups but cannot fail with a break; a root that is not a
      // ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The layout ID is bulletMessageBtn while the field is bulletMessageButton. Errors show the
      // layout ID, and nobleAnnouncementBtn below works the same way.
      id = R.id.bulletMessageBtn;
      LinearLayout bulletMessageButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bulletMessageButton == null) {
        break missingId;
      }

      id = R.id.camera;
      LinearLayout camera = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.chatBottomActionContainer;
      // A ConstraintLayout nested inside the root, distinct from contentLayout, which is the root
      // itself.
      ConstraintLayout chatBottomActionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatBottomActionContainer == null) {
        break missingId;
      }

      id = R.id.gift;
      LinearLayout gift = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.iconKeyboard;
      ImageView iconKeyboard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconKeyboard == null) {
        break missingId;
      }

      id = R.id.iconMicrophone;
      ImageView iconMicrophone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconMicrophone == null) {
        break missingId;
      }

      id = R.id.iconMore;
      ImageView iconMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.iconSendAudio;
      ImageView iconSendAudio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSendAudio == null) {
        break missingId;
      }

      id = R.id.iconSendMessage;
      ImageView iconSendMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSendMessage == null) {
        break missingId;
      }

      id = R.id.iconSticker;
      ImageView iconSticker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSticker == null) {
        break missingId;
      }

      id = R.id.iconTrash;
      ImageView iconTrash = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTrash == null) {
        break missingId;
      }

      id = R.id.inputChat;
      ImeChangeEditText inputChat = (ImeChangeEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputChat == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayout inputContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.nobleAnnouncementBtn;
      LinearLayout nobleAnnouncementButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nobleAnnouncementButton == null) {
        break missingId;
      }

      id = R.id.nobleAnnouncementIcon;
      ImageView nobleAnnouncementIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nobleAnnouncementIcon == null) {
        break missingId;
      }

      id = R.id.nobleAnnouncementTitle;
      TextView nobleAnnouncementTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nobleAnnouncementTitle == null) {
        break missingId;
      }

      id = R.id.playerStateIcon;
      ImageView playerStateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerStateIcon == null) {
        break missingId;
      }

      // The layout ID uses an underscore (reply_header), unlike the camelCase IDs around it.
      id = R.id.reply_header;
      // Kept as a plain View because it is only passed on to the nested binding, which does its
      // own casting.
      View replyHeader = ViewBindings.findChildViewById(rootView, id);
      if (replyHeader == null) {
        break missingId;
      }
      // Runs only after the header view is known to exist, so the null check above covers its
      // presence. Any failure inside the nested bind happens there, not through this block's
      // break.
      LayoutKeyboardReplyHeaderBinding binding_replyHeader = LayoutKeyboardReplyHeaderBinding.bind(replyHeader);

      id = R.id.sticker;
      ComposeView sticker = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.stickerContainer;
      LinearLayout stickerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stickerContainer == null) {
        break missingId;
      }

      id = R.id.textInputUpperHint;
      TextView textInputUpperHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textInputUpperHint == null) {
        break missingId;
      }

      id = R.id.textInputUpperHintContainer;
      FrameLayout textInputUpperHintContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputUpperHintContainer == null) {
        break missingId;
      }

      // Like anchorView, this Barrier is a required child; bind throws if it is absent.
      id = R.id.topAreaBarrier;
      Barrier topAreaBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (topAreaBarrier == null) {
        break missingId;
      }

      id = R.id.voiceRecordView;
      VoiceRecordView voiceRecordView = (VoiceRecordView) ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordView == null) {
        break missingId;
      }

      // contentLayout fills both the rootView and contentLayout slots, so both fields point at one
      // ConstraintLayout.
      return new LayoutChatActionsBinding(contentLayout, album, audioActionContainer,
          audioPreviewTimer, booking, contentLayout, bulletMessageButton, camera,
          chatBottomActionContainer, gift, iconKeyboard, iconMicrophone, iconMore, iconSendAudio,
          iconSendMessage, iconSticker, iconTrash, inputChat, inputContainer,
          nobleAnnouncementButton, nobleAnnouncementIcon, nobleAnnouncementTitle, playerStateIcon,
          binding_replyHeader, sticker, stickerContainer, textInputUpperHint,
          textInputUpperHintContainer, voiceRecordView);
    }
    // getResourceName maps the failed numeric ID to a package:id/entry name, giving for example a
    // message ending in id/voiceRecordView when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutChatActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is built without a parent, so the caller must attach getRoot() to a container to
    // display it.
    return bind(inflater.inflate(R.layout.layout_chat_actions, null, false));
  }
}
