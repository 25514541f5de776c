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

import s9.ChildViewFinder;
import s9.ViewBinding;

/**
 * Binds the views of the dialog_red_envelope_setting layout; the root must be a CoordinatorLayout.
 */
public final class DialogRedEnvelopeSettingBinding implements ViewBinding {
    @NonNull
    public final TextInputEditText amountEditText;

    @NonNull
    public final TextInputLayout amountEditTextWrapper;

    @NonNull
    public final FrameLayout background;

    @NonNull
    public final LinearLayout balanceContainer;

    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextInputEditText commentEditText;

    @NonNull
    public final TextView diamondValue;

    @NonNull
    public final TextInputEditText moneyEditText;

    @NonNull
    public final TextInputLayout moneyEditTextWrapper;

    @NonNull
    public final LinearLayout moreInfoContainer;

    @NonNull
    public final ViewGeneralProgressBinding progressView;

    @NonNull
    public final SimpleDraweeView redirectVoiceRoomCover;

    @NonNull
    public final TextView redirectVoiceRoomHint;

    @NonNull
    public final TextView redirectVoiceRoomName;

    @NonNull
    public final TextView send;

    @NonNull
    public final ConstraintLayout specificVoiceRoomContainer;

    @NonNull
    public final RadioGroup target;

    /**
     * Private; only bind calls it, after every required view has been found, so the NonNull fields
     * always hold real views.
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

    @NonNull
    public final CoordinatorLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogRedEnvelopeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the caller must attach the root before its layout params
        // take effect.
        return bind(inflater.inflate(R.layout.dialog_red_envelope_setting, null, false));
    }

    @NonNull
    public static DialogRedEnvelopeSettingBinding bind(@NonNull View view) {
        // Set before each of the many lookups below; a failure anywhere reports just the first
        // missing id in this order.
        int id;
        id = R.id.amountContainer;
        // amountContainer is required but not kept; the same holds for every lookup whose result
        // is not passed to the constructor.
        LinearLayout amountContainer = (LinearLayout) ChildViewFinder.findChildViewById(R.id.amountContainer, view);
        if (amountContainer != null) {
            id = R.id.amountEditText;
            TextInputEditText amountEditText = (TextInputEditText) ChildViewFinder.findChildViewById(R.id.amountEditText, view);
            if (amountEditText != null) {
                id = R.id.amountEditTextWrapper;
                TextInputLayout amountEditTextWrapper = (TextInputLayout) ChildViewFinder.findChildViewById(R.id.amountEditTextWrapper, view);
                if (amountEditTextWrapper != null) {
                    id = R.id.amountHint;
                    TextView amountHint = (TextView) ChildViewFinder.findChildViewById(R.id.amountHint, view);
                    if (amountHint != null) {
                        id = R.id.amountTitle;
                        TextView amountTitle = (TextView) ChildViewFinder.findChildViewById(R.id.amountTitle, view);
                        if (amountTitle != null) {
                            id = R.id.background;
                            FrameLayout background = (FrameLayout) ChildViewFinder.findChildViewById(R.id.background, view);
                            if (background != null) {
                                id = R.id.balanceContainer;
                                LinearLayout balanceContainer = (LinearLayout) ChildViewFinder.findChildViewById(R.id.balanceContainer, view);
                                if (balanceContainer != null) {
                                    id = R.id.blueDiamond;
                                    ImageView blueDiamond = (ImageView) ChildViewFinder.findChildViewById(R.id.blueDiamond, view);
                                    if (blueDiamond != null) {
                                        id = R.id.bottomBarrier;
                                        // A ConstraintLayout Barrier is a helper view, yet it is
                                        // still looked up by id and must exist.
                                        Barrier bottomBarrier = (Barrier) ChildViewFinder.findChildViewById(R.id.bottomBarrier, view);
                                        if (bottomBarrier != null) {
                                            id = R.id.bottomSheet;
                                            LinearLayout bottomSheet = (LinearLayout) ChildViewFinder.findChildViewById(R.id.bottomSheet, view);
                                            if (bottomSheet != null) {
                                                id = R.id.cancel;
                                                TextView cancel = (TextView) ChildViewFinder.findChildViewById(R.id.cancel, view);
                                                if (cancel != null) {
                                                    id = R.id.commentContainer;
                                                    LinearLayout commentContainer = (LinearLayout) ChildViewFinder.findChildViewById(R.id.commentContainer, view);
                                                    if (commentContainer != null) {
                                                        id = R.id.commentEditText;
                                                        TextInputEditText commentEditText = (TextInputEditText) ChildViewFinder.findChildViewById(R.id.commentEditText, view);
                                                        if (commentEditText != null) {
                                                            id = R.id.commentHint;
                                                            TextView commentHint = (TextView) ChildViewFinder.findChildViewById(R.id.commentHint, view);
                                                            if (commentHint != null) {
                                                                id = R.id.commentTitle;
                                                                TextView commentTitle = (TextView) ChildViewFinder.findChildViewById(R.id.commentTitle, view);
                                                                if (commentTitle != null) {
                                                                    id = R.id.conditionContainer;
                                                                    LinearLayout conditionContainer = (LinearLayout) ChildViewFinder.findChildViewById(R.id.conditionContainer, view);
                                                                    if (conditionContainer != null) {
                                                                        id = R.id.conditionTitle;
                                                                        TextView conditionTitle = (TextView) ChildViewFinder.findChildViewById(R.id.conditionTitle, view);
                                                                        if (conditionTitle != null) {
                                                                            id = R.id.diamondValue;
                                                                            TextView diamondValue = (TextView) ChildViewFinder.findChildViewById(R.id.diamondValue, view);
                                                                            if (diamondValue != null) {
                                                                                id = R.id.howToPlay;
                                                                                TextView howToPlay = (TextView) ChildViewFinder.findChildViewById(R.id.howToPlay, view);
                                                                                if (howToPlay != null) {
                                                                                    id = R.id.infoContainer;
                                                                                    RelativeLayout infoContainer = (RelativeLayout) ChildViewFinder.findChildViewById(R.id.infoContainer, view);
                                                                                    if (infoContainer != null) {
                                                                                        id = R.id.moneyEditText;
                                                                                        TextInputEditText moneyEditText = (TextInputEditText) ChildViewFinder.findChildViewById(R.id.moneyEditText, view);
                                                                                        if (moneyEditText != null) {
                                                                                            id = R.id.moneyEditTextWrapper;
                                                                                            TextInputLayout moneyEditTextWrapper = (TextInputLayout) ChildViewFinder.findChildViewById(R.id.moneyEditTextWrapper, view);
                                                                                            if (moneyEditTextWrapper != null) {
                                                                                                id = R.id.moneyHint;
                                                                                                TextView moneyHint = (TextView) ChildViewFinder.findChildViewById(R.id.moneyHint, view);
                                                                                                if (moneyHint != null) {
                                                                                                id = R.id.moneyTitle;
                                                                                                TextView moneyTitle = (TextView) ChildViewFinder.findChildViewById(R.id.moneyTitle, view);
                                                                                                if (moneyTitle != null) {
                                                                                                id = R.id.moneyTitleContainer;
                                                                                                LinearLayout moneyTitleContainer = (LinearLayout) ChildViewFinder.findChildViewById(R.id.moneyTitleContainer, view);
                                                                                                if (moneyTitleContainer != null) {
                                                                                                id = R.id.moreInfoContainer;
                                                                                                LinearLayout moreInfoContainer = (LinearLayout) ChildViewFinder.findChildViewById(R.id.moreInfoContainer, view);
                                                                                                if (moreInfoContainer != null) {
                                                                                                id = R.id.myBalance;
                                                                                                TextView myBalance = (TextView) ChildViewFinder.findChildViewById(R.id.myBalance, view);
                                                                                                if (myBalance != null) {
                                                                                                id = R.id.progressView;
                                                                                                // progressView is an included layout: the found view
                                                                                                // is wrapped by its own binding, and that bind can
                                                                                                // throw for its own missing children before the
                                                                                                // remaining lookups run.
                                                                                                View progressView = ChildViewFinder.findChildViewById(R.id.progressView, view);
                                                                                                if (progressView != null) {
                                                                                                // The wrapper binding, not the raw view, is stored
                                                                                                // in the progressView field.
                                                                                                ViewGeneralProgressBinding progressViewBinding =
                                                                                                        ViewGeneralProgressBinding.bind(progressView);
                                                                                                id = R.id.radioAll;
                                                                                                // The radio buttons must exist but are not kept;
                                                                                                // callers reach them through the target RadioGroup.
                                                                                                RadioButton radioAll = (RadioButton) ChildViewFinder.findChildViewById(R.id.radioAll, view);
                                                                                                if (radioAll != null) {
                                                                                                id = R.id.radioPlayers;
                                                                                                RadioButton radioPlayers = (RadioButton) ChildViewFinder.findChildViewById(R.id.radioPlayers, view);
                                                                                                if (radioPlayers != null) {
                                                                                                id = R.id.redirectVoiceRoomCover;
                                                                                                SimpleDraweeView redirectVoiceRoomCover = (SimpleDraweeView) ChildViewFinder.findChildViewById(R.id.redirectVoiceRoomCover, view);
                                                                                                if (redirectVoiceRoomCover != null) {
                                                                                                id = R.id.redirectVoiceRoomHint;
                                                                                                TextView redirectVoiceRoomHint =
                                                                                                        (TextView) ChildViewFinder.findChildViewById(R.id.redirectVoiceRoomHint, view);
                                                                                                if (redirectVoiceRoomHint != null) {
                                                                                                id = R.id.redirectVoiceRoomName;
                                                                                                TextView redirectVoiceRoomName =
                                                                                                        (TextView) ChildViewFinder.findChildViewById(R.id.redirectVoiceRoomName, view);
                                                                                                if (redirectVoiceRoomName != null) {
                                                                                                id = R.id.redirectVoiceRoomSetupBtn;
                                                                                                TextView redirectVoiceRoomSetupBtn = (TextView) ChildViewFinder.findChildViewById(R.id.redirectVoiceRoomSetupBtn, view);
                                                                                                if (redirectVoiceRoomSetupBtn != null) {
                                                                                                id = R.id.redirectVoiceRoomTitle;
                                                                                                TextView redirectVoiceRoomTitle = (TextView) ChildViewFinder.findChildViewById(R.id.redirectVoiceRoomTitle, view);
                                                                                                if (redirectVoiceRoomTitle != null) {
                                                                                                id = R.id.send;
                                                                                                TextView send = (TextView) ChildViewFinder.findChildViewById(R.id.send, view);
                                                                                                if (send != null) {
                                                                                                id = R.id.specificVoiceRoomContainer;
                                                                                                ConstraintLayout specificVoiceRoomContainer =
                                                                                                        (ConstraintLayout) ChildViewFinder.findChildViewById(R.id.specificVoiceRoomContainer, view);
                                                                                                if (specificVoiceRoomContainer != null) {
                                                                                                id = R.id.target;
                                                                                                RadioGroup target = (RadioGroup) ChildViewFinder.findChildViewById(R.id.target, view);
                                                                                                if (target != null) {
                                                                                                // Reached only after all thirty-four lookups pass;
                                                                                                // the cast fails with ClassCastException if the root
                                                                                                // is not a CoordinatorLayout.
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
        // Reached only when some lookup returned null; id still names that view for the exception
        // message.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private final CoordinatorLayout rootView;

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
