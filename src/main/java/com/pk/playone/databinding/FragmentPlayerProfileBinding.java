/*
 * Binds the player profile layout, whose root is a FrameLayout holding an app bar with a toolbar
 * and tabs, a swipe-refresh container, several ComposeView hosts, avatar image views, action
 * buttons, and nested bindings for a chat prompt and a progress view. inflate creates the tree and
 * hands it to bind. bind resolves twenty-five ids in a fixed nested order and passes twenty-three
 * of them to the private constructor, leaving out collapsingToolbar and container. The first
 * missing id stops the lookups and is reported in a NullPointerException.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pk.playone.R;
import com.pk.view.databinding.LayoutChatPromptViewBinding;
import com.pk.view.widget.ShimmerTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding class for layout/fragment_player_profile.xml.
 */
public final class FragmentPlayerProfileBinding implements ViewBinding {
  /**
   * bind casts the root view to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout actionChat;

  /**
   * Material AppBarLayout; bind requires both it and the CollapsingToolbarLayout under
   * R.id.collapsingToolbar to be present, but only this one is kept.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Fresco SimpleDraweeView, so images for it are set through Fresco's request API rather than
   * plain ImageView setters.
   */
  @NonNull
  public final SimpleDraweeView avatarFrame;

  @NonNull
  public final ImageView avatarOnlineStatus;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout bottomActionContainer;

  @NonNull
  public final ComposeView chargePromoteView;

  /**
   * Holds the binding from the com.pk.view module that wraps the view found under
   * R.id.chatPromptView.
   */
  @NonNull
  public final LayoutChatPromptViewBinding chatPromptView;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final ImageView iconMore;

  /**
   * Filled from the id list_compose; the field name is the camel-case form of that id.
   */
  @NonNull
  public final ComposeView listCompose;

  /**
   * appcompat LinearLayoutCompat; the layout must declare this type exactly, or the cast in bind
   * fails.
   */
  @NonNull
  public final LinearLayoutCompat moreActionContainer;

  @NonNull
  public final ComposeView photoCompose;

  /**
   * Binding wrapped around the view found under R.id.progressView.
   */
  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final ComposeView roomInfoTopBarCompose;

  /**
   * Custom view type from com.pk.view; this class only stores the reference.
   */
  @NonNull
  public final ShimmerTextView shimmerTitle;

  /**
   * androidx SwipeRefreshLayout; refresh listeners and the refreshing state are set on it by
   * callers.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is androidx.appcompat.widget.Toolbar, not the platform Toolbar, so the layout must use
   * the appcompat class for the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SimpleDraweeView topBarAvatar;

  /**
   * ConstraintLayout found under R.id.topBarContainer.
   */
  @NonNull
  public final ConstraintLayout topBarContainer;

  @NonNull
  public final ComposeView userInfoCompose;

  /**
   * Arguments are positional and several share a type, such as the six ComposeView parameters.
   * Swapping two of them in the call from bind would still compile but would assign the wrong
   * views, so the order here and in bind must match.
   */
  private FragmentPlayerProfileBinding(@NonNull FrameLayout root, @NonNull LinearLayout actionChat,
      @NonNull AppBarLayout appBar, @NonNull SimpleDraweeView avatarFrame,
      @NonNull ImageView avatarOnlineStatus, @NonNull ImageView backArrow,
      @NonNull LinearLayout bottomActionContainer, @NonNull ComposeView chargePromoteView,
      @NonNull LayoutChatPromptViewBinding chatPromptView, @NonNull TextView editBtn,
      @NonNull TextView followBtn, @NonNull ImageView iconMore, @NonNull ComposeView listCompose,
      @NonNull LinearLayoutCompat moreActionContainer, @NonNull ComposeView photoCompose,
      @NonNull ViewGeneralProgressBinding progressView,
      @NonNull ComposeView roomInfoTopBarCompose, @NonNull ShimmerTextView shimmerTitle,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull SimpleDraweeView topBarAvatar,
      @NonNull ConstraintLayout topBarContainer, @NonNull ComposeView userInfoCompose) {
    this.root = root;
    this.actionChat = actionChat;
    this.appBar = appBar;
    this.avatarFrame = avatarFrame;
    this.avatarOnlineStatus = avatarOnlineStatus;
    this.backArrow = backArrow;
    this.bottomActionContainer = bottomActionContainer;
    this.chargePromoteView = chargePromoteView;
    this.chatPromptView = chatPromptView;
    this.editBtn = editBtn;
    this.followBtn = followBtn;
    this.iconMore = iconMore;
    this.listCompose = listCompose;
    this.moreActionContainer = moreActionContainer;
    this.photoCompose = photoCompose;
    this.progressView = progressView;
    this.roomInfoTopBarCompose = roomInfoTopBarCompose;
    this.shimmerTitle = shimmerTitle;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topBarAvatar = topBarAvatar;
    this.topBarContainer = topBarContainer;
    this.userInfoCompose = userInfoCompose;
  }

