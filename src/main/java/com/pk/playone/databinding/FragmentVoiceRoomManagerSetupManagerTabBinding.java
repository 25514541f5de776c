/*
 * Binds the fragment_voice_room_manager_setup_manager_tab layout, whose root must be a FrameLayout
 * holding one required EpoxyRecyclerView. inflate creates the layout detached and calls bind,
 * which throws a NullPointerException naming the id if that view is absent.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentVoiceRoomManagerSetupManagerTabBinding implements ViewBinding {
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  private final FrameLayout rootLayout;

  private FragmentVoiceRoomManagerSetupManagerTabBinding(@NonNull FrameLayout rootLayout,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public final FrameLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentVoiceRoomManagerSetupManagerTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_voice_room_manager_setup_manager_tab, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceRoomManagerSetupManagerTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view's id in the layout is rv while the field is named recyclerView, so renaming the
      // view in the layout means changing this lookup.
      id = R.id.rv;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentVoiceRoomManagerSetupManagerTabBinding((FrameLayout) rootView, recyclerView
          );
    }
    // There is only one lookup, so the message can only name rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
