/*
 * Binds the holder_order_skill_review layout: a ConstraintLayout root with an avatar
 * SimpleDraweeView, a StarsView and three TextViews for the date, review text and user name. bind
 * checks the five children in the order avatar, date, reviewStars, reviewText, userName, and each
 * of them becomes a public field. inflate gives bind a tree created without a parent.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;
import com.pk.view.widget.StarsView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HolderOrderSkillReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView date;

  @NonNull
  public final StarsView reviewStars;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView userName;

  /**
   * date, reviewText and userName are all TextViews, so the positional call in bind must keep
   * their order; otherwise text would land in the wrong view with no compile error.
   */
  private HolderOrderSkillReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull TextView date, @NonNull StarsView reviewStars,
      @NonNull TextView reviewText, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.date = date;
    this.reviewStars = reviewStars;
    this.reviewText = reviewText;
    this.userName = userName;
  }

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
  public static HolderOrderSkillReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the returned root detached, so the caller is responsible for
    // attaching it.
    return bind(inflater.inflate(R.layout.holder_order_skill_review, null, false));
  }

  @NonNull
  public static HolderOrderSkillReviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    // Example: a layout lacking reviewStars passes the avatar and date checks, breaks at
    // reviewStars, and the exception reads "Missing required view with ID:" followed by that id's
    // resource name.
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.reviewStars;
      StarsView reviewStars = (StarsView) ViewBindings.findChildViewById(rootView, id);
      if (reviewStars == null) {
        break missingId;
      }

      id = R.id.reviewText;
      TextView reviewText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all five lookups succeed.
      return new HolderOrderSkillReviewBinding((ConstraintLayout) rootView, avatar, date,
          reviewStars, reviewText, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
