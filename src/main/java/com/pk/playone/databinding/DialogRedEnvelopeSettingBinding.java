/*
 * Turns the red envelope setting layout, which has a CoordinatorLayout root, into a typed binding
 * of its inputs, text buttons and containers. inflate builds the view tree without a parent and
 * passes the root to bind. bind looks up thirty-eight ids in alphabetical order, each nested
 * inside the previous null check, and records the id being tried so the first absent one is named
 * in a NullPointerException. Eighteen of the found views are kept as fields, and the included
 * progress layout is stored as its own ViewGeneralProgressBinding rather than as a View. A built
 * binding never changes which views it refers to.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * A binding exists only if every required id was present, so callers may use any field without
 * null checks. It holds references into one view tree and copies nothing.
 */
public final class DialogRedEnvelopeSettingBinding implements ViewBinding {
    /**
     * Each amount and money input is looked up as two views: the TextInputEditText and its
     * TextInputLayout. Material's TextInputLayout shows hint and error text, while the entered
     * text lives in the TextInputEditText.
     */
    @NonNull
    public final TextInputEditText amountEditText;

    @NonNull
    public final TextInputLayout amountEditTextWrapper;

    /**
     * A FrameLayout found under the id background. Because findChildViewById searches below the
     * given view, this is a descendant of the root, not the root that getRoot returns.
     */
    @NonNull
    public final FrameLayout background;

    /**
     * blueDiamond and myBalance are required by bind but are not stored. diamondValue is stored as
     * its own field rather than reached through this container.
     */
    @NonNull
    public final LinearLayout balanceContainer;

    /**
     * A LinearLayout found under the id bottomSheet, below the CoordinatorLayout root.
     */
    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final TextView cancel;

    /**
     * Stored without a wrapper field, unlike the amount and money inputs. commentContainer,
     * commentHint and commentTitle are required by bind but not kept.
     */
    @NonNull
    public final TextInputEditText commentEditText;

    @NonNull
    public final TextView diamondValue;

    /**
     * Paired with moneyEditTextWrapper. moneyHint, moneyTitle and moneyTitleContainer are required
     * by bind but have no field.
     */
    @NonNull
    public final TextInputEditText moneyEditText;

    @NonNull
    public final TextInputLayout moneyEditTextWrapper;

    /**
     * infoContainer, a RelativeLayout, and moreInfoContainer are separate required ids; only
     * moreInfoContainer is stored.
     */
    @NonNull
    public final LinearLayout moreInfoContainer;

    /**
     * This is the binding of the included progress layout, not a View. progressView.getRoot()
     * gives the included view itself, for example to change its visibility.
     */
    @NonNull
    public final ViewGeneralProgressBinding progressView;

    @NonNull
    public final SimpleDraweeView redirectVoiceRoomCover;

    /**
     * The three redirectVoiceRoom fields are found by their own ids. redirectVoiceRoomSetupBtn and
     * redirectVoiceRoomTitle are required by bind but have no field.
     */
    @NonNull
    public final TextView redirectVoiceRoomHint;

    @NonNull
    public final TextView redirectVoiceRoomName;

    @NonNull
    public final TextView send;

    @NonNull
    public final ConstraintLayout specificVoiceRoomContainer;

    /**
     * bind requires radio buttons with the ids radioAll and radioPlayers but stores only this
     * RadioGroup. RadioGroup.getCheckedRadioButtonId returns the checked child's id, which can be
     * compared with R.id.radioAll or R.id.radioPlayers, or -1 when nothing is checked.
     */
    @NonNull
    public final RadioGroup target;

