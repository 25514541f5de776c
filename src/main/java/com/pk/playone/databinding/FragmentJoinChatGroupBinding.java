package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;

import binding.ChildViewFinder;
import binding.ViewBinding;

/**
 * Holds the join chat group layout; several dividers and the announcement text are checked for
 * presence but not exposed.
 */
public final class FragmentJoinChatGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView announcement;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView fullHint;

  @NonNull
  public final TextView groupActionBtn;

  @NonNull
  public final SimpleDraweeView groupCover;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final EpoxyRecyclerView memberList;

  @NonNull
  public final ViewGeneralProgressBinding progressView;

  /**
   * The constructor takes progressView before memberList, unlike the field order, so arguments
   * must be passed in this order.
   */
  private FragmentJoinChatGroupBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView announcement, @NonNull ImageView backArrow, @NonNull TextView fullHint,
      @NonNull TextView groupActionBtn, @NonNull SimpleDraweeView groupCover,
      @NonNull TextView groupName, @NonNull TextView memberCount,
      @NonNull ViewGeneralProgressBinding progressView, @NonNull EpoxyRecyclerView memberList) {
    this.rootLayout = rootLayout;
    this.announcement = announcement;
    this.backArrow = backArrow;
    this.fullHint = fullHint;
    this.groupActionBtn = groupActionBtn;
    this.groupCover = groupCover;
    this.groupName = groupName;
    this.memberCount = memberCount;
    this.progressView = progressView;
    this.memberList = memberList;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentJoinChatGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.announcement;
      TextView announcement = (TextView) ChildViewFinder.find(R.ViewIds.announcement, rootView);
      if (announcement == null) {
        break missingId;
      }

      // The divider and announcement text are looked up only to enforce that the layout contains
      // them; neither is kept.
      id = R.ViewIds.announcementDivider;
      TextView announcementDivider = (TextView) ChildViewFinder.find(R.ViewIds.announcementDivider, rootView);
      if (announcementDivider == null) {
        break missingId;
      }

      id = R.ViewIds.announcementText;
      TextView announcementText = (TextView) ChildViewFinder.find(R.ViewIds.announcementText, rootView);
      if (announcementText == null) {
        break missingId;
      }

      id = R.ViewIds.backArrow;
      ImageView backArrow = (ImageView) ChildViewFinder.find(R.ViewIds.backArrow, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.ViewIds.fullHint;
      TextView fullHint = (TextView) ChildViewFinder.find(R.ViewIds.fullHint, rootView);
      if (fullHint == null) {
        break missingId;
      }

      id = R.ViewIds.groupActionBtn;
      TextView groupActionBtn = (TextView) ChildViewFinder.find(R.ViewIds.groupActionBtn, rootView);
      if (groupActionBtn == null) {
        break missingId;
      }

      id = R.ViewIds.groupCover;
      SimpleDraweeView groupCover = (SimpleDraweeView) ChildViewFinder.find(R.ViewIds.groupCover, rootView);
      if (groupCover == null) {
        break missingId;
      }

      id = R.ViewIds.groupName;
      TextView groupName = (TextView) ChildViewFinder.find(R.ViewIds.groupName, rootView);
      if (groupName == null) {
        break missingId;
      }

      id = R.ViewIds.memberCount;
      TextView memberCount = (TextView) ChildViewFinder.find(R.ViewIds.memberCount, rootView);
      if (memberCount == null) {
        break missingId;
      }

      // Another presence-only check; removing this divider from the layout makes bind throw.
      id = R.ViewIds.memberDivider;
      TextView memberDivider = (TextView) ChildViewFinder.find(R.ViewIds.memberDivider, rootView);
      if (memberDivider == null) {
        break missingId;
      }

      id = R.ViewIds.progressView;
      View progressView = ChildViewFinder.find(R.ViewIds.progressView, rootView);
      if (progressView == null) {
        break missingId;
      }
      // Wrapped in its own binding right after the null check so the nested bind never receives
      // null.
      ViewGeneralProgressBinding binding_progressView = ViewGeneralProgressBinding.bind(progressView);

      id = R.ViewIds.rvMemberList;
      EpoxyRecyclerView memberList = (EpoxyRecyclerView) ChildViewFinder.find(R.ViewIds.rvMemberList, rootView);
      if (memberList == null) {
        break missingId;
      }

      // Argument order follows the constructor, with the progress binding ahead of the member
      // list.
      return new FragmentJoinChatGroupBinding((ConstraintLayout) rootView, announcement, backArrow,
          fullHint, groupActionBtn, groupCover, groupName, memberCount, binding_progressView,
          memberList);
    }
    // id holds the first view whose lookup failed, in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentJoinChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_join_chat_group, null, false);
    return bind(root);
  }
}
