/*
 * Binds the group talk-topic screen, a ConstraintLayout root, exposing a count text, an edit text
 * and two nested bindings for a progress view and a top navigation bar. bind requires seven
 * children, checked one after another, and stops at the first one missing. Three of them, hint1,
 * hint2 and talkTopicDescription, are only checked for presence and never stored. The progress and
 * nav-bar children are found as plain Views and wrapped by their own bind methods, so callers get
 * nested bindings rather than raw views.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pk.playone.R;
import com.pk.resource.databinding.TopNavBarBinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentGroupTalkTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final EditText editText;

  /**
   * Wraps the child with id progressView; callers reach its inner views through this nested
   * binding.
   */
  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private FragmentGroupTalkTopicBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView countText, @NonNull EditText editText,
      @NonNull ViewGeneralProgressBinding progressView, @NonNull TopNavBarBinding topNavBar) {
    this.rootLayout = rootLayout;
    this.countText = countText;
    this.editText = editText;
    this.progressView = progressView;
    this.topNavBar = topNavBar;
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
  public static FragmentGroupTalkTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A missing child breaks out here with id set to that lookup, so the exception names the first
    // absent id in this order.
    missingId: {
      id = R.id.countText;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, R.id.countText);
      if (countText == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.editText);
      if (editText == null) {
        break missingId;
      }

      // hint1, hint2 and talkTopicDescription must exist or bind throws, even though none of them
      // is kept in the binding.
      id = R.id.hint1;
      TextView hint1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.hint1);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.hint2;
      TextView hint2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.hint2);
      if (hint2 == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, R.id.progressView);
      if (progressView == null) {
        break missingId;
      }
      // The nested bind runs right after the null check, before later lookups, so it has already
      // run even if a later required child is found missing.
      ViewGeneralProgressBinding binding_progressView = ViewGeneralProgressBinding.bind(progressView);

      id = R.id.talkTopicDescription;
      TextView talkTopicDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.talkTopicDescription);
      if (talkTopicDescription == null) {
        break missingId;
      }

      id = R.id.topNavBar;
      View topNavBar = ViewBindings.findChildViewById(rootView, R.id.topNavBar);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after every child lookup has passed.
      return new FragmentGroupTalkTopicBinding((ConstraintLayout) rootView, countText, editText,
          binding_progressView, binding_topNavBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentGroupTalkTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached, with a null parent, and bind does all the checking.
    View root = inflater.inflate(R.layout.fragment_group_talk_topic, null, false);
    return bind(root);
  }
}
