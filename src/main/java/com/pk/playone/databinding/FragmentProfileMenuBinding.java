/*
 * Wraps the inflated profile-menu layout and hands out typed references to its two Epoxy lists.
 * inflate builds the view tree and passes it to bind, which resolves every required child by id
 * before it constructs the holder, so no instance exists with a missing list.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProfileMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView menuList;

  @NonNull
  public final EpoxyRecyclerView reportReasonList;

  private FragmentProfileMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView menuList, @NonNull EpoxyRecyclerView reportReasonList) {
    this.rootView = rootView;
    this.menuList = menuList;
    this.reportReasonList = reportReasonList;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileMenuBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // When a lookup returns null, the break skips the return and id still holds the failing id;
    // for example, with menu_list present but report_reason_list absent, the message names
    // report_reason_list.
    missingId: {
      id = R.id.menu_list;
      EpoxyRecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.report_reason_list;
      EpoxyRecyclerView reportReasonList = ViewBindings.findChildViewById(rootView, id);
      if (reportReasonList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentProfileMenuBinding((ConstraintLayout) rootView, menuList, reportReasonList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_profile_menu, null, false));
  }
}
