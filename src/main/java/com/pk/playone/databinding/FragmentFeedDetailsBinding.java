/*
 * Binds the feed details screen's view tree to typed fields, so callers reach each child without
 * repeated lookups. A caller either calls inflate, which builds the layout and hands the new tree
 * to bind, or passes an existing tree straight to bind. bind looks up every required child by id
 * in a fixed order and stops at the first one it cannot find, throwing with that id's resource
 * name. If all are found, it passes them, plus a nested binding for the included comment input, to
 * the private constructor. The instance only holds references set once at construction, so it
 * stays tied to a single view tree.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;
import com.pk.view.widget.GenderView;
import com.pk.view.widget.ShimmerTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** A view binding class for the view R.layout.fragment_feed_details. */
public final class FragmentFeedDetailsBinding implements ViewBinding {

  /**
   * The root of the bound tree. bind casts the passed view to SwipeRefreshLayout, so this is the
   * same object as swipeRefreshLayout.
   */
  @NonNull private final SwipeRefreshLayout rootView;

  @NonNull public final TextView actionFollow;

  @NonNull public final SimpleDraweeView avatar;

  @NonNull public final SimpleDraweeView avatarFrame;

  @NonNull public final ImageView backArrow;

  @NonNull public final ComposeView badgesCompose;

  @NonNull public final ImageView chatBubbleBtn;

  @NonNull public final TextView content;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull public final View divider;

  @NonNull public final GenderView genderView;

  /**
   * Holds a nested binding rather than a view: bind wraps the included input row's root in
   * LayoutCommentInputBinding, and that row's children are reached through this object.
   */
  @NonNull public final LayoutCommentInputBinding inputComment;

  @NonNull public final ImageView likeBtn;

  @NonNull public final ConstraintLayout likedUsersContainer;

  @NonNull public final TextView likedUsersCount;

  @NonNull public final TextView likedUsersNickName;

  @NonNull public final ImageView more;

  @NonNull public final ComposeView multiPhotoComposeView;

  @NonNull public final ImageView onlineIndicator;

  @NonNull public final TextView priceText;

  @NonNull public final ProgressBar progressView;

  @NonNull public final TextView publishedTime;

  @NonNull public final EpoxyRecyclerView rvComments;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final ShimmerTextView shimmerAuthorName;

  @NonNull public final SimpleDraweeView singlePhoto;

  @NonNull public final LinearLayout skillLabelContainer;

  @NonNull public final SimpleDraweeView skillLabelIcon;

  @NonNull public final TextView skillLabelText;

  /**
   * Same instance as rootView, because bind fills it by casting the root instead of searching for
   * it; setting properties through either reference changes the one view.
   */
  @NonNull public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull public final ComposeView videoPreviewComposeView;

