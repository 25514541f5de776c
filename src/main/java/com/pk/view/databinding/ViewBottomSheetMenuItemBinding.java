/*
 * Checks that the bottom-sheet menu item layout, a ConstraintLayout root, contains a title
 * TextView, then wraps the root. The title is not kept as a field, so callers get only getRoot.
 * inflate creates the tree without a parent and delegates to bind, which throws naming the title
 * id when that view is absent.
 */
package com.pk.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewBottomSheetMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewBottomSheetMenuItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_bottom_sheet_menu_item, null, false));
  }

  @NonNull
  public static ViewBottomSheetMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when the title was found; the cast still fails if the root is not a
      // ConstraintLayout.
      return new ViewBottomSheetMenuItemBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
