/*
 * Holds typed references to the views of the create-chat-group screen so callers need not look
 * them up by id themselves. inflate builds the layout with no parent and passes its root to bind.
 * bind looks up each required child by id in a fixed order, and the first id that finds no view
 * ends the lookups and raises an error naming that id. Two entries are included layouts, wrapped
 * in their own binding classes through their bind methods, and several views are required but not
 * kept as fields. Every field is set once in the private constructor and never changes, so all of
 * them refer to the views of the one root passed to bind.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;
import com.pk.resource.databinding.TopNavBarBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreateChatGroupBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to ConstraintLayout there, so the layout's top element must be a
   * ConstraintLayout or bind fails with a ClassCastException after every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView announcement;

  @NonNull
  public final LinearLayout announcementContainer;

  @NonNull
  public final TextView createGroup;

  @NonNull
  public final TextView customBgButton;

  @NonNull
  public final SimpleDraweeView customBgPreview;

  @NonNull
  public final EditText editGroupName;

  @NonNull
  public final SimpleDraweeView groupCover;

  @NonNull
  public final ImageView groupCoverOverlay;

  @NonNull
  public final TextView groupTopic;

  @NonNull
  public final LinearLayout groupTopicContainer;

  @NonNull
  public final ImageView iconUpload;

  @NonNull
  public final SwitchCompat privateGroupSwitch;

  /**
   * A nested binding rather than a View: the included progress layout's own views are reached
   * through it, and its root through its getRoot.
   */
  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final ImageView removeCustomBgButton;

  @NonNull
  public final ImageView removeGroupCover;

  @NonNull
  public final TextView talkTopic;

  @NonNull
  public final ImageView talkTopicArrow;

  @NonNull
  public final TextView textInputCounter;

  @NonNull
  public final TextView textUploadCover;

  /**
   * Binding for the included navigation bar layout, built from a binding class in the
   * com.pk.resource package rather than this module's own.
   */
  @NonNull
  public final TopNavBarBinding topNavBar;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private FragmentCreateChatGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView announcement, @NonNull LinearLayout announcementContainer,
      @NonNull TextView createGroup, @NonNull TextView customBgButton,
      @NonNull SimpleDraweeView customBgPreview, @NonNull EditText editGroupName,
      @NonNull SimpleDraweeView groupCover, @NonNull ImageView groupCoverOverlay,
      @NonNull TextView groupTopic, @NonNull LinearLayout groupTopicContainer,
      @NonNull ImageView iconUpload, @NonNull SwitchCompat privateGroupSwitch,
      @NonNull ViewGeneralProgressBinding progressView, @NonNull ImageView removeCustomBgButton,
      @NonNull ImageView removeGroupCover, @NonNull TextView talkTopic,
      @NonNull ImageView talkTopicArrow, @NonNull TextView textInputCounter,
      @NonNull TextView textUploadCover, @NonNull TopNavBarBinding topNavBar) {
    this.rootView = rootView;
    this.announcement = announcement;
    this.announcementContainer = announcementContainer;
    this.createGroup = createGroup;
    this.customBgButton = customBgButton;
    this.customBgPreview = customBgPreview;
    this.editGroupName = editGroupName;
    this.groupCover = groupCover;
    this.groupCoverOverlay = groupCoverOverlay;
    this.groupTopic = groupTopic;
    this.groupTopicContainer = groupTopicContainer;
    this.iconUpload = iconUpload;
    this.privateGroupSwitch = privateGroupSwitch;
    this.progressView = progressView;
    this.removeCustomBgButton = removeCustomBgButton;
    this.removeGroupCover = removeGroupCover;
    this.talkTopic = talkTopic;
    this.talkTopicArrow = talkTopicArrow;
    this.textInputCounter = textInputCounter;
    this.textUploadCover = textUploadCover;
    this.topNavBar = topNavBar;
  }

  /**
   * Narrows ViewBinding's getRoot to ConstraintLayout, which is safe only because bind casts the
   * root to that type before calling the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the result is not attached to
    // anything and the caller must add getRoot() to its own container.
    return bind(inflater.inflate(R.layout.fragment_create_chat_group, null, false));
  }

  @NonNull
  public static FragmentCreateChatGroupBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing and the throw below can report it.
    int id;
    // Labeled block: every break jumps past the return straight to the throw, so the block ends
    // normally only through the return once all lookups succeed.
    missingId: {
      id = R.id.announcement;
      TextView announcement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (announcement == null) {
        break missingId;
      }

      id = R.id.announcementContainer;
      LinearLayout announcementContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (announcementContainer == null) {
        break missingId;
      }

      id = R.id.createGroup;
      TextView createGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createGroup == null) {
        break missingId;
      }

      // createHint must exist in the layout or bind throws, even though no field keeps it.
      id = R.id.createHint;
      TextView createHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createHint == null) {
        break missingId;
      }

      // The resource id is customBgBtn while the field is customBgButton, so the lookup follows
      // the id and the field name has no effect on it.
      id = R.id.customBgBtn;
      TextView customBgButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customBgButton == null) {
        break missingId;
      }

      id = R.id.customBgPreview;
      SimpleDraweeView customBgPreview = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (customBgPreview == null) {
        break missingId;
      }

      id = R.id.editGroupName;
      EditText editGroupName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editGroupName == null) {
        break missingId;
      }

      id = R.id.groupCover;
      SimpleDraweeView groupCover = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (groupCover == null) {
        break missingId;
      }

      id = R.id.groupCoverOverlay;
      ImageView groupCoverOverlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (groupCoverOverlay == null) {
        break missingId;
      }

      // Required like createHint but not stored; removing it from the layout makes bind fail here.
      id = R.id.groupNameText;
      TextView groupNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupNameText == null) {
        break missingId;
      }

      id = R.id.groupTopic;
      TextView groupTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupTopic == null) {
        break missingId;
      }

      id = R.id.groupTopicContainer;
      LinearLayout groupTopicContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupTopicContainer == null) {
        break missingId;
      }

      id = R.id.iconUpload;
      ImageView iconUpload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconUpload == null) {
        break missingId;
      }

      // The fragment container is checked for presence but not stored, so callers must find it by
      // id themselves.
      id = R.id.overlayFragmentContainer;
      FragmentContainerView overlayFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (overlayFragmentContainer == null) {
        break missingId;
      }

      // privateGroupHint and privateGroupTitle below are presence checks only; neither becomes a
      // field.
      id = R.id.privateGroupHint;
      TextView privateGroupHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privateGroupHint == null) {
        break missingId;
      }

      id = R.id.privateGroupSwitch;
      SwitchCompat privateGroupSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (privateGroupSwitch == null) {
        break missingId;
      }

      id = R.id.privateGroupTitle;
      TextView privateGroupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privateGroupTitle == null) {
        break missingId;
      }

      id = R.id.progressView;
      // Looked up as a plain View because it is the root of an included layout; its concrete type
      // does not matter here.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Binding the included layout runs its own child lookups, which can fail with that class's
      // error rather than the one at the end of this method.
      ViewGeneralProgressBinding binding_progressView = ViewGeneralProgressBinding.bind(progressView);

      // As with customBgBtn, the id is removeCustomBgBtn while the field is removeCustomBgButton.
      id = R.id.removeCustomBgBtn;
      ImageView removeCustomBgButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (removeCustomBgButton == null) {
        break missingId;
      }

      id = R.id.removeGroupCover;
      ImageView removeGroupCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (removeGroupCover == null) {
        break missingId;
      }

      id = R.id.talkTopic;
      TextView talkTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (talkTopic == null) {
        break missingId;
      }

      id = R.id.talkTopicArrow;
      ImageView talkTopicArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (talkTopicArrow == null) {
        break missingId;
      }

      // talkTopicHint and talkTopicTitle are required views with no matching field.
      id = R.id.talkTopicHint;
      TextView talkTopicHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (talkTopicHint == null) {
        break missingId;
      }

      id = R.id.talkTopicTitle;
      TextView talkTopicTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (talkTopicTitle == null) {
        break missingId;
      }

      id = R.id.textInputCounter;
      TextView textInputCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textInputCounter == null) {
        break missingId;
      }

      id = R.id.textUploadCover;
      TextView textUploadCover = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textUploadCover == null) {
        break missingId;
      }

      id = R.id.topNavBar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      // Built only after its root is found, so the navigation bar's own lookups run last of all.
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      // The root cast to ConstraintLayout happens here, after all child lookups, so a wrong root
      // type surfaces only when every child exists.
      return new FragmentCreateChatGroupBinding((ConstraintLayout) rootView, announcement,
          announcementContainer, createGroup, customBgButton, customBgPreview, editGroupName,
          groupCover, groupCoverOverlay, groupTopic, groupTopicContainer, iconUpload,
          privateGroupSwitch, binding_progressView, removeCustomBgButton, removeGroupCover,
          talkTopic, talkTopicArrow, textInputCounter, textUploadCover, binding_topNavBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, making the message
    // readable; it throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
