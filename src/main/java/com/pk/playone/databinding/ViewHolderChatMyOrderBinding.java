/*
 * Binds the order chat row from R.layout.view_holder_chat_my_order, exposing the skill image, name
 * and price, the discount lines, the actual payment, a status area with its action text, a
 * ComposeView hint and the time. inflate yields a detached tree, then bind checks thirteen ids in
 * a fixed order and builds the binding only when every one is found. actualPaymentTitle is among
 * the required ids but is not stored, so the binding exposes twelve views plus the root.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewHolderChatMyOrderBinding implements ViewBinding {

    @NonNull
    public final TextView actualPaymentText;

    @NonNull
    public final TextView couponDiscountWithTitleText;

    @NonNull
    public final TextView exclusiveDiscountWithTitleText;

    @NonNull
    public final SimpleDraweeView image;

    /**
     * A ComposeView hosts Jetpack Compose content inside this view tree; bind only locates it, and
     * any composable content has to be set on it separately through setContent.
     */
    @NonNull
    public final ComposeView likabilityUpdatedHint;

    @NonNull
    public final RelativeLayout orderContainer;

    @NonNull
    public final TextView skillName;

    @NonNull
    public final TextView skillPriceText;

    @NonNull
    public final TextView statusAction;

    @NonNull
    public final LinearLayout statusContainer;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView timeText;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Takes the root first, then the twelve public views in field order; since most are TextView,
     * an argument swapped in bind would still compile but bind the wrong view.
     */
    private ViewHolderChatMyOrderBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView actualPaymentText, @NonNull TextView couponDiscountWithTitleText,
            @NonNull TextView exclusiveDiscountWithTitleText, @NonNull SimpleDraweeView image,
            @NonNull ComposeView likabilityUpdatedHint, @NonNull RelativeLayout orderContainer,
            @NonNull TextView skillName, @NonNull TextView skillPriceText,
            @NonNull TextView statusAction, @NonNull LinearLayout statusContainer,
            @NonNull TextView statusText, @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.actualPaymentText = actualPaymentText;
        this.couponDiscountWithTitleText = couponDiscountWithTitleText;
        this.exclusiveDiscountWithTitleText = exclusiveDiscountWithTitleText;
        this.image = image;
        this.likabilityUpdatedHint = likabilityUpdatedHint;
        this.orderContainer = orderContainer;
        this.skillName = skillName;
        this.skillPriceText = skillPriceText;
        this.statusAction = statusAction;
        this.statusContainer = statusContainer;
        this.statusText = statusText;
        this.timeText = timeText;
    }

    @NonNull
    public final LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewHolderChatMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent leaves the tree detached; parent-dependent layout attributes of the root
        // are not resolved during this call.
        View root = inflater.inflate(R.layout.view_holder_chat_my_order, null, false);
        return bind(root);
    }

    @NonNull
    public static ViewHolderChatMyOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // actualPaymentText and actualPaymentTitle are checked before the root is cast, so
            // their absence is reported by id even if the root type is also wrong.
            id = R.id.actualPaymentText;
            TextView actualPaymentText = ViewBindings.findChildViewById(rootView, id);
            if (actualPaymentText == null) {
                break missingId;
            }
            id = R.id.actualPaymentTitle;
            // actualPaymentTitle is required only as a presence check; its local is not passed on,
            // so deleting it from the layout makes bind throw although no field uses it.
            TextView actualPaymentTitle = ViewBindings.findChildViewById(rootView, id);
            if (actualPaymentTitle == null) {
                break missingId;
            }
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = R.id.couponDiscountWithTitleText;
            TextView couponDiscountWithTitleText = ViewBindings.findChildViewById(rootView, id);
            if (couponDiscountWithTitleText == null) {
                break missingId;
            }
            id = R.id.exclusiveDiscountWithTitleText;
            TextView exclusiveDiscountWithTitleText = ViewBindings.findChildViewById(rootView, id);
            if (exclusiveDiscountWithTitleText == null) {
                break missingId;
            }
            id = R.id.image;
            SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.likabilityUpdatedHint;
            ComposeView likabilityUpdatedHint = ViewBindings.findChildViewById(rootView, id);
            if (likabilityUpdatedHint == null) {
                break missingId;
            }
            id = R.id.orderContainer;
            RelativeLayout orderContainer = ViewBindings.findChildViewById(rootView, id);
            if (orderContainer == null) {
                break missingId;
            }
            id = R.id.skillName;
            TextView skillName = ViewBindings.findChildViewById(rootView, id);
            if (skillName == null) {
                break missingId;
            }
            id = R.id.skillPriceText;
            TextView skillPriceText = ViewBindings.findChildViewById(rootView, id);
            if (skillPriceText == null) {
                break missingId;
            }
            id = R.id.statusAction;
            TextView statusAction = ViewBindings.findChildViewById(rootView, id);
            if (statusAction == null) {
                break missingId;
            }
            id = R.id.statusContainer;
            LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
            if (statusContainer == null) {
                break missingId;
            }
            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            // couponDiscountWithTitleText and exclusiveDiscountWithTitleText sit next to each
            // other and share a type, so their order here must match the constructor exactly.
            return new ViewHolderChatMyOrderBinding(rootLayout, actualPaymentText,
                    couponDiscountWithTitleText, exclusiveDiscountWithTitleText, image,
                    likabilityUpdatedHint, orderContainer, skillName, skillPriceText, statusAction,
                    statusContainer, statusText, timeText);
        }
        // Example: with likabilityUpdatedHint absent, the break leaves id equal to
        // R.id.likabilityUpdatedHint, the message ends with package:id/likabilityUpdatedHint, and
        // the six later lookups are never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
