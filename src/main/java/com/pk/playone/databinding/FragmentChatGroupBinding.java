/*
 * Binds the chat group screen's layout, whose root is a DrawerLayout, to typed final fields so
 * callers can reach its views without repeated lookups. A caller either inflates the layout
 * through inflate, which passes the new tree to bind, or passes an existing tree straight to bind.
 * bind looks up each required child by id in a fixed order and casts it to its expected type. It
 * wraps the two included sub-layouts in their own binding classes, and only after every lookup
 * succeeds does it call the private constructor. If any id is absent, bind throws instead of
 * returning a partly filled binding.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;
import com.pk.view.widget.AnnouncementView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Instances do not change once built: every field is final and set once by the constructor. None
 * can be null, because bind rejects a missing view before construction.
 */
public final class FragmentChatGroupBinding implements ViewBinding {
  /**
   * Same object as drawerLayout: both are filled from rootView cast to DrawerLayout, so a change
   * made through either reference affects the one root view.
   */
  @NonNull
  private final DrawerLayout rootLayout;

  @NonNull
  public final SimpleDraweeView adBanner;

  @NonNull
  public final TextView announcement;

  @NonNull
  public final AnnouncementView announcementView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ComposeView bannerCompose;

  /**
   * A nested binding rather than a view: bind wraps the included chatActions subtree with
   * LayoutChatActionsBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final LayoutChatActionsBinding chatActions;

  @NonNull
  public final ImageView closeAdBannerBtn;

  @NonNull
  public final ImageView closeTalkTopicBtn;

  @NonNull
  public final ImageView closeUnreadPromptBtn;

  @NonNull
  public final RelativeLayout content;

  /**
   * Filled from the root view itself rather than from an id lookup, since the drawer is the top of
   * the tree.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView inputActionMore;

  @NonNull
  public final LinearLayout inputActionsOverlay;

  @NonNull
  public final LinearLayout inputPreviewArea;

  @NonNull
  public final ImageView moreAction;

  @NonNull
  public final AppCompatButton newMessagePromptButton;

  @NonNull
  public final ImageView ownerSetting;

  @NonNull
  public final TextView previewMessage;

  /**
   * Also a nested binding, built by ViewGeneralProgressBinding.bind over the view found under the
   * progressView id.
   */
  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final ImageView redEnvelope;

  @NonNull
  public final SimpleDraweeView roomBg;

  @NonNull
  public final RecyclerView rvMessage;

  /**
   * Typed as plain View because bind does no cast on it, so a view of any class under that id is
   * accepted.
   */
  @NonNull
  public final View rvMessageGuideLine;

  @NonNull
  public final SimpleDraweeView sugarDaddyAvatar;

  @NonNull
  public final FrameLayout sugarDaddyAvatarContainer;

  @NonNull
  public final TextView talkTopic;

  @NonNull
  public final ConstraintLayout talkTopicContainer;

  @NonNull
  public final TextView talkTopicEditBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout unreadPromptContainer;

  @NonNull
  public final TextView unreadPromptText;

