/*
 * Wraps the announcement layout as typed fields: a RelativeLayout root with an arrow image and a
 * text view inside a FrameLayout container. bind finds the three children in the order arrow,
 * text, textContainer. It either returns the binding or throws, naming the first id it could not
 * find.
 */
package com.pk.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewAnnouncementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView text;

  @NonNull
  public final FrameLayout textContainer;

  /**
   * The fields are final, so a binding stays tied to the one view tree that was passed to bind.
   */
  private ViewAnnouncementBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView text, @NonNull FrameLayout textContainer) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.text = text;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_announcement, null, false));
  }

  @NonNull
  public static ViewAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.textContainer;
      FrameLayout textContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.textContainer);
      if (textContainer == null) {
        break missingId;
      }

      return new ViewAnnouncementBinding((RelativeLayout) rootView, arrow, text, textContainer);
    }
    // getResourceName turns the id left by the failed lookup into its full package:type/entry
    // name. For example, a missing textContainer is reported by that name rather than by its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
