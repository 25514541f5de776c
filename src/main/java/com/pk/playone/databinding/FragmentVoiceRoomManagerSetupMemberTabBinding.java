/*
 * Binds the fragment_voice_room_manager_setup_member_tab layout to its EpoxyRecyclerView, a plain
 * cover view and a SwipeRefreshLayout; the root must be a LinearLayout. bind checks the three ids
 * in order and stops at the first absent one with a NullPointerException naming it. inflate builds
 * the layout detached and delegates to bind.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentVoiceRoomManagerSetupMemberTabBinding implements ViewBinding {
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Typed as plain View, so any view type with this id satisfies the lookup, and callers get only
   * View methods.
   */
  @NonNull
  public final View searchViewClickCover;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  private final LinearLayout rootLayout;

  private FragmentVoiceRoomManagerSetupMemberTabBinding(@NonNull LinearLayout rootLayout,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull View searchViewClickCover,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.searchViewClickCover = searchViewClickCover;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentVoiceRoomManagerSetupMemberTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_voice_room_manager_setup_member_tab, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceRoomManagerSetupMemberTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up by the id rv, the same id the manager tab layout uses, but stored as
      // recyclerView.
      id = R.id.rv;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchViewClickCover;
      View searchViewClickCover = ViewBindings.findChildViewById(rootView, id);
      if (searchViewClickCover == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentVoiceRoomManagerSetupMemberTabBinding((LinearLayout) rootView, recyclerView,
          searchViewClickCover, swipeRefresh);
    }
    // The message names rv, searchViewClickCover or swipeRefresh, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
