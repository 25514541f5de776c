/*
 * Binds a layout with a cancel text, a confirm text, an Epoxy room list and a search view. inflate
 * inflates it detached and bind looks up those four views in that order, stops at the first absent
 * one and throws with its resource name. The holder is built only when all four are found, so its
 * public fields are fixed and non-null for its lifetime.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRedirectVoiceRoomSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * Resolved from R.id.rvVoiceRoom, an id that differs from the field name.
   */
  @NonNull
  public final EpoxyRecyclerView voiceRoomList;

  @NonNull
  public final SearchView searchView;

  private FragmentRedirectVoiceRoomSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView confirm,
      @NonNull EpoxyRecyclerView voiceRoomList, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.voiceRoomList = voiceRoomList;
    this.searchView = searchView;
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
  public static FragmentRedirectVoiceRoomSearchBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // The order of lookups decides which id is reported: with cancel and confirm found but
    // rvVoiceRoom absent, id equals R.id.rvVoiceRoom when the break reaches the throw, and
    // searchView is never looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.rvVoiceRoom;
      EpoxyRecyclerView voiceRoomList = ViewBindings.findChildViewById(rootView, id);
      if (voiceRoomList == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new FragmentRedirectVoiceRoomSearchBinding((ConstraintLayout) rootView, cancel, confirm,
          voiceRoomList, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRedirectVoiceRoomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false the root comes back detached, so the caller must
    // attach getRoot() itself.
    return bind(inflater.inflate(R.layout.fragment_redirect_voice_room_search, null, false));
  }
}
