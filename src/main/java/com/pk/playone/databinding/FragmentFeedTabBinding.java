/*
 * Binds the feed tab screen, whose root is a ConstraintLayout holding two Compose hosts, a
 * ViewPager for the tabs and an included progress layout. inflate builds the tree with no parent
 * and forwards it to bind. bind looks up each required child in order and throws on the first
 * missing id. Otherwise it constructs the binding, with the progress include wrapped in its own
 * binding.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** A view binding class for the view R.layout.fragment_feed_tab. */
public final class FragmentFeedTabBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ComposeView feedTabLayoutAndAddPostRow;

  @NonNull public final ViewPager feedTabsViewPager;

  /**
   * A nested binding for the included progress layout, not a view; its children are reached
   * through it.
   */
  @NonNull public final ViewGeneralProgressBinding progressView;

  @NonNull public final ComposeView topActionBar;

  private FragmentFeedTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView feedTabLayoutAndAddPostRow, @NonNull ViewPager feedTabsViewPager,
      @NonNull ViewGeneralProgressBinding progressView, @NonNull ComposeView topActionBar) {
    this.rootView = rootView;
    this.feedTabLayoutAndAddPostRow = feedTabLayoutAndAddPostRow;
    this.feedTabsViewPager = feedTabsViewPager;
    this.progressView = progressView;
    this.topActionBar = topActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedTabBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_feed_tab, null, false));
  }

  /**
   * Every child here is required, and the root must be a ConstraintLayout, or the cast in the
   * return throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragmentFeedTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.feedTabLayoutAndAddPostRow;
      ComposeView feedTabLayoutAndAddPostRow = ViewBindings.findChildViewById(rootView, R.id.feedTabLayoutAndAddPostRow);
      if (feedTabLayoutAndAddPostRow == null) {
        break missingId;
      }

      id = R.id.feedTabsViewPager;
      ViewPager feedTabsViewPager = ViewBindings.findChildViewById(rootView, R.id.feedTabsViewPager);
      if (feedTabsViewPager == null) {
        break missingId;
      }

      id = R.id.progressView;
      // Typed as a View because it is an include's root; it is wrapped into
      // ViewGeneralProgressBinding right after the null check.
      View progressView = ViewBindings.findChildViewById(rootView, R.id.progressView);
      if (progressView == null) {
        break missingId;
      }
      ViewGeneralProgressBinding binding_progressView = ViewGeneralProgressBinding.bind(progressView);

      id = R.id.topActionBar;
      ComposeView topActionBar = ViewBindings.findChildViewById(rootView, R.id.topActionBar);
      if (topActionBar == null) {
        break missingId;
      }

      return new FragmentFeedTabBinding((ConstraintLayout) rootView, feedTabLayoutAndAddPostRow,
          feedTabsViewPager, binding_progressView, topActionBar);
    }
    // Resolves the id left by the failed lookup to its resource name for the error; for example, a
    // missing ViewPager gives a name ending in id/feedTabsViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
