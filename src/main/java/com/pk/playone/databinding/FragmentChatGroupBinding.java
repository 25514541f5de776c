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

import viewbinding.ChildViewFinder;
import viewbinding.ViewBinding;

/**
 * Holds typed references to the views of the fragment_chat_group layout, whose root is a
 * DrawerLayout. Every public field is resolved once in bind and never reassigned, so callers can
 * read them without lookups or null checks.
 */
public final class FragmentChatGroupBinding implements ViewBinding {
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

  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final ImageView redEnvelope;

  @NonNull
  public final SimpleDraweeView roomBg;

  @NonNull
  public final RecyclerView rvMessage;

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
   * Same object as getRoot(), but typed as DrawerLayout so callers can use drawer methods without
   * a cast.
   */
  @NonNull
  public final DrawerLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params that would depend on a
    // parent are not applied. The caller has to add getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.fragment_chat_group, null, false));
  }

  /**
   * Throws NullPointerException if any required child is absent, and never returns a partly bound
   * object. The casts assume each ID is on a view of the declared type. A type mismatch throws
   * ClassCastException instead.
   */
  @NonNull
  public static FragmentChatGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first view that was not found. The throw after the block relies on that order, so
    // a new lookup must set id before its null check.
    missingId: {
      id = R.ViewIds.adBanner;
      SimpleDraweeView adBanner = (SimpleDraweeView) ChildViewFinder.findOptional(id, rootView);
      if (adBanner == null) {
        break missingId;
      }

      id = R.ViewIds.announcement;
      TextView announcement = (TextView) ChildViewFinder.findOptional(id, rootView);
      if (announcement == null) {
        break missingId;
      }

      id = R.ViewIds.announcementView;
      AnnouncementView announcementView = (AnnouncementView) ChildViewFinder.findOptional(id, rootView);
      if (announcementView == null) {
        break missingId;
      }

      id = R.ViewIds.backArrow;
      ImageView backArrow = (ImageView) ChildViewFinder.findOptional(id, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.ViewIds.bannerCompose;
      ComposeView bannerCompose = (ComposeView) ChildViewFinder.findOptional(id, rootView);
      if (bannerCompose == null) {
        break missingId;
      }

      id = R.ViewIds.chatActions;
      // The included layout is looked up as a plain View and wrapped by its own binding. That
      // nested bind can throw for views missing inside the include, and those errors name IDs of
      // the include rather than of this layout.
      View chatActions = ChildViewFinder.findOptional(id, rootView);
      if (chatActions == null) {
        break missingId;
      }
      LayoutChatActionsBinding binding_chatActions = LayoutChatActionsBinding.bind(chatActions);

      id = R.ViewIds.closeAdBannerBtn;
      ImageView closeAdBannerBtn = (ImageView) ChildViewFinder.findOptional(id, rootView);
      if (closeAdBannerBtn == null) {
        break missingId;
      }

      id = R.ViewIds.closeTalkTopicBtn;
      ImageView closeTalkTopicBtn = (ImageView) ChildViewFinder.findOptional(id, rootView);
      if (closeTalkTopicBtn == null) {
        break missingId;
      }

      id = R.ViewIds.closeUnreadPromptBtn;
      ImageView closeUnreadPromptBtn = (ImageView) ChildViewFinder.findOptional(id, rootView);
      if (closeUnreadPromptBtn == null) {
        break missingId;
      }

      id = R.ViewIds.content;
      RelativeLayout content = (RelativeLayout) ChildViewFinder.findOptional(id, rootView);
      if (content == null) {
        break missingId;
      }

      // The crown, header, memberContainer, talkTopicBarrier, talkTopicBg, talkTopicTitle and
      // talking views are only checked for presence and are not stored. Removing one of them from
      // the layout still makes bind throw.
      id = R.ViewIds.crown;
      ImageView crown = (ImageView) ChildViewFinder.findOptional(id, rootView);
      if (crown == null) {
        break missingId;
      }

      // The root itself serves as drawerLayout, so rootLayout and drawerLayout are the same
      // object. A layout whose root is not a DrawerLayout fails here with a ClassCastException
      // rather than the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.ViewIds.header;
      RelativeLayout header = (RelativeLayout) ChildViewFinder.findOptional(id, rootView);
      if (header == null) {
        break missingId;
      }

      id = R.ViewIds.inputActionMore;
      ImageView inputActionMore = (ImageView) ChildViewFinder.findOptional(id, rootView);
      if (inputActionMore == null) {
        break missingId;
      }

      id = R.ViewIds.inputActionsOverlay;
      LinearLayout inputActionsOverlay = (LinearLayout) ChildViewFinder.findOptional(id, rootView);
      if (inputActionsOverlay == null) {
        break missingId;
      }

      id = R.ViewIds.inputPreviewArea;
      LinearLayout inputPreviewArea = (LinearLayout) ChildViewFinder.findOptional(id, rootView);
      if (inputPreviewArea == null) {
        break missingId;
      }

      id = R.ViewIds.memberContainer;
      FragmentContainerView memberContainer = (FragmentContainerView) ChildViewFinder.findOptional(id, rootView);
      if (memberContainer == null) {
        break missingId;
      }

      id = R.ViewIds.moreAction;
      ImageView moreAction = (ImageView) ChildViewFinder.findOptional(id, rootView);
      if (moreAction == null) {
        break missingId;
      }

      id = R.ViewIds.newMessagePromptButton;
      AppCompatButton newMessagePromptButton = (AppCompatButton) ChildViewFinder.findOptional(id, rootView);
      if (newMessagePromptButton == null) {
        break missingId;
      }

      id = R.ViewIds.ownerSetting;
      ImageView ownerSetting = (ImageView) ChildViewFinder.findOptional(id, rootView);
      if (ownerSetting == null) {
        break missingId;
      }

      id = R.ViewIds.previewMessage;
      TextView previewMessage = (TextView) ChildViewFinder.findOptional(id, rootView);
      if (previewMessage == null) {
        break missingId;
      }

      id = R.ViewIds.progressView;
      View progressView = ChildViewFinder.findOptional(id, rootView);
      if (progressView == null) {
        break missingId;
      }
      ViewGeneralProgressBinding binding_progressView = ViewGeneralProgressBinding.bind(progressView);

      id = R.ViewIds.redEnvelope;
      ImageView redEnvelope = (ImageView) ChildViewFinder.findOptional(id, rootView);
      if (redEnvelope == null) {
        break missingId;
      }

      id = R.ViewIds.roomBg;
      SimpleDraweeView roomBg = (SimpleDraweeView) ChildViewFinder.findOptional(id, rootView);
      if (roomBg == null) {
        break missingId;
      }

      id = R.ViewIds.rvMessage;
      RecyclerView rvMessage = (RecyclerView) ChildViewFinder.findOptional(id, rootView);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.ViewIds.rvMessageGuideLine;
      View rvMessageGuideLine = ChildViewFinder.findOptional(id, rootView);
      if (rvMessageGuideLine == null) {
        break missingId;
      }

      id = R.ViewIds.sugarDaddyAvatar;
      SimpleDraweeView sugarDaddyAvatar = (SimpleDraweeView) ChildViewFinder.findOptional(id, rootView);
      if (sugarDaddyAvatar == null) {
        break missingId;
      }

      id = R.ViewIds.sugarDaddyAvatarContainer;
      FrameLayout sugarDaddyAvatarContainer = (FrameLayout) ChildViewFinder.findOptional(id, rootView);
      if (sugarDaddyAvatarContainer == null) {
        break missingId;
      }

      id = R.ViewIds.talkTopic;
      TextView talkTopic = (TextView) ChildViewFinder.findOptional(id, rootView);
      if (talkTopic == null) {
        break missingId;
      }

      id = R.ViewIds.talkTopicBarrier;
      Barrier talkTopicBarrier = (Barrier) ChildViewFinder.findOptional(id, rootView);
      if (talkTopicBarrier == null) {
        break missingId;
      }

      id = R.ViewIds.talkTopicBg;
      TextView talkTopicBg = (TextView) ChildViewFinder.findOptional(id, rootView);
      if (talkTopicBg == null) {
        break missingId;
      }

      id = R.ViewIds.talkTopicContainer;
      ConstraintLayout talkTopicContainer = (ConstraintLayout) ChildViewFinder.findOptional(id, rootView);
      if (talkTopicContainer == null) {
        break missingId;
      }

      id = R.ViewIds.talkTopicEditBtn;
      TextView talkTopicEditBtn = (TextView) ChildViewFinder.findOptional(id, rootView);
      if (talkTopicEditBtn == null) {
        break missingId;
      }

      id = R.ViewIds.talkTopicTitle;
      TextView talkTopicTitle = (TextView) ChildViewFinder.findOptional(id, rootView);
      if (talkTopicTitle == null) {
        break missingId;
      }

      id = R.ViewIds.talking;
      TextView talking = (TextView) ChildViewFinder.findOptional(id, rootView);
      if (talking == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = (TextView) ChildViewFinder.findOptional(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.ViewIds.unreadPromptContainer;
      RelativeLayout unreadPromptContainer = (RelativeLayout) ChildViewFinder.findOptional(id, rootView);
      if (unreadPromptContainer == null) {
        break missingId;
      }

      id = R.ViewIds.unreadPromptText;
      TextView unreadPromptText = (TextView) ChildViewFinder.findOptional(id, rootView);
      if (unreadPromptText == null) {
        break missingId;
      }

      return new FragmentChatGroupBinding((DrawerLayout) rootView, adBanner, announcement,
          announcementView, backArrow, bannerCompose, binding_chatActions, closeAdBannerBtn,
          closeTalkTopicBtn, closeUnreadPromptBtn, content, drawerLayout, inputActionMore,
          inputActionsOverlay, inputPreviewArea, moreAction, newMessagePromptButton, ownerSetting,
          previewMessage, binding_progressView, redEnvelope, roomBg, rvMessage, rvMessageGuideLine,
          sugarDaddyAvatar, sugarDaddyAvatarContainer, talkTopic, talkTopicContainer,
          talkTopicEditBtn, title, unreadPromptContainer, unreadPromptText);
    }
    // Only reached through a break, so id names the missing view. getResourceName turns it into
    // the full resource name, which is more useful in the error than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
