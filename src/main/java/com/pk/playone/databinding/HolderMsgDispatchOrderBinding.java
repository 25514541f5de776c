/*
 * Binds a dispatch-order row. inflate passes the view to bind, which finds the content TextView
 * under a FrameLayout root and stores both in final fields. If content is missing, bind throws an
 * exception naming its id. getRoot and getRootLayout return the same FrameLayout.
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

public final class HolderMsgDispatchOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView content;

  private HolderMsgDispatchOrderBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView content) {
    this.rootLayout = rootLayout;
    this.content = content;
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
  public static HolderMsgDispatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the caller adds getRoot to a container.
    return bind(inflater.inflate(R.layout.holder_msg_dispatch_order, null, false));
  }

  @NonNull
  public static HolderMsgDispatchOrderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // content is the only id checked, so it is the only name the error can report.
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new HolderMsgDispatchOrderBinding((FrameLayout) rootView, content);
    }
    // This line is reached only after the failed lookup. The id's resource name becomes the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