    /**
     * Private, and called only from bind after every check has passed. Many parameters share a
     * type (three TextInputEditTexts, three LinearLayouts, five TextViews), so a swapped pair in
     * the call compiles but silently wires the wrong view. Adding a view means changing the field,
     * this signature and the call in bind together.
     */
    private DialogRedEnvelopeSettingBinding(@NonNull CoordinatorLayout rootView, @NonNull TextInputEditText amountEditText,
            @NonNull TextInputLayout amountEditTextWrapper, @NonNull FrameLayout background,
            @NonNull LinearLayout balanceContainer, @NonNull LinearLayout bottomSheet,
            @NonNull TextView cancel, @NonNull TextInputEditText commentEditText, @NonNull TextView diamondValue,
            @NonNull TextInputEditText moneyEditText, @NonNull TextInputLayout moneyEditTextWrapper,
            @NonNull LinearLayout moreInfoContainer, @NonNull ViewGeneralProgressBinding progressView,
            @NonNull SimpleDraweeView redirectVoiceRoomCover, @NonNull TextView redirectVoiceRoomHint,
            @NonNull TextView redirectVoiceRoomName, @NonNull TextView send,
            @NonNull ConstraintLayout specificVoiceRoomContainer, @NonNull RadioGroup target) {
        this.rootView = rootView;
        this.amountEditText = amountEditText;
        this.amountEditTextWrapper = amountEditTextWrapper;
        this.background = background;
        this.balanceContainer = balanceContainer;
        this.bottomSheet = bottomSheet;
        this.cancel = cancel;
        this.commentEditText = commentEditText;
        this.diamondValue = diamondValue;
        this.moneyEditText = moneyEditText;
        this.moneyEditTextWrapper = moneyEditTextWrapper;
        this.moreInfoContainer = moreInfoContainer;
        this.progressView = progressView;
        this.redirectVoiceRoomCover = redirectVoiceRoomCover;
        this.redirectVoiceRoomHint = redirectVoiceRoomHint;
        this.redirectVoiceRoomName = redirectVoiceRoomName;
        this.send = send;
        this.specificVoiceRoomContainer = specificVoiceRoomContainer;
        this.target = target;
    }

    /**
     * The same object as getRoot, typed as CoordinatorLayout so callers need no cast.
     */
    @NonNull
    public final CoordinatorLayout getRootLayout() {
        return rootView;
    }