  /**
   * Private, so the only way to build one is through bind, or through inflate, which calls bind;
   * that guarantees every argument was found and cast first. Arguments must arrive in the order
   * bind passes them: swapping two of the same type, such as two ImageViews, would still compile
   * but would wire the wrong view to a field.
   */
  private FragmentChatGroupBinding(@NonNull DrawerLayout rootLayout,
      @NonNull SimpleDraweeView adBanner, @NonNull TextView announcement,
      @NonNull AnnouncementView announcementView, @NonNull ImageView backArrow,
      @NonNull ComposeView bannerCompose, @NonNull LayoutChatActionsBinding chatActions,
      @NonNull ImageView closeAdBannerBtn, @NonNull ImageView closeTalkTopicBtn,
      @NonNull ImageView closeUnreadPromptBtn, @NonNull RelativeLayout content,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView inputActionMore,
      @NonNull LinearLayout inputActionsOverlay, @NonNull LinearLayout inputPreviewArea,
      @NonNull ImageView moreAction, @NonNull AppCompatButton newMessagePromptButton,
      @NonNull ImageView ownerSetting, @NonNull TextView previewMessage,
      @NonNull ViewGeneralProgressBinding progressView, @NonNull ImageView redEnvelope,
      @NonNull SimpleDraweeView roomBg, @NonNull RecyclerView rvMessage,
      @NonNull View rvMessageGuideLine, @NonNull SimpleDraweeView sugarDaddyAvatar,
      @NonNull FrameLayout sugarDaddyAvatarContainer, @NonNull TextView talkTopic,
      @NonNull ConstraintLayout talkTopicContainer, @NonNull TextView talkTopicEditBtn,
      @NonNull TextView title, @NonNull RelativeLayout unreadPromptContainer,
      @NonNull TextView unreadPromptText) {
    this.rootLayout = rootLayout;
    this.adBanner = adBanner;
    this.announcement = announcement;
    this.announcementView = announcementView;
    this.backArrow = backArrow;
    this.bannerCompose = bannerCompose;
    this.chatActions = chatActions;
    this.closeAdBannerBtn = closeAdBannerBtn;
    this.closeTalkTopicBtn = closeTalkTopicBtn;
    this.closeUnreadPromptBtn = closeUnreadPromptBtn;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.inputActionMore = inputActionMore;
    this.inputActionsOverlay = inputActionsOverlay;
    this.inputPreviewArea = inputPreviewArea;
    this.moreAction = moreAction;
    this.newMessagePromptButton = newMessagePromptButton;
    this.ownerSetting = ownerSetting;
    this.previewMessage = previewMessage;
    this.progressView = progressView;
    this.redEnvelope = redEnvelope;
    this.roomBg = roomBg;
    this.rvMessage = rvMessage;
    this.rvMessageGuideLine = rvMessageGuideLine;
    this.sugarDaddyAvatar = sugarDaddyAvatar;
    this.sugarDaddyAvatarContainer = sugarDaddyAvatarContainer;
    this.talkTopic = talkTopic;
    this.talkTopicContainer = talkTopicContainer;
    this.talkTopicEditBtn = talkTopicEditBtn;
    this.title = title;
    this.unreadPromptContainer = unreadPromptContainer;
    this.unreadPromptText = unreadPromptText;
  }

