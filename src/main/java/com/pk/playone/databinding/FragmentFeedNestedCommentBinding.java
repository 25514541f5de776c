/*
 * Binds the nested comment screen's tree: a back arrow, the included comment input, a progress bar
 * and the comment list, all inside a swipe-to-refresh root. inflate creates the tree without a
 * parent and passes it to bind. bind checks each required child in order and throws naming the
 * first missing id; otherwise it builds the binding through the private constructor.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** A view binding class for the view R.layout.fragment_feed_nested_comment. */
public final class FragmentFeedNestedCommentBinding implements ViewBinding {

  @NonNull private final SwipeRefreshLayout rootView;

  @NonNull public final ImageView backArrow;

  /**
   * A nested binding for the included input row, not a view; the row's children are reached
   * through it.
   */
  @NonNull public final LayoutCommentInputBinding inputComment;

  @NonNull public final ProgressBar progressView;

  @NonNull public final EpoxyRecyclerView rvComments;

  /**
   * Same object as rootView, because bind casts the root rather than searching for it.
   */
  @NonNull public final SwipeRefreshLayout refreshLayout;

  private FragmentFeedNestedCommentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView backArrow, @NonNull LayoutCommentInputBinding inputComment,
      @NonNull ProgressBar progressView, @NonNull EpoxyRecyclerView rvComments,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.inputComment = inputComment;
    this.progressView = progressView;
    this.rvComments = rvComments;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedNestedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_feed_nested_comment, null, false));
  }

  /**
   * Needs a SwipeRefreshLayout root, or the cast after the rvComments check throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentFeedNestedCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, R.id.backArrow);
      if (backArrow == null) {
        break missingId;
      }

      // header and headerTitle must both be present for bind to succeed, but no field keeps either
      // of them.
      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, R.id.headerTitle);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.inputComment;
      View inputComment = ViewBindings.findChildViewById(rootView, R.id.inputComment);
      if (inputComment == null) {
        break missingId;
      }
      // The included input row's root is wrapped in its own binding, which becomes the
      // inputComment field.
      LayoutCommentInputBinding binding_inputComment = LayoutCommentInputBinding.bind(inputComment);

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, R.id.progressView);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rvComments;
      EpoxyRecyclerView rvComments = ViewBindings.findChildViewById(rootView, R.id.rvComments);
      if (rvComments == null) {
        break missingId;
      }

      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentFeedNestedCommentBinding((SwipeRefreshLayout) rootView, backArrow,
          binding_inputComment, progressView, rvComments, refreshLayout);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view; for example, a missing header gives a name ending in id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
