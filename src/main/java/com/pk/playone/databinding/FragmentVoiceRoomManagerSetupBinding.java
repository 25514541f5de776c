/*
 * Turns the fragment_voice_room_manager_setup layout into typed references. inflate builds it
 * detached and calls bind. bind finds the progress view, tab layout, top navigation bar and view
 * pager by id, wrapping the progress and nav bar views in their own nested bindings. Any absent
 * view stops binding with a NullPointerException naming its id, and the root must be a
 * ConstraintLayout.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pk.playone.R;
import com.pk.resource.databinding.TopNavBarBinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentVoiceRoomManagerSetupBinding implements ViewBinding {
  @NonNull
  public final ViewGeneralProgressBinding progressBinding;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopNavBarBinding topNavBarBinding;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  private final ConstraintLayout rootLayout;

  private FragmentVoiceRoomManagerSetupBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ViewGeneralProgressBinding progressBinding, @NonNull TabLayout tabLayout,
      @NonNull TopNavBarBinding topNavBarBinding, @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.progressBinding = progressBinding;
    this.tabLayout = tabLayout;
    this.topNavBarBinding = topNavBarBinding;
    this.viewPager = viewPager;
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
  public static FragmentVoiceRoomManagerSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() to its container.
    View root = inflater.inflate(R.layout.fragment_voice_room_manager_setup, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceRoomManagerSetupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress view is required and is wrapped right after its null check, before tabLayout
      // is checked; a later failed lookup discards this nested binding.
      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      ViewGeneralProgressBinding progressBinding = ViewGeneralProgressBinding.bind(progressView);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topNavBar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding topNavBarBinding = TopNavBarBinding.bind(topNavBar);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a ConstraintLayout throws ClassCastException
      // here instead of the missing-id error.
      return new FragmentVoiceRoomManagerSetupBinding((ConstraintLayout) rootView, progressBinding,
          tabLayout, topNavBarBinding, viewPager);
    }
    // id still holds whichever of the four ids failed first, for example R.id.tabLayout when the
    // layout has no tab layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
