/*
 * Binds a welcome-message row. inflate passes the view to bind, which looks up welcomeContent
 * under a FrameLayout root and stores it with the root. If the child is missing, bind throws an
 * exception naming it.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HolderGroupMsgWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView welcomeContent;

  private HolderGroupMsgWelcomeBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView welcomeContent) {
    this.rootLayout = rootLayout;
    this.welcomeContent = welcomeContent;
  }

  @NonNull
  public final FrameLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HolderGroupMsgWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The new view has no parent yet, and getRoot must be attached by the caller.
    return bind(inflater.inflate(R.layout.holder_group_msg_welcome, null, false));
  }

  @NonNull
  public static HolderGroupMsgWelcomeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // This is the only required child, so a failure here always reports welcomeContent.
      id = R.id.welcomeContent;
      TextView welcomeContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeContent == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException before the binding
      // is created.
      return new HolderGroupMsgWelcomeBinding((FrameLayout) rootView, welcomeContent);
    }
    // This line is reached only by the break. The message uses the id's resource name, so a layout
    // that lacks the child is easy to spot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
