/*
 * Binds the group announcement editor: an edit field, a counter text and a top bar include whose
 * binding class comes from the com.pk.resource databinding package. inflate builds the tree
 * without a parent and hands it to bind. bind requires four children in order and throws naming
 * the first missing id.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pk.playone.R;
import com.pk.resource.databinding.TopNavBarBinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** A view binding class for the view R.layout.fragment_group_announcement_editor. */
public final class FragmentGroupAnnouncementEditorBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final EditText editAnnouncement;

  @NonNull public final TextView textInputCounter;

  /**
   * A nested binding for the included top bar rather than a view; the bar's children are reached
   * through it.
   */
  @NonNull public final TopNavBarBinding topNavBar;

  private FragmentGroupAnnouncementEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editAnnouncement, @NonNull TextView textInputCounter,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView = rootView;
    this.editAnnouncement = editAnnouncement;
    this.textInputCounter = textInputCounter;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupAnnouncementEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_group_announcement_editor, null, false));
  }

  @NonNull
  public static FragmentGroupAnnouncementEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Looked up as a TextView and required, but no field keeps it; if the layout lacks it, every
      // bind fails.
      id = R.id.announcementContainer;
      TextView announcementContainer = ViewBindings.findChildViewById(rootView, R.id.announcementContainer);
      if (announcementContainer == null) {
        break missingId;
      }

      id = R.id.editAnnouncement;
      EditText editAnnouncement = ViewBindings.findChildViewById(rootView, R.id.editAnnouncement);
      if (editAnnouncement == null) {
        break missingId;
      }

      id = R.id.textInputCounter;
      TextView textInputCounter = ViewBindings.findChildViewById(rootView, R.id.textInputCounter);
      if (textInputCounter == null) {
        break missingId;
      }

      id = R.id.topNavBar;
      // Fetched as a plain View because it is an include's root; TopNavBarBinding wraps it only
      // after the null check.
      View topNavBar = ViewBindings.findChildViewById(rootView, R.id.topNavBar);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      return new FragmentGroupAnnouncementEditorBinding((ConstraintLayout) rootView, editAnnouncement,
          textInputCounter, binding_topNavBar);
    }
    // Since the checks run in order, a layout missing both editAnnouncement and topNavBar reports
    // only editAnnouncement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