  /**
   * Same object as getRoot, typed as FrameLayout.
   */
  @NonNull
  public final FrameLayout getRootLayout() {
    return root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPlayerProfileBinding bind(@NonNull View view) {
    // viewId is reassigned before each lookup, so after a failed nesting it holds the id of the
    // first view that was not found.
    int viewId = R.id.actionChat;
    LinearLayout actionChat = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
    if (actionChat != null) {
      viewId = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, viewId);
      if (appBar != null) {
        viewId = R.id.avatarFrame;
        SimpleDraweeView avatarFrame = (SimpleDraweeView) ViewBindings.findChildViewById(view, viewId);
        if (avatarFrame != null) {
          viewId = R.id.avatarOnlineStatus;
          ImageView avatarOnlineStatus = (ImageView) ViewBindings.findChildViewById(view, viewId);
          if (avatarOnlineStatus != null) {
            viewId = R.id.backArrow;
            ImageView backArrow = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (backArrow != null) {
              viewId = R.id.bottomActionContainer;
              LinearLayout bottomActionContainer = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
              if (bottomActionContainer != null) {
                viewId = R.id.chargePromoteView;
                ComposeView chargePromoteView = (ComposeView) ViewBindings.findChildViewById(view, viewId);
                if (chargePromoteView != null) {
                  viewId = R.id.chatPromptView;
                  View chatPromptView = ViewBindings.findChildViewById(view, viewId);
                  if (chatPromptView != null) {
                    // The chat prompt view is wrapped in its own binding as soon as it is found;
                    // an exception from that call ends this method before later ids are checked.
                    LayoutChatPromptViewBinding chatPromptViewBinding = LayoutChatPromptViewBinding.bind(chatPromptView);
                    // collapsingToolbar and container, a CoordinatorLayout, are required for bind
                    // to succeed but are not passed to the constructor.
                    viewId = R.id.collapsingToolbar;
                    CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, viewId);
                    if (collapsingToolbar != null) {
                      viewId = R.id.container;
                      CoordinatorLayout container = (CoordinatorLayout) ViewBindings.findChildViewById(view, viewId);
                      if (container != null) {
                        viewId = R.id.editBtn;
                        TextView editBtn = (TextView) ViewBindings.findChildViewById(view, viewId);
                        if (editBtn != null) {
                          viewId = R.id.followBtn;
                          TextView followBtn = (TextView) ViewBindings.findChildViewById(view, viewId);
                          if (followBtn != null) {
                            viewId = R.id.iconMore;
                            ImageView iconMore = (ImageView) ViewBindings.findChildViewById(view, viewId);
                            if (iconMore != null) {
                              viewId = R.id.list_compose;
                              ComposeView listCompose = (ComposeView) ViewBindings.findChildViewById(view, viewId);
                              if (listCompose != null) {
                                viewId = R.id.moreActionContainer;
                                LinearLayoutCompat moreActionContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, viewId);
                                if (moreActionContainer != null) {
                                  viewId = R.id.photoCompose;
                                  ComposeView photoCompose = (ComposeView) ViewBindings.findChildViewById(view, viewId);
                                  if (photoCompose != null) {
                                    viewId = R.id.progressView;
                                    View progressView = ViewBindings.findChildViewById(view, viewId);
                                    if (progressView != null) {
                                      // Same pattern for the progress view: it is wrapped
                                      // immediately, and only the binding is kept.
                                      ViewGeneralProgressBinding progressViewBinding = ViewGeneralProgressBinding.bind(progressView);
                                      viewId = R.id.roomInfoTopBarCompose;
                                      ComposeView roomInfoTopBarCompose = (ComposeView) ViewBindings.findChildViewById(view, viewId);
                                      if (roomInfoTopBarCompose != null) {
                                        viewId = R.id.shimmerTitle;
                                        ShimmerTextView shimmerTitle = (ShimmerTextView) ViewBindings.findChildViewById(view, viewId);
                                        if (shimmerTitle != null) {
                                          viewId = R.id.swipeRefresh;
                                          SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, viewId);
                                          if (swipeRefresh != null) {
                                            viewId = R.id.tabLayout;
                                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, viewId);
                                            if (tabLayout != null) {
                                              viewId = R.id.toolbar;
                                              Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, viewId);
                                              if (toolbar != null) {
                                                viewId = R.id.topBarAvatar;
                                                SimpleDraweeView topBarAvatar = (SimpleDraweeView) ViewBindings.findChildViewById(view, viewId);
                                                if (topBarAvatar != null) {
                                                  viewId = R.id.topBarContainer;
                                                  ConstraintLayout topBarContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                                                  if (topBarContainer != null) {
                                                    viewId = R.id.userInfoCompose;
                                                    ComposeView userInfoCompose = (ComposeView) ViewBindings.findChildViewById(view, viewId);
                                                    if (userInfoCompose != null) {
                                                      // Reached only when all twenty-five lookups
                                                      // succeeded. The root view is cast here, so a
                                                      // non-FrameLayout root fails only after every child
                                                      // has been found.
                                                      return new FragmentPlayerProfileBinding((FrameLayout) view,
                                                          actionChat, appBar, avatarFrame,
                                                          avatarOnlineStatus, backArrow,
                                                          bottomActionContainer, chargePromoteView,
                                                          chatPromptViewBinding, editBtn, followBtn,
                                                          iconMore, listCompose, moreActionContainer,
                                                          photoCompose, progressViewBinding,
                                                          roomInfoTopBarCompose, shimmerTitle,
                                                          swipeRefresh, tabLayout, toolbar,
                                                          topBarAvatar, topBarContainer,
                                                          userInfoCompose);
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if tabLayout is missing, toolbar and the ids after it are never looked up,
    // viewId is left at R.id.tabLayout, and its resource name appears in the message.
    String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentPlayerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached; bind
    // then checks every required id before returning.
    View root = inflater.inflate(R.layout.fragment_player_profile, null, false);
    return bind(root);
  }
}
