/*
 * Binds the following-feed tab: a swipe-to-refresh root holding a prompt button and a list. Unlike
 * the other bindings here, it offers an inflate that takes a parent, so the root gets layout
 * params from that parent without being attached; the one-argument form passes null. bind checks
 * both children in order and throws naming the first missing id.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** A view binding class for the view R.layout.fragment_feed_tab_following. */
public final class FragmentFeedTabFollowingBinding implements ViewBinding {

  @NonNull private final SwipeRefreshLayout rootView;

  @NonNull public final AppCompatButton newFeedPromptButton;

  @NonNull public final EpoxyRecyclerView rvFollowing;

  /**
   * Same object as rootView; bind fills it from the cast root under the local name
   * refreshContainer.
   */
  @NonNull public final SwipeRefreshLayout refreshLayout;

  private FragmentFeedTabFollowingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatButton newFeedPromptButton, @NonNull EpoxyRecyclerView rvFollowing,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.newFeedPromptButton = newFeedPromptButton;
    this.rvFollowing = rvFollowing;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedTabFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params based on a parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentFeedTabFollowingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false, so the caller must add the root to parent itself; parent may also be
    // null.
    return bind(inflater.inflate(R.layout.fragment_feed_tab_following, parent, false));
  }

  @NonNull
  public static FragmentFeedTabFollowingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.newFeedPromptButton;
      AppCompatButton newFeedPromptButton = ViewBindings.findChildViewById(rootView, R.id.newFeedPromptButton);
      if (newFeedPromptButton == null) {
        break missingId;
      }

      id = R.id.rvFollowing;
      EpoxyRecyclerView rvFollowing = ViewBindings.findChildViewById(rootView, R.id.rvFollowing);
      if (rvFollowing == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child search skips the root; a root
      // of another type throws ClassCastException here.
      SwipeRefreshLayout refreshContainer = (SwipeRefreshLayout) rootView;

      return new FragmentFeedTabFollowingBinding((SwipeRefreshLayout) rootView, newFeedPromptButton,
          rvFollowing, refreshContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
