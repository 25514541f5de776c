/*
 * Binds the group action menu layout: a ConstraintLayout root with two Epoxy lists, one for menu
 * entries and one for report reasons. inflate builds the tree without a parent and calls bind.
 * bind finds both lists by id in order and throws naming the first one missing.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** A view binding class for the view R.layout.fragment_group_action_menu. */
public final class FragmentGroupActionMenuBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final EpoxyRecyclerView menuList;

  @NonNull public final EpoxyRecyclerView reportReasonList;

  private FragmentGroupActionMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView menuList, @NonNull EpoxyRecyclerView reportReasonList) {
    this.rootView = rootView;
    this.menuList = menuList;
    this.reportReasonList = reportReasonList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_group_action_menu, null, false));
  }

  @NonNull
  public static FragmentGroupActionMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The resource ids use underscores while the fields use camel case, so bind maps menu_list
      // to menuList and report_reason_list to reportReasonList.
      id = R.id.menu_list;
      EpoxyRecyclerView menuList = ViewBindings.findChildViewById(rootView, R.id.menu_list);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.report_reason_list;
      EpoxyRecyclerView reportReasonList = ViewBindings.findChildViewById(rootView, R.id.report_reason_list);
      if (reportReasonList == null) {
        break missingId;
      }

      // Both lists were found, so the root is cast and stored; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentGroupActionMenuBinding((ConstraintLayout) rootView, menuList, reportReasonList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
