/*
 * Builds typed references to the red envelope dialog layout, which has a LinearLayout root, and
 * exposes eleven of its views as fields. inflate inflates the layout without a parent and passes
 * the root to bind. bind walks fifteen required ids in alphabetical order through nested null
 * checks, keeping the id it last tried in id so the exception can name it. bottomHint,
 * congratulations, failHint and failTitle must exist for bind to succeed, but no field refers to
 * them.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Instances are created only through bind, so every field is non-null once a binding exists. Every
 * field is final and is assigned once in the constructor.
 */
public final class DialogRedEnvelopeBinding implements ViewBinding {
    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView comment;

    @NonNull
    public final LinearLayout commentContainer;

    /**
     * A ConstraintLayout found below the LinearLayout root. It is a separate view from rootView,
     * which getRoot returns.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView diamondValue;

    @NonNull
    public final TextView envelopeHint;

    @NonNull
    public final LinearLayout failContainer;

    @NonNull
    public final TextView ownerName;

    @NonNull
    public final ImageView smallLogo;

    @NonNull
    public final LinearLayout winnerContainer;

    /**
     * The parameters follow field order. Several share a type (three LinearLayouts, four
     * TextViews, two ImageViews), so swapping two of them in the call from bind still compiles but
     * wires the wrong views.
     */
    private DialogRedEnvelopeBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView avatar,
            @NonNull ImageView close, @NonNull TextView comment, @NonNull LinearLayout commentContainer,
            @NonNull ConstraintLayout container, @NonNull TextView diamondValue, @NonNull TextView envelopeHint,
            @NonNull LinearLayout failContainer, @NonNull TextView ownerName, @NonNull ImageView smallLogo,
            @NonNull LinearLayout winnerContainer) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.close = close;
        this.comment = comment;
        this.commentContainer = commentContainer;
        this.container = container;
        this.diamondValue = diamondValue;
        this.envelopeHint = envelopeHint;
        this.failContainer = failContainer;
        this.ownerName = ownerName;
        this.smallLogo = smallLogo;
        this.winnerContainer = winnerContainer;
    }

    @NonNull
    public final LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
        // The dialog_red_envelope layout must have a LinearLayout root, because bind casts the
        // inflated root to that type.
        return bind(inflater.inflate(R.layout.dialog_red_envelope, null, false));
    }

    @NonNull
    public static DialogRedEnvelopeBinding bind(@NonNull View view) {
        // id is reassigned before every lookup. Java accepts reading it at the throw because the
        // first assignment comes before every check.
        int id;
        id = R.id.avatar;
        SimpleDraweeView avatar = (SimpleDraweeView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatar != null) {
            id = R.id.bottomHint;
            // bottomHint is required only for its presence; its local reference is dropped when
            // bind returns.
            TextView bottomHint = (TextView) ViewBindings.findChildViewById(view, R.id.bottomHint);
            if (bottomHint != null) {
                id = R.id.close;
                ImageView close = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
                if (close != null) {
                    id = R.id.comment;
                    TextView comment = (TextView) ViewBindings.findChildViewById(view, R.id.comment);
                    if (comment != null) {
                        id = R.id.commentContainer;
                        LinearLayout commentContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.commentContainer);
                        if (commentContainer != null) {
                            id = R.id.congratulations;
                            // Worked case: if every view up to commentContainer is found but
                            // congratulations is missing, the chain stops here. id then holds
                            // R.id.congratulations, and container through winnerContainer are
                            // never looked up.
                            TextView congratulations = (TextView) ViewBindings.findChildViewById(view, R.id.congratulations);
                            if (congratulations != null) {
                                id = R.id.container;
                                ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container);
                                if (container != null) {
                                    id = R.id.diamondValue;
                                    TextView diamondValue = (TextView) ViewBindings.findChildViewById(view, R.id.diamondValue);
                                    if (diamondValue != null) {
                                        id = R.id.envelopeHint;
                                        TextView envelopeHint = (TextView) ViewBindings.findChildViewById(view, R.id.envelopeHint);
                                        if (envelopeHint != null) {
                                            id = R.id.failContainer;
                                            LinearLayout failContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.failContainer);
                                            if (failContainer != null) {
                                                id = R.id.failHint;
                                                TextView failHint = (TextView) ViewBindings.findChildViewById(view, R.id.failHint);
                                                if (failHint != null) {
                                                    id = R.id.failTitle;
                                                    TextView failTitle = (TextView) ViewBindings.findChildViewById(view, R.id.failTitle);
                                                    if (failTitle != null) {
                                                        id = R.id.ownerName;
                                                        TextView ownerName = (TextView) ViewBindings.findChildViewById(view, R.id.ownerName);
                                                        if (ownerName != null) {
                                                            id = R.id.smallLogo;
                                                            ImageView smallLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.smallLogo);
                                                            if (smallLogo != null) {
                                                                id = R.id.winnerContainer;
                                                                LinearLayout winnerContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.winnerContainer);
                                                                if (winnerContainer != null) {
                                                                    // Reached only when all fifteen lookups succeed.
                                                                    // Casting view to LinearLayout throws
                                                                    // ClassCastException if a different root is passed.
                                                                    // A view that exists under an id but has another
                                                                    // type also fails with ClassCastException at its own
                                                                    // cast, not with the missing-view message.
                                                                    return new DialogRedEnvelopeBinding((LinearLayout) view, avatar,
                                                                            close, comment, commentContainer, container, diamondValue,
                                                                            envelopeHint, failContainer, ownerName, smallLogo,
                                                                            winnerContainer);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the first missing id. No partial binding
        // is ever returned.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The exact view passed to bind, held under its concrete type. It is declared after bind but,
     * like the other fields, is final and set in the constructor.
     */
    private final LinearLayout rootView;

    /**
     * Returns the same LinearLayout as getRootLayout, typed as View to satisfy the ViewBinding
     * interface.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
