/*
 * Gives typed references to a guardian bottom sheet laid out under a FrameLayout. The sheet mixes
 * platform widgets with an AnnouncementView, a Fresco SimpleDraweeView and a ComposeView. bind
 * resolves fourteen child IDs in a fixed order and keeps eleven as fields, with the progress
 * include wrapped in its own binding. The first absent ID ends the lookups and is reported by
 * resource name in a NullPointerException. inflate builds the tree from
 * fragment_bottom_sheet_guardian without a parent and then calls bind.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;
import com.pk.view.widget.AnnouncementView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/*
 *  The binding is connected to fragment_bottom_sheet_guardian.xml
*/
public final class FragmentBottomSheetGuardianBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout once every lookup has passed.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AnnouncementView announcementView;

  /**
   * Fresco's image view, kept with the concrete type the lookup assigned it.
   */
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView currentGuardianDay;

  @NonNull
  public final TextView guardBtn;

  @NonNull
  public final TextView guardianExpirationHint;

  @NonNull
  public final ImageView guardianLevelFrame;

  /**
   * A ComposeView only hosts Jetpack Compose UI. Its content must be supplied through setContent;
   * the binding only provides the view.
   */
  @NonNull
  public final ComposeView guardianLevelRow;

  @NonNull
  public final TextView guardianValue;

  @NonNull
  public final ImageView help;

  @NonNull
  public final TextView name;

  @NonNull
  public final ViewGeneralProgressBinding progressView;

  /**
   * Private; bind fills every argument after a null check.
   */
  private FragmentBottomSheetGuardianBinding(@NonNull FrameLayout root,
      @NonNull AnnouncementView announcementView, @NonNull SimpleDraweeView avatar,
      @NonNull TextView currentGuardianDay, @NonNull TextView guardBtn,
      @NonNull TextView guardianExpirationHint, @NonNull ImageView guardianLevelFrame,
      @NonNull ComposeView guardianLevelRow, @NonNull TextView guardianValue,
      @NonNull ImageView help, @NonNull TextView name,
      @NonNull ViewGeneralProgressBinding progressView) {
    this.root = root;
    this.announcementView = announcementView;
    this.avatar = avatar;
    this.currentGuardianDay = currentGuardianDay;
    this.guardBtn = guardBtn;
    this.guardianExpirationHint = guardianExpirationHint;
    this.guardianLevelFrame = guardianLevelFrame;
    this.guardianLevelRow = guardianLevelRow;
    this.guardianValue = guardianValue;
    this.help = help;
    this.name = name;
    this.progressView = progressView;
  }

  /**
   * diamondIcon, guardianHint and guardianValueHint are looked up but not stored, so they are
   * required only for their presence. If any one is absent, bind throws just as it does for a
   * stored view.
   */
  @NonNull
  public static FragmentBottomSheetGuardianBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.announcementView;
      AnnouncementView announcementView = ViewBindings.findChildViewById(rootView, id);
      if (announcementView == null) {
        break missingId;
      }

      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.currentGuardianDay;
      TextView currentGuardianDay = ViewBindings.findChildViewById(rootView, id);
      if (currentGuardianDay == null) {
        break missingId;
      }

      // R.id values are shared across layouts, so diamondIcon is resolved here only within this
      // root.
      id = R.id.diamondIcon;
      ImageView diamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (diamondIcon == null) {
        break missingId;
      }

      id = R.id.guardBtn;
      TextView guardBtn = ViewBindings.findChildViewById(rootView, id);
      if (guardBtn == null) {
        break missingId;
      }

      id = R.id.guardianExpirationHint;
      TextView guardianExpirationHint = ViewBindings.findChildViewById(rootView, id);
      if (guardianExpirationHint == null) {
        break missingId;
      }

      id = R.id.guardianHint;
      TextView guardianHint = ViewBindings.findChildViewById(rootView, id);
      if (guardianHint == null) {
        break missingId;
      }

      id = R.id.guardianLevelFrame;
      ImageView guardianLevelFrame = ViewBindings.findChildViewById(rootView, id);
      if (guardianLevelFrame == null) {
        break missingId;
      }

      id = R.id.guardianLevelRow;
      ComposeView guardianLevelRow = ViewBindings.findChildViewById(rootView, id);
      if (guardianLevelRow == null) {
        break missingId;
      }

      id = R.id.guardianValue;
      TextView guardianValue = ViewBindings.findChildViewById(rootView, id);
      if (guardianValue == null) {
        break missingId;
      }

      id = R.id.guardianValueHint;
      TextView guardianValueHint = ViewBindings.findChildViewById(rootView, id);
      if (guardianValueHint == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // progressView is the last lookup, so its binding is created only after every other view has
      // been found.
      ViewGeneralProgressBinding progressViewBinding = ViewGeneralProgressBinding.bind(progressView);
      // Reached only when all fourteen lookups succeed; a root that is not a FrameLayout fails
      // here with ClassCastException.
      return new FragmentBottomSheetGuardianBinding((FrameLayout) rootView, announcementView, avatar,
        currentGuardianDay, guardBtn, guardianExpirationHint, guardianLevelFrame, guardianLevelRow,
        guardianValue, help, name, progressViewBinding);
    }
    // id holds the ID of the lookup that returned null, turned into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing help view produces a message ending in id/help.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentBottomSheetGuardianBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the view detached, with the layout_ attributes
    // on its XML root not applied, so the caller must add it to a container.
    return bind(inflater.inflate(R.layout.fragment_bottom_sheet_guardian, null, false));
  }

  @NonNull
  public final FrameLayout getRootLayout() {
    return root;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return root;
  }
}
