/*
 * Builds typed references to the coupon dialog layout, which has a ConstraintLayout root, and
 * exposes four of its TextViews. inflate creates the views and passes the root to bind. bind
 * resolves the ids in alphabetical order of their names, and the first one missing ends the search
 * with a NullPointerException naming it. couponBg, guideline, hint and title are checked only for
 * presence and have no field.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogCouponBinding implements ViewBinding {
    /**
     * Found under the id check, not checkView.
     */
    @NonNull
    public final TextView checkView;

    @NonNull
    public final TextView couponName;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView dismiss;

    private DialogCouponBinding(@NonNull ConstraintLayout rootView, @NonNull TextView checkView,
            @NonNull TextView couponName, @NonNull TextView discountText, @NonNull TextView dismiss) {
        this.rootView = rootView;
        this.checkView = checkView;
        this.couponName = couponName;
        this.discountText = discountText;
        this.dismiss = dismiss;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to generate LayoutParams
        // from, and the returned root is left unattached.
        return bind(inflater.inflate(R.layout.dialog_coupon, null, false));
    }

    @NonNull
    public static DialogCouponBinding bind(@NonNull View view) {
        int id;
        id = R.id.check;
        TextView checkView = (TextView) ViewBindings.findChildViewById(view, R.id.check);
        if (checkView != null) {
            id = R.id.couponBg;
            FrameLayout couponBg = (FrameLayout) ViewBindings.findChildViewById(view, R.id.couponBg);
            if (couponBg != null) {
                id = R.id.couponName;
                TextView couponName = (TextView) ViewBindings.findChildViewById(view, R.id.couponName);
                if (couponName != null) {
                    id = R.id.discountText;
                    TextView discountText = (TextView) ViewBindings.findChildViewById(view, R.id.discountText);
                    if (discountText != null) {
                        id = R.id.dismiss;
                        TextView dismiss = (TextView) ViewBindings.findChildViewById(view, R.id.dismiss);
                        if (dismiss != null) {
                            id = R.id.guideline;
                            // A Guideline is a ConstraintLayout helper view, but it is still a
                            // View with an id, so a missing one fails binding like any other view.
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline);
                            if (guideline != null) {
                                id = R.id.hint;
                                TextView hint = (TextView) ViewBindings.findChildViewById(view, R.id.hint);
                                if (hint != null) {
                                    id = R.id.title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                    if (title != null) {
                                        // Reached only after all eight lookups returned non-null.
                                        // The cast to ConstraintLayout throws ClassCastException
                                        // for any other root type.
                                        return new DialogCouponBinding((ConstraintLayout) view, checkView, couponName, discountText,
                                                dismiss);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control falls out of the nesting from whichever check failed. getResourceName turns the
        // stored id into its package:type/entry name for the message.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private final ConstraintLayout rootView;

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
