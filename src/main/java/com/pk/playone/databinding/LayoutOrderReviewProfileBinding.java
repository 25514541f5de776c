/*
 * Checks that an already inflated order-review profile view contains seven required children, then
 * wraps it and exposes avatar, name, serve time, service name and total diamond fields. bind is
 * the only entry point and keeps the root as a plain View, so no root type is enforced. The price
 * icon and the profile CardView are checked but not kept.
 */
package com.pk.playone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutOrderReviewProfileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView serveTime;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView totalDiamond;

  /**
   * Four of the five children are TextView, so the argument order here and in the call from bind
   * must match by hand.
   */
  private LayoutOrderReviewProfileBinding(@NonNull View rootView, @NonNull SimpleDraweeView avatar,
      @NonNull TextView name, @NonNull TextView serveTime, @NonNull TextView serviceName,
      @NonNull TextView totalDiamond) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.serveTime = serveTime;
    this.serviceName = serviceName;
    this.totalDiamond = totalDiamond;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderReviewProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // For example, a layout that has avatar and name but no priceIcon breaks at the third lookup,
    // and the exception names the priceIcon resource.
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.priceIcon;
      ImageView priceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (priceIcon == null) {
        break missingId;
      }

      // profile must be a CardView or a subclass; another view type with this ID throws
      // ClassCastException.
      id = R.id.profile;
      CardView profile = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.serveTime;
      TextView serveTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serveTime == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.totalDiamond;
      TextView totalDiamond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalDiamond == null) {
        break missingId;
      }

      // Reached only after all seven checks pass.
      return new LayoutOrderReviewProfileBinding(rootView, avatar, name, serveTime, serviceName,
          totalDiamond);
    }
    // getResourceName renders the failed ID as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
