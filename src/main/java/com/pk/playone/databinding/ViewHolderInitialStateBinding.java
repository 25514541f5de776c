/*
 * Binds a placeholder row with a ConstraintLayout root containing a LinearLayout container, a
 * retry label and a progress section. The progress section is wrapped in a nested
 * ViewGeneralProgressBinding. bind resolves the container, then the progress view, then retry,
 * failing on the first absent id. It casts the root last, when constructing the binding. inflate
 * supplies a freshly inflated detached hierarchy to bind.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding wrapper for the view_holder_initial_state.xml layout file.
 */
public final class ViewHolderInitialStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id container and exposed with its LinearLayout type.
   */
  @NonNull
  public final LinearLayout containerView;

  /**
   * View ID: R.id.progressView
   */
  @NonNull
  public final ViewGeneralProgressBinding progressBinding;

  /**
   * A required label; bind fails if the layout has no retry id, so callers can attach listeners
   * without a null check.
   */
  @NonNull
  public final TextView retryView;

  private ViewHolderInitialStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerView, @NonNull ViewGeneralProgressBinding progressBinding,
      @NonNull TextView retryView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.progressBinding = progressBinding;
    this.retryView = retryView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderInitialStateBinding bind(@NonNull View inView) {
    LinearLayout containerView = (LinearLayout) ViewBindings.findChildViewById(inView, R.id.container);
    if (containerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.container)));
    }
    // Taken as a plain View because it is only handed to the nested binding's bind, which does its
    // own lookups inside it.
    View progressViewView = ViewBindings.findChildViewById(inView, R.id.progressView);
    if (progressViewView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.progressView)));
    }
    // The nested bind runs before retry is looked up, so any failure inside the progress section
    // is raised first.
    ViewGeneralProgressBinding progressBinding = ViewGeneralProgressBinding.bind(progressViewView);
    TextView retryView = (TextView) ViewBindings.findChildViewById(inView, R.id.retry);
    if (retryView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.retry)));
    }
    // The root cast is applied only here; a root that is not a ConstraintLayout throws
    // ClassCastException after all child lookups have passed.
    return new ViewHolderInitialStateBinding((ConstraintLayout) inView, containerView, progressBinding,
        retryView
    );
  }

  @NonNull
  public static ViewHolderInitialStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches the root.
    return bind(inflater.inflate(R.layout.view_holder_initial_state, null, false));
  }
}
