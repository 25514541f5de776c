/*
 * Binds the chat room layout, whose root is a FrameLayout, to typed final fields. inflate builds
 * the tree detached from any parent and passes it to bind, and bind can also take a tree that is
 * already inflated. bind looks up every required id in turn, casts each match and wraps the two
 * included sub-layouts in their own binding classes. Only then does it construct the object, so a
 * binding never exists with a missing view. The first absent id stops bind with an exception that
 * names it.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.chip.ChipGroup;
import com.pk.playone.R;
import com.pk.view.widget.OrderProgressView;
import com.pk.view.widget.ShimmerTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds no state beyond the views it was built with; every field is final, non-null by
 * construction, and refers into the single tree under rootLayout.
 */
public final class FragmentChatRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView actionFollow;

  @NonNull
  public final HorizontalScrollView autoMessageContainer;

  @NonNull
  public final ChipGroup autoMessageGroup;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ComposeView birthdayGiftSendBtn;

  @NonNull
  public final FrameLayout blockHintContainer;

  /**
   * Nested binding for the included chat actions layout; the group chat binding uses the same
   * LayoutChatActionsBinding class, so a change to that layout affects both screens.
   */
  @NonNull
  public final LayoutChatActionsBinding chatActions;

  @NonNull
  public final LinearLayout emptyHintView;

  @NonNull
  public final FrameLayout errorHint;

  @NonNull
  public final ImageView iconMoreAction;

  @NonNull
  public final RelativeLayout inProgressOrderView;

  @NonNull
  public final TextView officialBadge;

  @NonNull
  public final OrderProgressView orderProgressView;

  /**
   * Also shared with the group chat binding through ViewGeneralProgressBinding, built here over
   * the view under the progressView id.
   */
  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final ComposeView rvMessageOverlayCompose;

  @NonNull
  public final ShimmerTextView shimmerNickname;

  @NonNull
  public final SimpleDraweeView skillImage;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final TextView skillPriceText;

  @NonNull
  public final ComposeView topComposeView;

  /**
   * Private, so instances come only from bind after every lookup and cast has passed. The
   * parameter order must match the argument order in bind, since several parameters share a type
   * and a swap would still compile.
   */
  private FragmentChatRoomBinding(@NonNull FrameLayout rootLayout, @NonNull TextView actionFollow,
      @NonNull HorizontalScrollView autoMessageContainer, @NonNull ChipGroup autoMessageGroup,
      @NonNull ImageView backArrow, @NonNull ComposeView birthdayGiftSendBtn,
      @NonNull FrameLayout blockHintContainer, @NonNull LayoutChatActionsBinding chatActions,
      @NonNull LinearLayout emptyHintView, @NonNull FrameLayout errorHint,
      @NonNull ImageView iconMoreAction, @NonNull RelativeLayout inProgressOrderView,
      @NonNull TextView officialBadge, @NonNull OrderProgressView orderProgressView,
      @NonNull ViewGeneralProgressBinding progressView, @NonNull TextView quantityText,
      @NonNull RecyclerView rvMessage, @NonNull ComposeView rvMessageOverlayCompose,
      @NonNull ShimmerTextView shimmerNickname, @NonNull SimpleDraweeView skillImage,
      @NonNull TextView skillName, @NonNull TextView skillPriceText,
      @NonNull ComposeView topComposeView) {
    this.rootLayout = rootLayout;
    this.actionFollow = actionFollow;
    this.autoMessageContainer = autoMessageContainer;
    this.autoMessageGroup = autoMessageGroup;
    this.backArrow = backArrow;
    this.birthdayGiftSendBtn = birthdayGiftSendBtn;
    this.blockHintContainer = blockHintContainer;
    this.chatActions = chatActions;
    this.emptyHintView = emptyHintView;
    this.errorHint = errorHint;
    this.iconMoreAction = iconMoreAction;
    this.inProgressOrderView = inProgressOrderView;
    this.officialBadge = officialBadge;
    this.orderProgressView = orderProgressView;
    this.progressView = progressView;
    this.quantityText = quantityText;
    this.rvMessage = rvMessage;
    this.rvMessageOverlayCompose = rvMessageOverlayCompose;
    this.shimmerNickname = shimmerNickname;
    this.skillImage = skillImage;
    this.skillName = skillName;
    this.skillPriceText = skillPriceText;
    this.topComposeView = topComposeView;
  }

  /**
   * Typed as FrameLayout so callers can use FrameLayout methods without a cast; it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final FrameLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Same detached inflation as the group binding: with a null parent and attachToRoot false, the
   * caller attaches the root, and layout params on it that depend on a parent are not resolved
   * here.
   */
  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_chat_room, null, false));
  }

  /**
   * The root here is never looked up by id; its cast to FrameLayout happens only in the final
   * constructor call. A root of another class therefore passes every lookup and fails only at that
   * last cast, with ClassCastException instead of the missing-id error.
   */
  @NonNull
  public static FragmentChatRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the code after this block, leaving id set to the lookup that
    // failed.
    missingId: {
      id = R.id.actionFollow;
      TextView actionFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionFollow == null) {
        break missingId;
      }

      id = R.id.autoMessageContainer;
      HorizontalScrollView autoMessageContainer = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (autoMessageContainer == null) {
        break missingId;
      }

      id = R.id.autoMessageGroup;
      ChipGroup autoMessageGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (autoMessageGroup == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.birthdayGiftSendBtn;
      ComposeView birthdayGiftSendBtn = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (birthdayGiftSendBtn == null) {
        break missingId;
      }

      id = R.id.blockHintContainer;
      FrameLayout blockHintContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (blockHintContainer == null) {
        break missingId;
      }

      id = R.id.chatActions;
      // Found as a plain View because it is the root of an included layout.
      View chatActions = ViewBindings.findChildViewById(rootView, id);
      if (chatActions == null) {
        break missingId;
      }
      // The included layout's own bind checks that sub-layout, and it can throw before the
      // remaining ids here are tried.
      LayoutChatActionsBinding binding_chatActions = LayoutChatActionsBinding.bind(chatActions);

      id = R.id.emptyHintView;
      LinearLayout emptyHintView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyHintView == null) {
        break missingId;
      }

      id = R.id.errorHint;
      FrameLayout errorHint = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorHint == null) {
        break missingId;
      }

      // header, priceContainer and titleEndBarrier must exist for bind to succeed, but none of
      // them is passed to the constructor.
      id = R.id.header;
      ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iconMoreAction;
      ImageView iconMoreAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconMoreAction == null) {
        break missingId;
      }

      id = R.id.inProgressOrderView;
      RelativeLayout inProgressOrderView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (inProgressOrderView == null) {
        break missingId;
      }

      id = R.id.officialBadge;
      TextView officialBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (officialBadge == null) {
        break missingId;
      }

      id = R.id.orderProgressView;
      OrderProgressView orderProgressView = (OrderProgressView) ViewBindings.findChildViewById(rootView, id);
      if (orderProgressView == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      LinearLayout priceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Wraps the included progress layout the same way as chatActions, so that sub-layout's ids
      // are checked at this point in the sequence.
      ViewGeneralProgressBinding binding_progressView = ViewGeneralProgressBinding.bind(progressView);

      id = R.id.quantityText;
      TextView quantityText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.rvMessage;
      RecyclerView rvMessage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.rvMessageOverlayCompose;
      ComposeView rvMessageOverlayCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (rvMessageOverlayCompose == null) {
        break missingId;
      }

      id = R.id.shimmerNickname;
      ShimmerTextView shimmerNickname = (ShimmerTextView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerNickname == null) {
        break missingId;
      }

      id = R.id.skillImage;
      SimpleDraweeView skillImage = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (skillImage == null) {
        break missingId;
      }

      id = R.id.skillName;
      TextView skillName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skillName == null) {
        break missingId;
      }

      id = R.id.skillPriceText;
      TextView skillPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skillPriceText == null) {
        break missingId;
      }

      id = R.id.titleEndBarrier;
      Barrier titleEndBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (titleEndBarrier == null) {
        break missingId;
      }

      id = R.id.topComposeView;
      ComposeView topComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (topComposeView == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups have passed.
      return new FragmentChatRoomBinding((FrameLayout) rootView, actionFollow, autoMessageContainer,
          autoMessageGroup, backArrow, birthdayGiftSendBtn, blockHintContainer, binding_chatActions,
          emptyHintView, errorHint, iconMoreAction, inProgressOrderView, officialBadge,
          orderProgressView, binding_progressView, quantityText, rvMessage, rvMessageOverlayCompose,
          shimmerNickname, skillImage, skillName, skillPriceText, topComposeView);
    }
    // getResourceName turns the failed id back into its resource name, such as one ending in
    // id/actionFollow when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
