/*
 * Binds the holder_msg_welcome layout, which has a FrameLayout root and the welcomeContent
 * TextView inside it. inflate creates the tree with no parent and passes it to bind. bind finds
 * welcomeContent beneath the root, casts the root and builds the binding, or throws naming the
 * missing id.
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

public final class HolderMsgWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView welcomeContent;

  private HolderMsgWelcomeBinding(@NonNull FrameLayout rootView, @NonNull TextView welcomeContent) {
    this.rootView = rootView;
    this.welcomeContent = welcomeContent;
  }

  @NonNull
  public final FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMsgWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.holder_msg_welcome, null, false));
  }

  @NonNull
  public static HolderMsgWelcomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.welcomeContent;
      // findChildViewById looks below the root, not at the root itself, so welcomeContent may sit
      // at any depth under the FrameLayout.
      TextView welcomeContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeContent == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a FrameLayout.
      return new HolderMsgWelcomeBinding((FrameLayout) rootView, welcomeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
