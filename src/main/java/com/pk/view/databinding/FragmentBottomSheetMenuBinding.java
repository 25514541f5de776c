/*
 * Binds a bottom sheet menu layout whose LinearLayout root holds a single ListView. bind looks up
 * the list and throws NullPointerException with the ID's name if it is absent. inflate creates a
 * detached tree and binds it in one step.
 */
package com.pk.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentBottomSheetMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ListView menu;

  private FragmentBottomSheetMenuBinding(@NonNull LinearLayout root, @NonNull ListView menu) {
    this.root = root;
    this.menu = menu;
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    return root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBottomSheetMenuBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.menu;
      // This is the only required child. On success the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      ListView menu = ViewBindings.findChildViewById(view, R.id.menu);
      if (menu == null) {
        break missingId;
      }

      return new FragmentBottomSheetMenuBinding((LinearLayout) view, menu);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_menu, null, false);
    return bind(root);
  }
}
