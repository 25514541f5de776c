package com.pk.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.pk.playone.R;

import s9.ChildViewFinder;
import s9.ViewBinding;

/**
 * Holds the views of the dialog_confirm_white layout; every field is non-null once bind returns.
 */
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
    int id;
    // The labeled block lets any missing view jump straight to the throw below, with id holding
    // the view that failed.
    missingId: {
      id = R.ViewIds.cancelButton;
      TextView cancelButton = ChildViewFinder.findChildViewById(R.ViewIds.cancelButton, view);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.ViewIds.checkbox;
      MaterialCheckBox checkbox = ChildViewFinder.findChildViewById(R.ViewIds.checkbox, view);
      if (checkbox == null) {
        break missingId;
      }

      id = R.ViewIds.confirmButton;
      TextView confirmButton = ChildViewFinder.findChildViewById(R.ViewIds.confirmButton, view);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.ViewIds.content;
      TextView content = ChildViewFinder.findChildViewById(R.ViewIds.content, view);
      if (content == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; this local is
      // otherwise unused.
      RelativeLayout root = (RelativeLayout) view;

      id = R.ViewIds.title;
      TextView title = ChildViewFinder.findChildViewById(R.ViewIds.title, view);
      if (title == null) {
        break missingId;
      }

      return new DialogConfirmWhiteBinding((RelativeLayout) view, cancelButton, checkbox,
          confirmButton, content, title);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogConfirmWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must add getRoot() to a container
    // itself.
    View root = inflater.inflate(R.layout.dialog_confirm_white, null, false);
    return bind(root);
  }
}
