package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pk.playone.R;

import s9.a_2;
import s9.b_2;

/**
 * Holds the views of the profile menu layout; every field is resolved once in bind and never
 * reassigned.
 */
public final class FragmentProfileMenuBinding implements a_2 {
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

  /**
   * Throws NullPointerException naming the first absent id; a root that is not a ConstraintLayout
   * fails the cast with ClassCastException instead.
   */
  @NonNull
  public static FragmentProfileMenuBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.ViewIds.menu_list;
      EpoxyRecyclerView menuList = b_2.a(id, rootView);
      if (menuList == null) {
        break missingId;
      }

      id = R.ViewIds.report_reason_list;
      EpoxyRecyclerView reportReasonList = b_2.a(id, rootView);
      if (reportReasonList == null) {
        break missingId;
      }

      // Only reached after both lists were found, so no field is ever null.
      return new FragmentProfileMenuBinding((ConstraintLayout) rootView, menuList, reportReasonList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent layout params; the
   * caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_profile_menu, null, false));
  }
}