  /**
   * Private, so bind is the only way to build an instance. Each looked-up argument has already
   * passed a null check there, which is what keeps the NonNull field annotations true.
   */
  private FragmentFeedDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView actionFollow, @NonNull SimpleDraweeView avatar,
      @NonNull SimpleDraweeView avatarFrame, @NonNull ImageView backArrow,
      @NonNull ComposeView badgesCompose, @NonNull ImageView chatBubbleBtn,
      @NonNull TextView content, @NonNull View divider, @NonNull GenderView genderView,
      @NonNull LayoutCommentInputBinding inputComment, @NonNull ImageView likeBtn,
      @NonNull ConstraintLayout likedUsersContainer, @NonNull TextView likedUsersCount,
      @NonNull TextView likedUsersNickName, @NonNull ImageView more,
      @NonNull ComposeView multiPhotoComposeView, @NonNull ImageView onlineIndicator,
      @NonNull TextView priceText, @NonNull ProgressBar progressView,
      @NonNull TextView publishedTime, @NonNull EpoxyRecyclerView rvComments,
      @NonNull NestedScrollView scrollView, @NonNull ShimmerTextView shimmerAuthorName,
      @NonNull SimpleDraweeView singlePhoto, @NonNull LinearLayout skillLabelContainer,
      @NonNull SimpleDraweeView skillLabelIcon, @NonNull TextView skillLabelText,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ComposeView videoPreviewComposeView) {
    this.rootView = rootView;
    this.actionFollow = actionFollow;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.backArrow = backArrow;
    this.badgesCompose = badgesCompose;
    this.chatBubbleBtn = chatBubbleBtn;
    this.content = content;
    this.divider = divider;
    this.genderView = genderView;
    this.inputComment = inputComment;
    this.likeBtn = likeBtn;
    this.likedUsersContainer = likedUsersContainer;
    this.likedUsersCount = likedUsersCount;
    this.likedUsersNickName = likedUsersNickName;
    this.more = more;
    this.multiPhotoComposeView = multiPhotoComposeView;
    this.onlineIndicator = onlineIndicator;
    this.priceText = priceText;
    this.progressView = progressView;
    this.publishedTime = publishedTime;
    this.rvComments = rvComments;
    this.scrollView = scrollView;
    this.shimmerAuthorName = shimmerAuthorName;
    this.singlePhoto = singlePhoto;
    this.skillLabelContainer = skillLabelContainer;
    this.skillLabelIcon = skillLabelIcon;
    this.skillLabelText = skillLabelText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.videoPreviewComposeView = videoPreviewComposeView;
  }

  /**
   * Returns the stored root, which is the same view that was given to bind.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root is not added to any hierarchy and
   * gets no layout params from a parent. The caller must attach it, and a missing child makes bind
   * throw from here.
   */
  @NonNull
  public static FragmentFeedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_feed_details, null, false));
  }

  /**
   * Requires a tree whose root is a SwipeRefreshLayout. Otherwise the cast after the
   * skillLabelText check throws ClassCastException, but only once every earlier child has been
   * found.
   */
  @NonNull
  public static FragmentFeedDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labeled block: a break skips the return and falls through to the exception below, and the
    // block never finishes any other way than by returning.
    missingId: {
      id = R.id.actionFollow;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when no descendant has the id.
      TextView actionFollow = ViewBindings.findChildViewById(rootView, R.id.actionFollow);
      if (actionFollow == null) {
        break missingId;
      }

      // The actions row is only checked for presence and then dropped; the layout must still
      // contain it or bind fails.
      id = R.id.actions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, R.id.actions);
      if (actions == null) {
        break missingId;
      }

      // Each check assigns id before the lookup and breaks on null. Keeping the assignment first
      // is what lets the error name the view that actually failed.
      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarFrame;
      SimpleDraweeView avatarFrame = ViewBindings.findChildViewById(rootView, R.id.avatarFrame);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, R.id.backArrow);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.badgesCompose;
      ComposeView badgesCompose = ViewBindings.findChildViewById(rootView, R.id.badgesCompose);
      if (badgesCompose == null) {
        break missingId;
      }

      id = R.id.chatBubbleBtn;
      ImageView chatBubbleBtn = ViewBindings.findChildViewById(rootView, R.id.chatBubbleBtn);
      if (chatBubbleBtn == null) {
        break missingId;
      }

      // Like actions, container and contentContainer are required for bind to succeed, but no
      // field keeps them.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, R.id.contentContainer);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.genderView;
      GenderView genderView = ViewBindings.findChildViewById(rootView, R.id.genderView);
      if (genderView == null) {
        break missingId;
      }

      // Fetched as a plain View because it is the root of an included layout; the typed binding is
      // built from it in the next step.
      id = R.id.inputComment;
      View inputComment = ViewBindings.findChildViewById(rootView, R.id.inputComment);
      if (inputComment == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view.
      LayoutCommentInputBinding binding_inputComment = LayoutCommentInputBinding.bind(inputComment);

      id = R.id.likeBtn;
      ImageView likeBtn = ViewBindings.findChildViewById(rootView, R.id.likeBtn);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.likedUsersContainer;
      ConstraintLayout likedUsersContainer = ViewBindings.findChildViewById(rootView, R.id.likedUsersContainer);
      if (likedUsersContainer == null) {
        break missingId;
      }

      id = R.id.likedUsersCount;
      TextView likedUsersCount = ViewBindings.findChildViewById(rootView, R.id.likedUsersCount);
      if (likedUsersCount == null) {
        break missingId;
      }

      id = R.id.likedUsersNickName;
      TextView likedUsersNickName = ViewBindings.findChildViewById(rootView, R.id.likedUsersNickName);
      if (likedUsersNickName == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, R.id.more);
      if (more == null) {
        break missingId;
      }

      id = R.id.multiPhotoComposeView;
      ComposeView multiPhotoComposeView = ViewBindings.findChildViewById(rootView, R.id.multiPhotoComposeView);
      if (multiPhotoComposeView == null) {
        break missingId;
      }

      id = R.id.onlineIndicator;
      ImageView onlineIndicator = ViewBindings.findChildViewById(rootView, R.id.onlineIndicator);
      if (onlineIndicator == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, R.id.priceText);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, R.id.progressView);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.publishedTime;
      TextView publishedTime = ViewBindings.findChildViewById(rootView, R.id.publishedTime);
      if (publishedTime == null) {
        break missingId;
      }

      id = R.id.rvComments;
      EpoxyRecyclerView rvComments = ViewBindings.findChildViewById(rootView, R.id.rvComments);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmerAuthorName;
      ShimmerTextView shimmerAuthorName = ViewBindings.findChildViewById(rootView, R.id.shimmerAuthorName);
      if (shimmerAuthorName == null) {
        break missingId;
      }

      id = R.id.singlePhoto;
      SimpleDraweeView singlePhoto = ViewBindings.findChildViewById(rootView, R.id.singlePhoto);
      if (singlePhoto == null) {
        break missingId;
      }

      id = R.id.skillLabelContainer;
      LinearLayout skillLabelContainer = ViewBindings.findChildViewById(rootView, R.id.skillLabelContainer);
      if (skillLabelContainer == null) {
        break missingId;
      }

      id = R.id.skillLabelIcon;
      SimpleDraweeView skillLabelIcon = ViewBindings.findChildViewById(rootView, R.id.skillLabelIcon);
      if (skillLabelIcon == null) {
        break missingId;
      }

      id = R.id.skillLabelText;
      TextView skillLabelText = ViewBindings.findChildViewById(rootView, R.id.skillLabelText);
      if (skillLabelText == null) {
        break missingId;
      }

      // The root doubles as the refresh layout, so it is cast rather than looked up, since the
      // child search never matches the root. A root of any other type fails here with
      // ClassCastException, not with the missing-view exception.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Like actions, container and contentContainer, topNavBar is required but is not kept in any
      // field.
      id = R.id.topNavBar;
      FrameLayout topNavBar = ViewBindings.findChildViewById(rootView, R.id.topNavBar);
      if (topNavBar == null) {
        break missingId;
      }

      id = R.id.videoPreviewComposeView;
      ComposeView videoPreviewComposeView = ViewBindings.findChildViewById(rootView, R.id.videoPreviewComposeView);
      if (videoPreviewComposeView == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The arguments must follow the constructor's
      // parameter order, and swipeRefreshLayout and the cast root are the same object.
      return new FragmentFeedDetailsBinding((SwipeRefreshLayout) rootView, actionFollow, avatar,
          avatarFrame, backArrow, badgesCompose, chatBubbleBtn, content, divider, genderView,
          binding_inputComment, likeBtn, likedUsersContainer, likedUsersCount, likedUsersNickName,
          more, multiPhotoComposeView, onlineIndicator, priceText, progressView, publishedTime,
          rvComments, scrollView, shimmerAuthorName, singlePhoto, skillLabelContainer,
          skillLabelIcon, skillLabelText, swipeRefreshLayout, videoPreviewComposeView);
    }
    // Turns the last assigned id into its full resource name, in Android's package:type/entry
    // form; for example, a missing more view gives a name ending in id/more.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. If both likeBtn and more are absent, the checks
    // stop at likeBtn and the message names only that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
