/*
 * Holds typed references to the views of the screenshot-upload step layout. inflate builds the
 * tree and delegates to bind, which searches nine required children by id in a fixed order, binds
 * the progress and top bar includes through their own binding classes, and gives seven of the
 * results to the private constructor. Two children are only verified, not stored. Any absent child
 * ends binding with an exception naming it, so a constructed instance always has all seven fields
 * set.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;
import com.pk.resource.databinding.TopNavBarBinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding class generate from layout fragment_skill_apply_step_skill_upload
 */
public final class FragmentSkillApplyStepSkillUploadBinding implements ViewBinding {
  /**
   * Returned unchanged by both getRoot and getRootLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout addSkillPhoto;

  @NonNull
  public final TextView certificateUploadHint;

  /**
   * examplePicture and selectScreenshot share the same image view type, as do next and
   * certificateUploadHint, so their order in the constructor call cannot be checked by the
   * compiler.
   */
  @NonNull
  public final SimpleDraweeView examplePicture;

  @NonNull
  public final TextView next;

  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final SimpleDraweeView selectScreenshot;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private FragmentSkillApplyStepSkillUploadBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout addSkillPhoto, @NonNull TextView certificateUploadHint,
      @NonNull SimpleDraweeView examplePicture, @NonNull TextView next,
      @NonNull ViewGeneralProgressBinding progressView,
      @NonNull SimpleDraweeView selectScreenshot, @NonNull TopNavBarBinding topNavBar) {
    this.root = root;
    this.addSkillPhoto = addSkillPhoto;
    this.certificateUploadHint = certificateUploadHint;
    this.examplePicture = examplePicture;
    this.next = next;
    this.progressView = progressView;
    this.selectScreenshot = selectScreenshot;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Retrieve ConstraintLayout
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return root;
  }

  /**
   * Inflate FragmentSkillApplyStepSkillUploadBinding by layout view
   */
  @NonNull
  public static FragmentSkillApplyStepSkillUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, with no parent; attaching the returned root is left to the caller.
    View rootView = inflater.inflate(R.layout.fragment_skill_apply_step_skill_upload, null, false);
    return bind(rootView);
  }

  /**
   * Bind FragmentSkillApplyStepSkillUploadBinding by root view
   */
  @NonNull
  public static FragmentSkillApplyStepSkillUploadBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break, it identifies the missing view for
    // the message.
    int id;
    // Leaving this block normally is impossible on success, because the last statement returns;
    // only a break reaches the throw below.
    missingId: {
      id = R.id.addSkillPhoto;
      FrameLayout addSkillPhoto = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (addSkillPhoto == null) {
        break missingId;
      }

      id = R.id.certificateUploadHint;
      TextView certificateUploadHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (certificateUploadHint == null) {
        break missingId;
      }

      id = R.id.examplePicture;
      SimpleDraweeView examplePicture = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (examplePicture == null) {
        break missingId;
      }

      // examplePictureTitle and layout_avatar_title are required by bind but have no fields, so
      // they are verified and then dropped.
      id = R.id.examplePictureTitle;
      TextView examplePictureTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (examplePictureTitle == null) {
        break missingId;
      }

      id = R.id.layout_avatar_title;
      LinearLayout layoutAvatarTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatarTitle == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // The include is located as a plain View, then its own bind wraps it so its inner views are
      // typed.
      ViewGeneralProgressBinding viewprogressView = ViewGeneralProgressBinding.bind(progressView);

      id = R.id.selectScreenshot;
      SimpleDraweeView selectScreenshot = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (selectScreenshot == null) {
        break missingId;
      }

      id = R.id.topNavBar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding viewtopNavBar = TopNavBarBinding.bind(topNavBar);

      // Arguments must follow the constructor's parameter order. Swapping next with
      // certificateUploadHint, or examplePicture with selectScreenshot, compiles because the types
      // match but points the fields at the wrong views. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentSkillApplyStepSkillUploadBinding((ConstraintLayout) rootView, addSkillPhoto,
          certificateUploadHint, examplePicture, next, viewprogressView, selectScreenshot,
          viewtopNavBar);
    }
    // Builds the message from the resource name of the first failed id. For example, if
    // addSkillPhoto is missing, no later lookup runs, so later absences go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
