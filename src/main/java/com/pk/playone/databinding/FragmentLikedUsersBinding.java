/*
 * Binds the liked-users screen, a ConstraintLayout root, exposing only an Epoxy list and a nested
 * progress binding. bind also requires backArrow and topNavBar children, checked in sequence with
 * the others, but keeps neither. The first missing id is reported by resource name in a
 * NullPointerException. inflate builds a detached tree and delegates to bind.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentLikedUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bound from R.id.rvLikedUsers, so the field name and the layout id differ.
   */
  @NonNull
  public final EpoxyRecyclerView likedUsersList;

  @NonNull
  public final ViewGeneralProgressBinding progressView;

  /**
   * Takes the progress binding before the list, the reverse of the field declarations; the two
   * types differ, so a swap would not compile.
   */
  private FragmentLikedUsersBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ViewGeneralProgressBinding progressView,
      @NonNull EpoxyRecyclerView likedUsersList) {
    this.rootLayout = rootLayout;
    this.progressView = progressView;
    this.likedUsersList = likedUsersList;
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
  public static FragmentLikedUsersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any missing child breaks out with id holding its lookup, which then names the view in the
    // exception.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backArrow);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, R.id.progressView);
      if (progressView == null) {
        break missingId;
      }
      // Exposes the nested binding, not the raw progress view.
      ViewGeneralProgressBinding binding_progressView = ViewGeneralProgressBinding.bind(progressView);

      id = R.id.rvLikedUsers;
      EpoxyRecyclerView likedUsersList = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvLikedUsers);
      if (likedUsersList == null) {
        break missingId;
      }

      // Cast to FrameLayout but neither wrapped nor kept, so its only effect is to make bind fail
      // when the child is absent or of another type.
      id = R.id.topNavBar;
      FrameLayout topNavBar = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.topNavBar);
      if (topNavBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups pass.
      return new FragmentLikedUsersBinding((ConstraintLayout) rootView, binding_progressView,
          likedUsersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentLikedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_liked_users, null, false);
    return bind(root);
  }
}
