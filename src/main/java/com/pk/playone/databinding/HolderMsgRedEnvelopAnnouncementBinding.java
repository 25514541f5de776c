/*
 * Binds the holder_msg_red_envelop_announcement layout, whose FrameLayout root holds a single
 * TextView called content. Both entry points end in bind: inflate first builds a parentless tree,
 * while calling bind directly works on a view the caller already has.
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

public final class HolderMsgRedEnvelopAnnouncementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  private HolderMsgRedEnvelopAnnouncementBinding(@NonNull FrameLayout rootView,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @NonNull
  public final FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMsgRedEnvelopAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ parameters cannot be turned into LayoutParams at
    // inflation time, because there is no parent to generate them.
    return bind(inflater.inflate(R.layout.holder_msg_red_envelop_announcement, null, false));
  }

  @NonNull
  public static HolderMsgRedEnvelopAnnouncementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new HolderMsgRedEnvelopAnnouncementBinding((FrameLayout) rootView, content);
    }
    // This point is reached only through the break; the resource name turns the integer id into
    // readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
