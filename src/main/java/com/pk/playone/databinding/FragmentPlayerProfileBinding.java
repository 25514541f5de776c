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

import viewbinding.ChildViewFinder;
import viewbinding.ViewBinding;

/**
 * View Binding class for layout/fragment_player_profile.xml.
 */
public final class FragmentPlayerProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout actionChat;

  @NonNull
  public final AppBarLayout appBar;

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

  @NonNull
  public final LayoutChatPromptViewBinding chatPromptView;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ComposeView listCompose;

  @NonNull
  public final LinearLayoutCompat moreActionContainer;

  @NonNull
  public final ComposeView photoCompose;

  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final ComposeView roomInfoTopBarCompose;

  @NonNull
  public final ShimmerTextView shimmerTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SimpleDraweeView topBarAvatar;

  @NonNull
  public final ConstraintLayout topBarContainer;

  @NonNull
  public final ComposeView userInfoCompose;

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
    // Every one of these lookups must succeed, even for views not kept as fields.
    // collapsingToolbar and container are checked for presence only and are not stored.
    int viewId = R.ViewIds.actionChat;
    LinearLayout actionChat = (LinearLayout) ChildViewFinder.findChildViewById(viewId, view);
    if (actionChat != null) {
      viewId = R.ViewIds.appBar;
      AppBarLayout appBar = (AppBarLayout) ChildViewFinder.findChildViewById(viewId, view);
      if (appBar != null) {
        viewId = R.ViewIds.avatarFrame;
        SimpleDraweeView avatarFrame = (SimpleDraweeView) ChildViewFinder.findChildViewById(viewId, view);
        if (avatarFrame != null) {
          viewId = R.ViewIds.avatarOnlineStatus;
          ImageView avatarOnlineStatus = (ImageView) ChildViewFinder.findChildViewById(viewId, view);
          if (avatarOnlineStatus != null) {
            viewId = R.ViewIds.backArrow;
            ImageView backArrow = (ImageView) ChildViewFinder.findChildViewById(viewId, view);
            if (backArrow != null) {
              viewId = R.ViewIds.bottomActionContainer;
              LinearLayout bottomActionContainer = (LinearLayout) ChildViewFinder.findChildViewById(viewId, view);
              if (bottomActionContainer != null) {
                viewId = R.ViewIds.chargePromoteView;
                ComposeView chargePromoteView = (ComposeView) ChildViewFinder.findChildViewById(viewId, view);
                if (chargePromoteView != null) {
                  viewId = R.ViewIds.chatPromptView;
                  View chatPromptView = ChildViewFinder.findChildViewById(viewId, view);
                  if (chatPromptView != null) {
                    // chatPromptView is an include from another module. It is wrapped in
                    // LayoutChatPromptViewBinding, and a required child missing there fails inside
                    // that nested bind, before the later views here are looked up.
                    LayoutChatPromptViewBinding chatPromptViewBinding = LayoutChatPromptViewBinding.bind(chatPromptView);
                    viewId = R.ViewIds.collapsingToolbar;
                    CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ChildViewFinder.findChildViewById(viewId, view);
                    if (collapsingToolbar != null) {
                      // container is looked up as a CoordinatorLayout. If the XML tag for this ID
                      // becomes a different view class, the cast throws ClassCastException, not
                      // the missing-view NullPointerException.
                      viewId = R.ViewIds.container;
                      CoordinatorLayout container = (CoordinatorLayout) ChildViewFinder.findChildViewById(viewId, view);
                      if (container != null) {
                        viewId = R.ViewIds.editBtn;
                        TextView editBtn = (TextView) ChildViewFinder.findChildViewById(viewId, view);
                        if (editBtn != null) {
                          viewId = R.ViewIds.followBtn;
                          TextView followBtn = (TextView) ChildViewFinder.findChildViewById(viewId, view);
                          if (followBtn != null) {
                            viewId = R.ViewIds.iconMore;
                            ImageView iconMore = (ImageView) ChildViewFinder.findChildViewById(viewId, view);
                            if (iconMore != null) {
                              // The resource ID is list_compose while the field is listCompose.
                              // Renaming the ID in the XML requires changing this reference.
                              viewId = R.ViewIds.list_compose;
                              ComposeView listCompose = (ComposeView) ChildViewFinder.findChildViewById(viewId, view);
                              if (listCompose != null) {
                                viewId = R.ViewIds.moreActionContainer;
                                LinearLayoutCompat moreActionContainer = (LinearLayoutCompat) ChildViewFinder.findChildViewById(viewId, view);
                                if (moreActionContainer != null) {
                                  viewId = R.ViewIds.photoCompose;
                                  ComposeView photoCompose = (ComposeView) ChildViewFinder.findChildViewById(viewId, view);
                                  if (photoCompose != null) {
                                    viewId = R.ViewIds.progressView;
                                    View progressView = ChildViewFinder.findChildViewById(viewId, view);
                                    if (progressView != null) {
                                      // The progress include is bound mid-chain. A failure in its
                                      // nested bind stops before roomInfoTopBarCompose and the
                                      // views after it are checked.
                                      ViewGeneralProgressBinding progressViewBinding = ViewGeneralProgressBinding.bind(progressView);
                                      viewId = R.ViewIds.roomInfoTopBarCompose;
                                      ComposeView roomInfoTopBarCompose = (ComposeView) ChildViewFinder.findChildViewById(viewId, view);
                                      if (roomInfoTopBarCompose != null) {
                                        viewId = R.ViewIds.shimmerTitle;
                                        // The cast ties this ID to ShimmerTextView from the view
                                        // module. The layout must declare that class, or a
                                        // subclass of it, for this ID.
                                        ShimmerTextView shimmerTitle = (ShimmerTextView) ChildViewFinder.findChildViewById(viewId, view);
                                        if (shimmerTitle != null) {
                                          viewId = R.ViewIds.swipeRefresh;
                                          SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ChildViewFinder.findChildViewById(viewId, view);
                                          if (swipeRefresh != null) {
                                            viewId = R.ViewIds.tabLayout;
                                            TabLayout tabLayout = (TabLayout) ChildViewFinder.findChildViewById(viewId, view);
                                            if (tabLayout != null) {
                                              viewId = R.ViewIds.toolbar;
                                              Toolbar toolbar = (Toolbar) ChildViewFinder.findChildViewById(viewId, view);
                                              if (toolbar != null) {
                                                viewId = R.ViewIds.topBarAvatar;
                                                SimpleDraweeView topBarAvatar = (SimpleDraweeView) ChildViewFinder.findChildViewById(viewId, view);
                                                if (topBarAvatar != null) {
                                                  viewId = R.ViewIds.topBarContainer;
                                                  ConstraintLayout topBarContainer = (ConstraintLayout) ChildViewFinder.findChildViewById(viewId, view);
                                                  if (topBarContainer != null) {
                                                    viewId = R.ViewIds.userInfoCompose;
                                                    ComposeView userInfoCompose = (ComposeView) ChildViewFinder.findChildViewById(viewId, view);
                                                    if (userInfoCompose != null) {
                                                      // The root cast requires the layout's top-level tag
                                                      // to be a FrameLayout. All 24 stored references come
                                                      // from views found under this root.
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
    // Only the first missing view in lookup order is named, even when several are absent. If
    // viewId has no resource entry, getResourceName throws Resources.NotFoundException before the
    // NullPointerException is built.
    String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentPlayerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent and not attached, so root layout params from the XML
    // are ignored until the caller adds it to a container.
    View root = inflater.inflate(R.layout.fragment_player_profile, null, false);
    return bind(root);
  }
}
