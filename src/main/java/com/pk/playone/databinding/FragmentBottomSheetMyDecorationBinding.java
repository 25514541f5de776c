/*
 * Gives typed references to a small bottom sheet: a LinearLayout root with three TextViews, each
 * kept as a field. bind throws a NullPointerException naming the first of them it cannot find, and
 * inflate builds the tree from fragment_bottom_sheet_my_decoration before binding it.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/*
 *  The binding is connected to fragment_bottom_sheet_my_decoration.xml
*/
public final class FragmentBottomSheetMyDecorationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView description;

  /**
   * Private; bind supplies the three views after checking each for null.
   */
  private FragmentBottomSheetMyDecorationBinding(@NonNull LinearLayout root,
      @NonNull TextView actionBtn, @NonNull TextView cancelBtn, @NonNull TextView description) {
    this.root = root;
    this.actionBtn = actionBtn;
    this.cancelBtn = cancelBtn;
    this.description = description;
  }

  /**
   * Lookups run as actionBtn, cancelBtn, description. If both cancelBtn and description are
   * absent, the message names cancelBtn.
   */
  @NonNull
  public static FragmentBottomSheetMyDecorationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.actionBtn;
      TextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The cast runs only once all three lookups succeed.
      return new FragmentBottomSheetMyDecorationBinding((LinearLayout) rootView, actionBtn,
        cancelBtn, description);
    }
    // id holds the failed ID, which getResourceName turns into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentBottomSheetMyDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached, with the layout_ attributes on its XML root not
    // applied, so the caller must add it to a container.
    return bind(inflater.inflate(R.layout.fragment_bottom_sheet_my_decoration, null, false));
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    return root;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return root;
  }
}
