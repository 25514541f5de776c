/*
 * Binds the view_quantity_select layout: a LinearLayout root holding the add and subtract icons
 * and the quantity text. inflate builds the layout and passes it to bind. bind looks up each of
 * the three children by id and throws with the missing id's resource name if any child is absent.
 */
package com.pk.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewQuantitySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final ImageView subtractIcon;

  private ViewQuantitySelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIcon,
      @NonNull TextView quantityText, @NonNull ImageView subtractIcon) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.quantityText = quantityText;
    this.subtractIcon = subtractIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuantitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuantitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that bind receives the new root itself, then attaches
    // by hand; passing true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.view_quantity_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuantitySelectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the missing view's id,
    // which the message below names.
    missingId: {
      id = R.id.addIcon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.quantityText;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.subtractIcon;
      ImageView subtractIcon = ViewBindings.findChildViewById(rootView, id);
      if (subtractIcon == null) {
        break missingId;
      }

      // bind requires the root to be a LinearLayout; any other view type throws ClassCastException
      // here.
      return new ViewQuantitySelectBinding((LinearLayout) rootView, addIcon, quantityText,
          subtractIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
