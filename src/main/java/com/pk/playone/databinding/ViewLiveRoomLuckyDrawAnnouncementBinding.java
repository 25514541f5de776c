/*
 * Binds an announcement banner whose root is a FrameLayout. bind requires a TextView descendant
 * with id announce and throws NullPointerException with its resource name when it is absent. The
 * binding exposes only the root, through getRoot. inflate creates a detached instance and
 * validates it the same way.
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
 * View Binding wrapper for the view_live_room_lucky_draw_announcement.xml layout file.
 */
public final class ViewLiveRoomLuckyDrawAnnouncementBinding implements ViewBinding {
  /**
   * The only field; getRoot is the only way to reach it.
   */
  @NonNull
  private final FrameLayout rootView;

  private ViewLiveRoomLuckyDrawAnnouncementBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveRoomLuckyDrawAnnouncementBinding bind(@NonNull View inView) {
    // A layout lacking announce makes bind throw before the root cast below runs.
    TextView announceView = (TextView) ViewBindings.findChildViewById(inView, R.id.announce);
    if (announceView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.announce)));
    }
    // Throws ClassCastException if the bound view is not a FrameLayout.
    return new ViewLiveRoomLuckyDrawAnnouncementBinding((FrameLayout) inView
    );
  }

  @NonNull
  public static ViewLiveRoomLuckyDrawAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller adds the root to its container.
    return bind(inflater.inflate(R.layout.view_live_room_lucky_draw_announcement, null, false));
  }
}