    /**
     * With a null parent and attachToRoot false, inflate returns the detached CoordinatorLayout
     * root. The root's layout_ attributes are not turned into LayoutParams, because there is no
     * parent to create them.
     */
    @NonNull
    public static DialogRedEnvelopeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_red_envelope_setting, null, false));
    }

    /**
     * Precondition: view must be a CoordinatorLayout with every required id somewhere below it.
     * The first null lookup jumps straight to the throw, with id still set to that lookup. Worked
     * case: if amountEditText and diamondValue are both absent, amountContainer is found and
     * amountEditText is not, so the message names amountEditText and diamondValue is never looked
     * up.
     */
    @NonNull
    public static DialogRedEnvelopeSettingBinding bind(@NonNull View view) {
        // No initial value is needed: the first assignment runs before any check, so id is
        // definitely assigned when the throw is reached.
        int id;
        id = R.id.amountContainer;
        // amountContainer is one of twenty lookups whose result only has to be non-null. Each must
        // exist or bind fails, but the local reference is dropped when bind returns.
        LinearLayout amountContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.amountContainer);
        if (amountContainer != null) {
            id = R.id.amountEditText;
            TextInputEditText amountEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.amountEditText);
            if (amountEditText != null) {
                id = R.id.amountEditTextWrapper;
                TextInputLayout amountEditTextWrapper = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.amountEditTextWrapper);
                if (amountEditTextWrapper != null) {
                    id = R.id.amountHint;
                    TextView amountHint = (TextView) ViewBindings.findChildViewById(view, R.id.amountHint);
                    if (amountHint != null) {
                        id = R.id.amountTitle;
                        TextView amountTitle = (TextView) ViewBindings.findChildViewById(view, R.id.amountTitle);
                        if (amountTitle != null) {
                            id = R.id.background;
                            FrameLayout background = (FrameLayout) ViewBindings.findChildViewById(view, R.id.background);
                            if (background != null) {
                                id = R.id.balanceContainer;
                                LinearLayout balanceContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.balanceContainer);
                                if (balanceContainer != null) {
                                    id = R.id.blueDiamond;
                                    ImageView blueDiamond = (ImageView) ViewBindings.findChildViewById(view, R.id.blueDiamond);
                                    if (blueDiamond != null) {
                                        id = R.id.bottomBarrier;
                                        // A Barrier is a ConstraintLayout helper that draws
                                        // nothing itself, yet it is still a View with an id, so a
                                        // missing one fails binding like any other view.
                                        Barrier bottomBarrier = (Barrier) ViewBindings.findChildViewById(view, R.id.bottomBarrier);
                                        if (bottomBarrier != null) {
                                            id = R.id.bottomSheet;
                                            LinearLayout bottomSheet = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bottomSheet);
                                            if (bottomSheet != null) {
                                                id = R.id.cancel;
                                                TextView cancel = (TextView) ViewBindings.findChildViewById(view, R.id.cancel);
                                                if (cancel != null) {
                                                    id = R.id.commentContainer;
                                                    LinearLayout commentContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.commentContainer);
                                                    if (commentContainer != null) {
                                                        id = R.id.commentEditText;
                                                        TextInputEditText commentEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.commentEditText);
                                                        if (commentEditText != null) {
                                                            id = R.id.commentHint;
                                                            TextView commentHint = (TextView) ViewBindings.findChildViewById(view, R.id.commentHint);
                                                            if (commentHint != null) {
                                                                id = R.id.commentTitle;
                                                                TextView commentTitle = (TextView) ViewBindings.findChildViewById(view, R.id.commentTitle);
                                                                if (commentTitle != null) {
                                                                    id = R.id.conditionContainer;
                                                                    LinearLayout conditionContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.conditionContainer);
                                                                    if (conditionContainer != null) {
                                                                        id = R.id.conditionTitle;
                                                                        TextView conditionTitle = (TextView) ViewBindings.findChildViewById(view, R.id.conditionTitle);
                                                                        if (conditionTitle != null) {
                                                                            id = R.id.diamondValue;
                                                                            TextView diamondValue = (TextView) ViewBindings.findChildViewById(view, R.id.diamondValue);
                                                                            if (diamondValue != null) {
                                                                                id = R.id.howToPlay;
                                                                                TextView howToPlay = (TextView) ViewBindings.findChildViewById(view, R.id.howToPlay);
                                                                                if (howToPlay != null) {
                                                                                    id = R.id.infoContainer;
                                                                                    // Cast to RelativeLayout. If a view with this id
                                                                                    // exists but has another type, bind fails here with
                                                                                    // ClassCastException instead of the missing-view
                                                                                    // message.
                                                                                    RelativeLayout infoContainer = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.infoContainer);
                                                                                    if (infoContainer != null) {
                                                                                        id = R.id.moneyEditText;
                                                                                        TextInputEditText moneyEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.moneyEditText);
                                                                                        if (moneyEditText != null) {
                                                                                            id = R.id.moneyEditTextWrapper;
                                                                                            TextInputLayout moneyEditTextWrapper = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.moneyEditTextWrapper);
                                                                                            if (moneyEditTextWrapper != null) {
                                                                                                id = R.id.moneyHint;
                                                                                                TextView moneyHint = (TextView) ViewBindings.findChildViewById(view, R.id.moneyHint);
                                                                                                if (moneyHint != null) {
                                                                                                // The nesting continues at a flat indentation from
                                                                                                // here on. Each if still closes in the run of braces
                                                                                                // just before the throw, so an added lookup needs
                                                                                                // its own closing brace there.
                                                                                                id = R.id.moneyTitle;
                                                                                                TextView moneyTitle = (TextView) ViewBindings.findChildViewById(view, R.id.moneyTitle);
                                                                                                if (moneyTitle != null) {
                                                                                                id = R.id.moneyTitleContainer;
                                                                                                LinearLayout moneyTitleContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.moneyTitleContainer);
                                                                                                if (moneyTitleContainer != null) {
                                                                                                id = R.id.moreInfoContainer;
                                                                                                LinearLayout moreInfoContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.moreInfoContainer);
                                                                                                if (moreInfoContainer != null) {
                                                                                                id = R.id.myBalance;
                                                                                                TextView myBalance = (TextView) ViewBindings.findChildViewById(view, R.id.myBalance);
                                                                                                if (myBalance != null) {
                                                                                                id = R.id.progressView;
                                                                                                // Fetched as a plain View, with no cast, because it
                                                                                                // is handed to ViewGeneralProgressBinding.bind
                                                                                                // rather than stored directly. The resulting
                                                                                                // binding, not this view, becomes the progressView
                                                                                                // field.
                                                                                                View progressView = ViewBindings.findChildViewById(view, R.id.progressView);
                                                                                                if (progressView != null) {
                                                                                                // The nested binding is created before the remaining
                                                                                                // ids are checked, so it is discarded if a later
                                                                                                // lookup such as radioAll fails.
                                                                                                ViewGeneralProgressBinding progressViewBinding =
                                                                                                        ViewGeneralProgressBinding.bind(progressView);
                                                                                                id = R.id.radioAll;
                                                                                                RadioButton radioAll = (RadioButton) ViewBindings.findChildViewById(view, R.id.radioAll);
                                                                                                if (radioAll != null) {
                                                                                                id = R.id.radioPlayers;
                                                                                                RadioButton radioPlayers = (RadioButton) ViewBindings.findChildViewById(view, R.id.radioPlayers);
                                                                                                if (radioPlayers != null) {
                                                                                                id = R.id.redirectVoiceRoomCover;
                                                                                                SimpleDraweeView redirectVoiceRoomCover = (SimpleDraweeView) ViewBindings.findChildViewById(view, R.id.redirectVoiceRoomCover);
                                                                                                if (redirectVoiceRoomCover != null) {
                                                                                                id = R.id.redirectVoiceRoomHint;
                                                                                                TextView redirectVoiceRoomHint =
                                                                                                        (TextView) ViewBindings.findChildViewById(view, R.id.redirectVoiceRoomHint);
                                                                                                if (redirectVoiceRoomHint != null) {
                                                                                                id = R.id.redirectVoiceRoomName;
                                                                                                TextView redirectVoiceRoomName =
                                                                                                        (TextView) ViewBindings.findChildViewById(view, R.id.redirectVoiceRoomName);
                                                                                                if (redirectVoiceRoomName != null) {
                                                                                                id = R.id.redirectVoiceRoomSetupBtn;
                                                                                                // redirectVoiceRoomSetupBtn is required only for its
                                                                                                // presence.
                                                                                                TextView redirectVoiceRoomSetupBtn = (TextView) ViewBindings.findChildViewById(view, R.id.redirectVoiceRoomSetupBtn);
                                                                                                if (redirectVoiceRoomSetupBtn != null) {
                                                                                                id = R.id.redirectVoiceRoomTitle;
                                                                                                TextView redirectVoiceRoomTitle = (TextView) ViewBindings.findChildViewById(view, R.id.redirectVoiceRoomTitle);
                                                                                                if (redirectVoiceRoomTitle != null) {
                                                                                                id = R.id.send;
                                                                                                TextView send = (TextView) ViewBindings.findChildViewById(view, R.id.send);
                                                                                                if (send != null) {
                                                                                                id = R.id.specificVoiceRoomContainer;
                                                                                                ConstraintLayout specificVoiceRoomContainer =
                                                                                                        (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.specificVoiceRoomContainer);
                                                                                                if (specificVoiceRoomContainer != null) {
                                                                                                id = R.id.target;
                                                                                                // target is the last id alphabetically and so the
                                                                                                // last check; reaching the return below means all
                                                                                                // thirty-eight lookups succeeded.
                                                                                                RadioGroup target = (RadioGroup) ViewBindings.findChildViewById(view, R.id.target);
                                                                                                if (target != null) {
                                                                                                // Casting view to CoordinatorLayout throws
                                                                                                // ClassCastException if bind was given any other
                                                                                                // root. progressViewBinding, not the raw progress
                                                                                                // view, goes into the progressView slot.
                                                                                                return new DialogRedEnvelopeSettingBinding((CoordinatorLayout) view, amountEditText,
                                                                                                        amountEditTextWrapper, background, balanceContainer, bottomSheet, cancel,
                                                                                                        commentEditText, diamondValue, moneyEditText, moneyEditTextWrapper,
                                                                                                        moreInfoContainer, progressViewBinding, redirectVoiceRoomCover,
                                                                                                        redirectVoiceRoomHint, redirectVoiceRoomName, send,
                                                                                                        specificVoiceRoomContainer, target);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control falls out of the nesting from whichever check failed. getResourceName gives the
        // full package:type/entry name of the stored id, for example one ending in id/send when
        // only send is missing.
        final String missingId = view.getResources().getResourceName(id);
        // A NullPointerException is unchecked, so the compiler does not make callers handle it. No
        // partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The exact view passed to bind, held under its concrete type. It is final and set only in the
     * constructor.
     */
    private final CoordinatorLayout rootView;

    /**
     * Satisfies ViewBinding by returning rootView as a plain View; it is the same instance that
     * getRootLayout returns.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
