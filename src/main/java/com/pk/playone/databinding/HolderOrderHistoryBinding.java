/*
 * Typed view access for one order-history row (holder_order_history). bind resolves eight child
 * views by id, in field order, and returns them together with the ConstraintLayout root, or throws
 * naming the first id it can't find. The inflate overloads inflate the layout unattached,
 * optionally add it to a parent, and then pass the new root to bind.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.view.widget.StarsView;

import com.pk.playone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolderOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  /**
   * Declared as a plain View, so any view type at R.id.container satisfies the lookup.
   */
  @NonNull
  public final View container;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderQuantity;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final StarsView rating;

  @NonNull
  public final TextView reorder;

  private HolderOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatar,
      @NonNull View container,
      @NonNull TextView name,
      @NonNull TextView orderDate,
      @NonNull TextView orderQuantity,
      @NonNull TextView orderStatus,
      @NonNull StarsView rating,
      @NonNull TextView reorder) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.name = name;
    this.orderDate = orderDate;
    this.orderQuantity = orderQuantity;
    this.orderStatus = orderStatus;
    this.rating = rating;
    this.reorder = reorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it still supplies layout params even though attach is false; adding
    // to it happens separately below.
    View root = inflater.inflate(R.layout.holder_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this labelled block carries the id of the
    // view that was null.
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderQuantity;
      TextView orderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (orderQuantity == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.rating;
      StarsView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // reorder is the last lookup and is reached only after the seven views before it were found.
      id = R.id.reorder;
      TextView reorder = ViewBindings.findChildViewById(rootView, id);
      if (reorder == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new HolderOrderHistoryBinding((ConstraintLayout) rootView, avatar, container, name, orderDate, orderQuantity, orderStatus, rating, reorder);
    }
    // A layout missing any of the views fails here at once instead of handing out a binding with a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