  /**
   * Returns the root with its concrete DrawerLayout type, so callers can use drawer APIs without
   * the cast that getRoot would need.
   */
  @NonNull
  public final DrawerLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Meets the ViewBinding contract with the same root object as getRootLayout, typed only as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates fragment_chat_group with no parent and attachToRoot false, so the returned tree is
   * detached and the caller must add the root to a container itself. Layout params on the root
   * that depend on a parent are not resolved during this inflation. A layout missing a required id
   * fails here with the same exception that bind throws.
   */
  @NonNull
  public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_chat_group, null, false));
  }

  /**
   * Checks and collects views in a fixed sequence, mostly alphabetical by id name, and stops at
   * the first id that is absent. Later ids are then never tried, so the error names only the first
   * gap. Each cast assumes the view class, so a view of the wrong type under a known id throws
   * ClassCastException rather than the missing-id error below.
   */
  @NonNull
  public static FragmentChatGroupBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still holds the id of the view that
    // was not found, which is what the error message reports.
    int id;
    // Labeled block: a failed lookup breaks out to the error path after its closing brace, while
    // full success returns from inside the block and never reaches that path.
    missingId: {
      id = R.id.adBanner;
      // ViewBindings.findChildViewById searches the tree below rootView and returns null when no
      // child carries the id; that null is the only signal the checks in this method act on.
      SimpleDraweeView adBanner = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.announcement;
      TextView announcement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (announcement == null) {
        break missingId;
      }

      id = R.id.announcementView;
      AnnouncementView announcementView = (AnnouncementView) ViewBindings.findChildViewById(rootView, id);
      if (announcementView == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bannerCompose;
      ComposeView bannerCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (bannerCompose == null) {
        break missingId;
      }

      id = R.id.chatActions;
      // Found as a plain View because it is the root of an included layout.
      View chatActions = ViewBindings.findChildViewById(rootView, id);
      if (chatActions == null) {
        break missingId;
      }
      // The included layout's own bind checks that sub-layout's ids and can throw its own
      // missing-id error before any later id in this method is tried.
      LayoutChatActionsBinding binding_chatActions = LayoutChatActionsBinding.bind(chatActions);

      id = R.id.closeAdBannerBtn;
      ImageView closeAdBannerBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeAdBannerBtn == null) {
        break missingId;
      }

      id = R.id.closeTalkTopicBtn;
      ImageView closeTalkTopicBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeTalkTopicBtn == null) {
        break missingId;
      }

      id = R.id.closeUnreadPromptBtn;
      ImageView closeUnreadPromptBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeUnreadPromptBtn == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Must be present for bind to succeed, although the constructor does not receive it.
      id = R.id.crown;
      ImageView crown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      // No lookup for the drawer: the root itself is cast, so a root of any other class throws
      // ClassCastException here, partway through the checks.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inputActionMore;
      ImageView inputActionMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (inputActionMore == null) {
        break missingId;
      }

      id = R.id.inputActionsOverlay;
      LinearLayout inputActionsOverlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputActionsOverlay == null) {
        break missingId;
      }

      id = R.id.inputPreviewArea;
      LinearLayout inputPreviewArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputPreviewArea == null) {
        break missingId;
      }

      id = R.id.memberContainer;
      FragmentContainerView memberContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (memberContainer == null) {
        break missingId;
      }

      id = R.id.moreAction;
      ImageView moreAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreAction == null) {
        break missingId;
      }

      id = R.id.newMessagePromptButton;
      AppCompatButton newMessagePromptButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (newMessagePromptButton == null) {
        break missingId;
      }

      id = R.id.ownerSetting;
      ImageView ownerSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ownerSetting == null) {
        break missingId;
      }

      id = R.id.previewMessage;
      TextView previewMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (previewMessage == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Same pattern as chatActions: the included layout's root is wrapped by its own binding
      // class, which checks that sub-layout's ids.
      ViewGeneralProgressBinding binding_progressView = ViewGeneralProgressBinding.bind(progressView);

      id = R.id.redEnvelope;
      ImageView redEnvelope = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (redEnvelope == null) {
        break missingId;
      }

      id = R.id.roomBg;
      SimpleDraweeView roomBg = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (roomBg == null) {
        break missingId;
      }

      id = R.id.rvMessage;
      RecyclerView rvMessage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.rvMessageGuideLine;
      // No cast here, which matches the plain View field.
      View rvMessageGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageGuideLine == null) {
        break missingId;
      }

      id = R.id.sugarDaddyAvatar;
      SimpleDraweeView sugarDaddyAvatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (sugarDaddyAvatar == null) {
        break missingId;
      }

      id = R.id.sugarDaddyAvatarContainer;
      FrameLayout sugarDaddyAvatarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sugarDaddyAvatarContainer == null) {
        break missingId;
      }

      id = R.id.talkTopic;
      TextView talkTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (talkTopic == null) {
        break missingId;
      }

      // Like crown, header and memberContainer, the views talkTopicBarrier, talkTopicBg,
      // talkTopicTitle and talking must exist for bind to succeed, but none of them is passed to
      // the constructor.
      id = R.id.talkTopicBarrier;
      Barrier talkTopicBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (talkTopicBarrier == null) {
        break missingId;
      }

      id = R.id.talkTopicBg;
      TextView talkTopicBg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (talkTopicBg == null) {
        break missingId;
      }

      id = R.id.talkTopicContainer;
      ConstraintLayout talkTopicContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (talkTopicContainer == null) {
        break missingId;
      }

      id = R.id.talkTopicEditBtn;
      TextView talkTopicEditBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (talkTopicEditBtn == null) {
        break missingId;
      }

      id = R.id.talkTopicTitle;
      TextView talkTopicTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (talkTopicTitle == null) {
        break missingId;
      }

      id = R.id.talking;
      TextView talking = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (talking == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unreadPromptContainer;
      RelativeLayout unreadPromptContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (unreadPromptContainer == null) {
        break missingId;
      }

      id = R.id.unreadPromptText;
      TextView unreadPromptText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadPromptText == null) {
        break missingId;
      }

      // rootView reaches the constructor twice: once cast as the root and once through the
      // drawerLayout local from the earlier cast, so both fields hold the same object.
      return new FragmentChatGroupBinding((DrawerLayout) rootView, adBanner, announcement,
          announcementView, backArrow, bannerCompose, binding_chatActions, closeAdBannerBtn,
          closeTalkTopicBtn, closeUnreadPromptBtn, content, drawerLayout, inputActionMore,
          inputActionsOverlay, inputPreviewArea, moreAction, newMessagePromptButton, ownerSetting,
          previewMessage, binding_progressView, redEnvelope, roomBg, rvMessage, rvMessageGuideLine,
          sugarDaddyAvatar, sugarDaddyAvatarContainer, talkTopic, talkTopicContainer,
          talkTopicEditBtn, title, unreadPromptContainer, unreadPromptText);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name,
    // such as one ending in id/adBanner when the first lookup fails, so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than a custom type, so callers that handle lookup
    // failures must catch that class; nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
