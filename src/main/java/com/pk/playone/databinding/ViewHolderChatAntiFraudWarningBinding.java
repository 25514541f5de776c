/*
 * Wraps view_holder_chat_anti_fraud_warning, a ConstraintLayout whose bind requires four children:
 * bg, exclamationIcon, officialAccountSampleIcon and warningText. Only the root and the bg view
 * are stored; the rest must exist for bind to return.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.pk.playone.R;

public final class ViewHolderChatAntiFraudWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the child with id bg; the field name differs from the id.
   */
  @NonNull
  public final View background;

  private ViewHolderChatAntiFraudWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background) {
    this.rootView = rootView;
    this.background = background;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderChatAntiFraudWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned layout is detached.
    return bind(inflater.inflate(R.layout.view_holder_chat_anti_fraud_warning, null, false));
  }

  @NonNull
  public static ViewHolderChatAntiFraudWarningBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block; id then names it.
    int id;
    missingId: {
      // bg is the only check that sets id after its lookup; either order leaves id correct at the
      // break.
      View background = ViewBindings.findChildViewById(rootView, R.id.bg);
      if (background == null) {
        id = R.id.bg;
        break missingId;
      }

      // The cast comes right after bg is found, so a root that is not a ConstraintLayout throws
      // ClassCastException before the icons and text are checked.
      ConstraintLayout bgCl = (ConstraintLayout) rootView;

      id = R.id.exclamationIcon;
      ImageView exclamationIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.exclamationIcon);
      if (exclamationIcon == null) {
        break missingId;
      }

      id = R.id.officialAccountSampleIcon;
      ImageView officialAccountSampleIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.officialAccountSampleIcon);
      if (officialAccountSampleIcon == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = (TextView) ViewBindings.findChildViewById(rootView, R.id.warningText);
      if (warningText == null) {
        break missingId;
      }

      // bgCl is the root under another name, so the stored rootView is the same object that bind
      // received.
      return new ViewHolderChatAntiFraudWarningBinding(bgCl, background);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
