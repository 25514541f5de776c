/*
 * Binds the join-chat-group screen, a ConstraintLayout root holding a group cover, group name,
 * announcement and member count, plus a back arrow, an action text, a full-group hint, an Epoxy
 * member list and a nested progress binding. bind checks twelve children in sequence and stops at
 * the first one missing, reporting its resource name in a NullPointerException. Three of them,
 * announcementDivider, announcementText and memberDivider, are required but not stored. inflate
 * builds a detached tree from fragment_join_chat_group and passes it to bind.
 */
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentJoinChatGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView announcement;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView fullHint;

  /**
   * Held as a TextView, so the child with this id must be a TextView or a subclass, or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView groupActionBtn;

  /**
   * A Fresco SimpleDraweeView; the child with id groupCover must be that type or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final SimpleDraweeView groupCover;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView memberCount;

  /**
   * Bound from R.id.rvMemberList, not an id matching the field name.
   */
  @NonNull
  public final EpoxyRecyclerView memberList;

  @NonNull
  public final ViewGeneralProgressBinding progressView;

  /**
   * Five parameters share the type TextView, so swapped arguments would still compile; the call in
   * bind must keep this order, which puts progressView before memberList, unlike the field order.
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
    // A break here leaves id on the failed lookup, and the code after the block turns it into a
    // resource name for the message.
    missingId: {
      id = R.id.announcement;
      TextView announcement = (TextView) ViewBindings.findChildViewById(rootView, R.id.announcement);
      if (announcement == null) {
        break missingId;
      }

      // The divider is cast to TextView and checked only for presence; a missing divider still
      // makes bind throw.
      id = R.id.announcementDivider;
      TextView announcementDivider = (TextView) ViewBindings.findChildViewById(rootView, R.id.announcementDivider);
      if (announcementDivider == null) {
        break missingId;
      }

      id = R.id.announcementText;
      TextView announcementText = (TextView) ViewBindings.findChildViewById(rootView, R.id.announcementText);
      if (announcementText == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backArrow);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.fullHint;
      TextView fullHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.fullHint);
      if (fullHint == null) {
        break missingId;
      }

      id = R.id.groupActionBtn;
      TextView groupActionBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.groupActionBtn);
      if (groupActionBtn == null) {
        break missingId;
      }

      id = R.id.groupCover;
      SimpleDraweeView groupCover = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, R.id.groupCover);
      if (groupCover == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = (TextView) ViewBindings.findChildViewById(rootView, R.id.groupName);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.memberCount;
      TextView memberCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.memberCount);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.memberDivider;
      TextView memberDivider = (TextView) ViewBindings.findChildViewById(rootView, R.id.memberDivider);
      if (memberDivider == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, R.id.progressView);
      if (progressView == null) {
        break missingId;
      }
      // The progress child is wrapped before rvMemberList is checked, so this nested bind has
      // already run if the list turns out missing.
      ViewGeneralProgressBinding binding_progressView = ViewGeneralProgressBinding.bind(progressView);

      id = R.id.rvMemberList;
      EpoxyRecyclerView memberList = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvMemberList);
      if (memberList == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups succeed, and the arguments follow the
      // constructor's parameter order, not the field order.
      return new FragmentJoinChatGroupBinding((ConstraintLayout) rootView, announcement, backArrow,
          fullHint, groupActionBtn, groupCover, groupName, memberCount, binding_progressView,
          memberList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentJoinChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and left unattached, and bind validates it.
    View root = inflater.inflate(R.layout.fragment_join_chat_group, null, false);
    return bind(root);
  }
}
