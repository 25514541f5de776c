/*
 * Binds a lottery-announcement row whose root is a FrameLayout holding a content TextView. inflate
 * passes the new view to bind. bind either stores both views or throws an exception naming the
 * missing content id.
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

public final class HolderMsgLotteryAnnouncementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView content;

  private HolderMsgLotteryAnnouncementBinding(@NonNull FrameLayout rootLayout,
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
  public static HolderMsgLotteryAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot to its container.
    return bind(inflater.inflate(R.layout.holder_msg_lottery_announcement, null, false));
  }

  @NonNull
  public static HolderMsgLotteryAnnouncementBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // content is the only required child, so a failure here always reports content.
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException.
      return new HolderMsgLotteryAnnouncementBinding((FrameLayout) rootView, content);
    }
    // This line runs only after the lookup fails. It builds the exception message from the id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
