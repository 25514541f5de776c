/*
 * Binds the shimmer text layout, a FrameLayout root holding two TextViews, gradientText and
 * shimmerText, and exposes both. inflate creates the tree with no parent and hands it to bind.
 * bind needs both children, looking up gradientText first, and otherwise throws naming the first
 * absent id.
 */
package com.pk.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewShimmerEffectTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView gradientText;

  @NonNull
  public final TextView shimmerText;

  /**
   * Both TextViews come from the same tree as rootView; bind is the only caller and passes them
   * only after both were found.
   */
  private ViewShimmerEffectTextBinding(@NonNull FrameLayout rootView,
      @NonNull TextView gradientText, @NonNull TextView shimmerText) {
    this.rootView = rootView;
    this.gradientText = gradientText;
    this.shimmerText = shimmerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerEffectTextBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_shimmer_effect_text, null, false));
  }

  @NonNull
  public static ViewShimmerEffectTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gradientText;
      TextView gradientText = (TextView) ViewBindings.findChildViewById(rootView, R.id.gradientText);
      if (gradientText == null) {
        break missingId;
      }

      id = R.id.shimmerText;
      TextView shimmerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.shimmerText);
      if (shimmerText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ViewShimmerEffectTextBinding((FrameLayout) rootView, gradientText, shimmerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
