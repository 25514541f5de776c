/*
 * Binds a RelativeLayout-rooted layout holding a cancel text, a search view, an Epoxy member list
 * and a nested progress binding. inflate produces a detached tree, and bind resolves each required
 * id in order and throws with the resource name of the first absent one. A constructed instance
 * therefore always has all four public fields set.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSearchMemberForManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * Resolved from R.id.memberRv; the field name and the id differ.
   */
  @NonNull
  public final EpoxyRecyclerView memberList;

  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final SearchView searchView;

  private FragmentSearchMemberForManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelBtn, @NonNull EpoxyRecyclerView memberList,
      @NonNull ViewGeneralProgressBinding progressView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.memberList = memberList;
    this.progressView = progressView;
    this.searchView = searchView;
  }

  @NonNull
  public final RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMemberForManagerBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // If cancelBtn is found but header is absent, id holds R.id.header at the throw, so the
    // message names header even though no field keeps that view.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException after cancelBtn is found and before header is checked; main is the
      // value later stored as rootView.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.memberRv;
      EpoxyRecyclerView memberList = ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Built only after progressView is found; any exception from the nested bind passes straight
      // out of this method.
      ViewGeneralProgressBinding binding_progressView = ViewGeneralProgressBinding.bind(progressView);

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new FragmentSearchMemberForManagerBinding(main, cancelBtn,
          memberList, binding_progressView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSearchMemberForManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_search_member_for_manager, null, false));
  }
}
