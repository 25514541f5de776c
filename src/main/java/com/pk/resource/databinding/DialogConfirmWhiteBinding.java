/*
 * Holds typed references to the views of a confirmation dialog layout: a RelativeLayout root with
 * a title, a content text, cancel and confirm text buttons and a Material checkbox. Callers either
 * call inflate to build the layout, or pass an already inflated tree to bind. Both paths end in
 * bind, which looks up every required child and stops at the first one that is absent. The
 * resulting object keeps the root and the five children for as long as the caller holds it.
 */
package com.pk.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogConfirmWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private DialogConfirmWhiteBinding(@NonNull RelativeLayout root, @NonNull TextView cancelButton,
      @NonNull MaterialCheckBox checkbox, @NonNull TextView confirmButton,
      @NonNull TextView content, @NonNull TextView title) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.checkbox = checkbox;
    this.confirmButton = confirmButton;
    this.content = content;
    this.title = title;
  }

  @NonNull
  public final RelativeLayout getRootLayout() {
    return root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static DialogConfirmWhiteBinding bind(@NonNull View view) {
    // Holds the ID being looked up. After a break out of the labelled block, it still names the
    // lookup that returned null, so the exception can report the first missing child.
    int id;
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(view, R.id.cancelButton);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(view, R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(view, R.id.confirmButton);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(view, R.id.content);
      if (content == null) {
        break missingId;
      }

      // The root cast runs here, before the title lookup. A root of another type therefore fails
      // with ClassCastException even when title is also missing.
      RelativeLayout root = (RelativeLayout) view;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(view, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new DialogConfirmWhiteBinding((RelativeLayout) view, cancelButton, checkbox,
          confirmButton, content, title);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogConfirmWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a container. Because there is no parent, the root's XML layout_
    // attributes are not turned into LayoutParams.
    View root = inflater.inflate(R.layout.dialog_confirm_white, null, false);
    return bind(root);
  }
}
