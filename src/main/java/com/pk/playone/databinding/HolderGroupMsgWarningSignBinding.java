/*
 * Binds a warning-sign row whose root is a FrameLayout. inflate passes the new view to bind, which
 * requires a warningContent child. Only the root is kept, and both getters return it.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HolderGroupMsgWarningSignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  private HolderGroupMsgWarningSignBinding(@NonNull FrameLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @NonNull
  public final FrameLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HolderGroupMsgWarningSignBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so the caller attaches getRoot.
    return bind(inflater.inflate(R.layout.holder_group_msg_warning_sign, null, false));
  }

  @NonNull
  public static HolderGroupMsgWarningSignBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // If warningContent is absent, the error names it, because it is the only id checked.
      id = R.id.warningContent;
      TextView warningContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new HolderGroupMsgWarningSignBinding((FrameLayout) rootView);
    }
    // This line runs only when the lookup above fails. The id's resource name goes into the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
