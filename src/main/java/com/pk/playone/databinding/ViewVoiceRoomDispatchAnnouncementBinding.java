/*
 * Binds a dispatch announcement banner with a FrameLayout root. bind verifies that a TextView
 * descendant with id announce exists, throwing NullPointerException with its resource name
 * otherwise. It then casts and stores the root, which getRoot returns. inflate creates an
 * unattached hierarchy and passes it to bind.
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

/**
 * View Binding wrapper for the view_voice_room_dispatch_announcement.xml layout file.
 */
public final class ViewVoiceRoomDispatchAnnouncementBinding implements ViewBinding {
  /**
   * The only stored view; reached through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  private ViewVoiceRoomDispatchAnnouncementBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceRoomDispatchAnnouncementBinding bind(@NonNull View inView) {
    // Looked up among the root's descendants; a null result aborts bind before the root cast.
    TextView announceView = (TextView) ViewBindings.findChildViewById(inView, R.id.announce);
    if (announceView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.announce)));
    }
    // Throws ClassCastException when the bound view is not a FrameLayout.
    return new ViewVoiceRoomDispatchAnnouncementBinding((FrameLayout) inView
    );
  }

  @NonNull
  public static ViewVoiceRoomDispatchAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached; the caller attaches it.
    return bind(inflater.inflate(R.layout.view_voice_room_dispatch_announcement, null, false));
  }
}
