/*
 * Binds the group-members screen, whose root is a LinearLayout, to typed references for a close
 * image, a member-count text, an Epoxy list and a swipe-refresh container. inflate builds the view
 * tree with no parent and passes it to bind. bind looks up each child by id in a fixed sequence
 * and builds the instance, or throws a NullPointerException naming the first id it could not find.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentGroupMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Looked up under R.id.close, so the field name and the layout id differ.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView groupMemberCount;

  /**
   * Bound from R.id.rvMembers, so renaming that layout id means changing the lookup in bind, not
   * this field.
   */
  @NonNull
  public final EpoxyRecyclerView membersList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentGroupMembersBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView closeButton, @NonNull TextView groupMemberCount,
      @NonNull EpoxyRecyclerView membersList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.groupMemberCount = groupMemberCount;
    this.membersList = membersList;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout so callers need no cast.
   */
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
  public static FragmentGroupMembersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break skips the return and falls through to the throw below, with id still holding the
    // failed lookup, so only the first missing id in this sequence is reported.
    missingId: {
      id = R.id.close;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close);
      if (closeButton == null) {
        break missingId;
      }

      // The root cast runs after the first lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once close has been found.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.groupMemberCount;
      TextView groupMemberCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.groupMemberCount);
      if (groupMemberCount == null) {
        break missingId;
      }

      id = R.id.rvMembers;
      EpoxyRecyclerView membersList = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvMembers);
      if (membersList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipeRefresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentGroupMembersBinding(rootLayout, closeButton, groupMemberCount,
          membersList, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached and its XML layout
    // params are not resolved against any container.
    View root = inflater.inflate(R.layout.fragment_group_members, null, false);
    return bind(root);
  }
}
