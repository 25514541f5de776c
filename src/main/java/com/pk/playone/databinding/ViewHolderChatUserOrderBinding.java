/*
 * Binds a chat row showing an order from another user, with a LinearLayout root. The layout holds
 * an avatar section wrapped as a nested binding and an order card with an image, skill name, skill
 * price and total price. It also holds a status row with its own action label, an accept/decline
 * row and a time label. bind looks up each required view by id in a fixed order and throws
 * NullPointerException naming the first id it cannot find. Only after all lookups succeed does it
 * construct the binding, so a returned instance has every field populated. inflate builds a
 * detached copy of the layout and passes it to bind; callers that already hold a view call bind
 * directly.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding wrapper for the view_holder_chat_user_order.xml layout file.
 */
public final class ViewHolderChatUserOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The accept and decline labels are exposed separately from actionContainerView. The container's
   * visibility and each label's listeners can therefore be set independently.
   */
  @NonNull
  public final TextView actionAcceptView;

  @NonNull
  public final LinearLayout actionContainerView;

  @NonNull
  public final TextView actionDeclineView;

  /**
   * A nested binding rather than a view: its widgets are reached through its own fields, and it
   * was built from the avatarContainer view found in bind.
   */
  @NonNull
  public final LayoutChatAvatarWithFrameBinding avatarBinding;

  @NonNull
  public final SimpleDraweeView imageView;

  /**
   * Typed as RelativeLayout; the cast in bind throws ClassCastException if the layout declares a
   * different class under orderContainer.
   */
  @NonNull
  public final RelativeLayout orderContainerView;

  @NonNull
  public final TextView skillNameView;

  @NonNull
  public final TextView skillPriceTextView;

  /**
   * The status row's action label, container and text are exposed as three separate fields, apart
   * from the accept/decline row above.
   */
  @NonNull
  public final TextView statusActionView;

  @NonNull
  public final LinearLayout statusContainerView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView totalPriceTextView;

  /**
   * Private; bind is the only caller and passes the root first, then the other fields in their
   * declared order.
   */
  private ViewHolderChatUserOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionAcceptView, @NonNull LinearLayout actionContainerView,
      @NonNull TextView actionDeclineView, @NonNull LayoutChatAvatarWithFrameBinding avatarBinding,
      @NonNull SimpleDraweeView imageView, @NonNull RelativeLayout orderContainerView,
      @NonNull TextView skillNameView, @NonNull TextView skillPriceTextView,
      @NonNull TextView statusActionView, @NonNull LinearLayout statusContainerView,
      @NonNull TextView statusTextView, @NonNull TextView timeTextView,
      @NonNull TextView totalPriceTextView) {
    this.rootView = rootView;
    this.actionAcceptView = actionAcceptView;
    this.actionContainerView = actionContainerView;
    this.actionDeclineView = actionDeclineView;
    this.avatarBinding = avatarBinding;
    this.imageView = imageView;
    this.orderContainerView = orderContainerView;
    this.skillNameView = skillNameView;
    this.skillPriceTextView = skillPriceTextView;
    this.statusActionView = statusActionView;
    this.statusContainerView = statusContainerView;
    this.statusTextView = statusTextView;
    this.timeTextView = timeTextView;
    this.totalPriceTextView = totalPriceTextView;
  }

  /**
   * Typed accessor for the root; getRoot below returns the same object as a plain View for the
   * ViewBinding interface.
   */
  @NonNull
  public final LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderChatUserOrderBinding bind(@NonNull View inView) {
    // Lookups run one at a time in alphabetical id order, and the first missing id aborts bind.
    // For example, if both skillName and timeText were absent, the exception would name only
    // skillName.
    TextView actionAcceptView = (TextView) ViewBindings.findChildViewById(inView, R.id.actionAccept);
    if (actionAcceptView == null) {
      // The message appends the id's full resource name, so a failure points to the exact view the
      // inflated layout lacks.
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.actionAccept)));
    }
    LinearLayout actionContainerView = (LinearLayout) ViewBindings.findChildViewById(inView, R.id.actionContainer);
    if (actionContainerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.actionContainer)));
    }
    TextView actionDeclineView = (TextView) ViewBindings.findChildViewById(inView, R.id.actionDecline);
    if (actionDeclineView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.actionDecline)));
    }
    // Fetched as a plain View because it is only passed to LayoutChatAvatarWithFrameBinding.bind,
    // which works with it from there.
    View avatarContainerView = ViewBindings.findChildViewById(inView, R.id.avatarContainer);
    if (avatarContainerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.avatarContainer)));
    }
    // The nested bind runs before the root cast and before the remaining lookups. Any exception it
    // raises therefore surfaces ahead of a missing order or status view.
    LayoutChatAvatarWithFrameBinding avatarBinding = LayoutChatAvatarWithFrameBinding.bind(avatarContainerView);
    // Casts the bound view itself and throws ClassCastException when the root is not a
    // LinearLayout.
    LinearLayout rootView = (LinearLayout) inView;
    SimpleDraweeView imageView = (SimpleDraweeView) ViewBindings.findChildViewById(inView, R.id.image);
    if (imageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.image)));
    }
    // The same null check applies to the order card container; getResourceName turns the numeric
    // id back into its resource name for the message.
    RelativeLayout orderContainerView = (RelativeLayout) ViewBindings.findChildViewById(inView, R.id.orderContainer);
    if (orderContainerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.orderContainer)));
    }
    TextView skillNameView = (TextView) ViewBindings.findChildViewById(inView, R.id.skillName);
    if (skillNameView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.skillName)));
    }
    TextView skillPriceTextView = (TextView) ViewBindings.findChildViewById(inView, R.id.skillPriceText);
    if (skillPriceTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.skillPriceText)));
    }
    TextView statusActionView = (TextView) ViewBindings.findChildViewById(inView, R.id.statusAction);
    if (statusActionView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.statusAction)));
    }
    LinearLayout statusContainerView = (LinearLayout) ViewBindings.findChildViewById(inView, R.id.statusContainer);
    if (statusContainerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.statusContainer)));
    }
    TextView statusTextView = (TextView) ViewBindings.findChildViewById(inView, R.id.statusText);
    if (statusTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.statusText)));
    }
    // Shared by every chat row binding here under the same timeText id, so a row layout must
    // declare it to pass this check.
    TextView timeTextView = (TextView) ViewBindings.findChildViewById(inView, R.id.timeText);
    if (timeTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.timeText)));
    }
    TextView totalPriceTextView = (TextView) ViewBindings.findChildViewById(inView, R.id.totalPriceText);
    if (totalPriceTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.totalPriceText)));
    }
    TextView totalPriceTitleView = (TextView) ViewBindings.findChildViewById(inView, R.id.totalPriceTitle);
    if (totalPriceTitleView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.totalPriceTitle)));
    }
    // Constructed only after every lookup above succeeded; the fourteen arguments map one-to-one
    // onto the constructor parameters, root first.
    return new ViewHolderChatUserOrderBinding(rootView, actionAcceptView,
        actionContainerView, actionDeclineView, avatarBinding, imageView, orderContainerView,
        skillNameView, skillPriceTextView, statusActionView, statusContainerView, statusTextView,
        timeTextView, totalPriceTextView
    );
  }

  @NonNull
  public static ViewHolderChatUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is supplied and nothing is attached, so the caller must place
    // getRoot into its container.
    return bind(inflater.inflate(R.layout.view_holder_chat_user_order, null, false));
  }
}
