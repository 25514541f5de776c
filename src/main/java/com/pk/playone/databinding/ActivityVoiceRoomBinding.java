/*
 * Binds the activity_voice_room layout, whose root is a FrameLayout, to typed references for the
 * voice room screen: seat layouts, the message list, input and action controls, Compose hosts, and
 * gift, sticker and danmaku views. inflate builds the tree with no parent and passes its root to
 * bind. bind looks up each required id below the root in one fixed order and stops at the first
 * missing one with a NullPointerException that names it. Four included layouts are wrapped in
 * their own binding classes, five required views are checked but not stored, and the rest go
 * positionally to the private constructor.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kuaishou.akdanmaku.ui.DanmakuView;
import com.pk.playone.R;
import com.pk.playone.ui.streaming_room.voice_room.seat.view.owner_seat.OwnerSeatView;
import com.pk.playone.widget.animated_resource.AnimatedResourceRenderer;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * All fields are final and set once in the constructor, so a binding always refers to the tree it
 * was built from. Inflating again needs a new instance.
 */
public final class ActivityVoiceRoomBinding implements ViewBinding {
    @NonNull
    public final AnimatedResourceRenderer animatedResourceRenderer;
    /**
     * The ComposeView fields are hosts into which Compose content can be set. This class only
     * locates them and sets no content.
     */
    @NonNull
    public final ComposeView announcementCompose;
    @NonNull
    public final ComposeView bottomEndCompose;
    @NonNull
    public final ComposeView composeDialogs;
    /**
     * container is a ConstraintLayout found below the root. It is a separate object from the
     * FrameLayout root held in rootLayout.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final DanmakuView danmakuView;
    /**
     * A nested binding rather than a View. bind finds the include root with id eightSeatsLayout
     * and passes it to LayoutVoiceRoomEightSeatBinding.bind, so that layout's children are reached
     * through this object.
     */
    @NonNull
    public final LayoutVoiceRoomEightSeatBinding eightSeatsLayout;
    @NonNull
    public final TextView followOwnerBtn;
    /**
     * Built the same way as eightSeatsLayout, from the child with id fourSeatsLayout. bind
     * requires both ids, so both seat bindings exist in every instance.
     */
    @NonNull
    public final LayoutVoiceRoomFourSeatBinding fourSeatsLayout;
    @NonNull
    public final ComposeView giftTossingCompose;
    /**
     * This field name differs from its resource id, gift_view. mic_icon, mic_view, sofa_view,
     * speaker_icon, speaker_view and sticker_view follow the same pattern, so searching for the id
     * will not find the field.
     */
    @NonNull
    public final FrameLayout giftView;
    @NonNull
    public final ComposeView hourlyRankingContainer;
    @NonNull
    public final ImageView inputActionMore;
    @NonNull
    public final LinearLayout inputActionsOverlay;
    @NonNull
    public final LinearLayout inputPreviewArea;
    /**
     * Held as a plain View because bind applies no cast to this lookup. roomOwnerInfoBg and
     * swipeDetectingView are typed the same way.
     */
    @NonNull
    public final View keyboardMaskView;
    @NonNull
    public final ImageView leaveVoiceRoom;
    @NonNull
    public final ComposeView lotteryLabelContainer;
    @NonNull
    public final ImageView micIcon;
    @NonNull
    public final FrameLayout micView;
    @NonNull
    public final ImageView moreAction;
    @NonNull
    public final AppCompatButton newMessagePromptBtn;
    @NonNull
    public final ComposeView nicknameEntryView;
    /**
     * ownerSeatInHeader and singleOwnerSeat are both OwnerSeatView instances, found under two
     * distinct ids of the same names. bind requires both.
     */
    @NonNull
    public final OwnerSeatView ownerSeatInHeader;
    @NonNull
    public final ImageView ownerSetting;
    @NonNull
    public final TextView previewMessage;
    /**
     * A nested binding over the child with id progressView. It is built in bind before the
     * remaining lookups run.
     */
    @NonNull
    public final ViewGeneralProgressBinding progressView;
    @NonNull
    public final ComposeView rankContainer;
    @NonNull
    public final ComposeView redEnvelopRainGameScreen;
    /**
     * SimpleDraweeView is Fresco's image view. The binding locates it and sets no image.
     */
    @NonNull
    public final SimpleDraweeView roomBg;
    @NonNull
    public final ComposeView roomInfoCompose;
    @NonNull
    public final View roomOwnerInfoBg;
    /**
     * The message list. bind locates it but attaches no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvMessage;
    /**
     * Kept as a field, unlike rvMessageBarrier, which bind requires but discards.
     */
    @NonNull
    public final Barrier seatLayoutBarrier;
    @NonNull
    public final OwnerSeatView singleOwnerSeat;
    @NonNull
    public final FrameLayout sofaView;
    @NonNull
    public final ImageView speakerIcon;
    @NonNull
    public final FrameLayout speakerView;
    @NonNull
    public final FrameLayout stickerView;
    @NonNull
    public final View swipeDetectingView;
    /**
     * A nested binding over the child with id voiceRoomChatActions. LayoutChatActionsBinding.bind
     * is called inside the constructor argument list, as the last step of a successful bind.
     */
    @NonNull
    public final LayoutChatActionsBinding voiceRoomChatActions;

    /**
     * The view passed to bind, cast to FrameLayout. getRoot and getRootLayout both return this
     * object.
     */
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Private, so bind is its only caller, and every argument is matched by position. Many
     * parameters share a type: ten ComposeView, six ImageView and six FrameLayout counting the
     * root. Swapping two of them in bind still compiles and silently stores the wrong view in a
     * field.
     */
    private ActivityVoiceRoomBinding(@NonNull FrameLayout frameLayout, @NonNull AnimatedResourceRenderer animatedResourceRenderer, @NonNull ComposeView composeView, @NonNull ComposeView composeView2, @NonNull ComposeView composeView3, @NonNull ConstraintLayout constraintLayout, @NonNull DanmakuView danmakuView, @NonNull LayoutVoiceRoomEightSeatBinding layoutVoiceRoomEightSeatBinding, @NonNull TextView textView, @NonNull LayoutVoiceRoomFourSeatBinding layoutVoiceRoomFourSeatBinding, @NonNull ComposeView composeView4, @NonNull FrameLayout frameLayout2, @NonNull ComposeView composeView5, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull View view, @NonNull ImageView imageView2, @NonNull ComposeView composeView6, @NonNull ImageView imageView3, @NonNull FrameLayout frameLayout3, @NonNull ImageView imageView4, @NonNull AppCompatButton appCompatButton, @NonNull ComposeView composeView7, @NonNull OwnerSeatView ownerSeatView, @NonNull ImageView imageView5, @NonNull TextView textView2, @NonNull ViewGeneralProgressBinding viewGeneralProgressBinding, @NonNull ComposeView composeView8, @NonNull ComposeView composeView9, @NonNull SimpleDraweeView simpleDraweeView, @NonNull ComposeView composeView10, @NonNull View view2, @NonNull RecyclerView recyclerView, @NonNull Barrier barrier, @NonNull OwnerSeatView ownerSeatView2, @NonNull FrameLayout frameLayout4, @NonNull ImageView imageView6, @NonNull FrameLayout frameLayout5, @NonNull FrameLayout frameLayout6, @NonNull View view3, @NonNull LayoutChatActionsBinding layoutChatActionsBinding) {
        // The root is assigned first, and each other parameter goes to the field of its position.
        // The argument list in bind must keep exactly this order.
        this.rootLayout = frameLayout;
        this.animatedResourceRenderer = animatedResourceRenderer;
        this.announcementCompose = composeView;
        this.bottomEndCompose = composeView2;
        this.composeDialogs = composeView3;
        this.container = constraintLayout;
        this.danmakuView = danmakuView;
        // Nested bindings arrive already built, and the constructor stores them without touching
        // their views.
        this.eightSeatsLayout = layoutVoiceRoomEightSeatBinding;
        this.followOwnerBtn = textView;
        this.fourSeatsLayout = layoutVoiceRoomFourSeatBinding;
        this.giftTossingCompose = composeView4;
        this.giftView = frameLayout2;
        this.hourlyRankingContainer = composeView5;
        this.inputActionMore = imageView;
        this.inputActionsOverlay = linearLayout;
        this.inputPreviewArea = linearLayout2;
        this.keyboardMaskView = view;
        this.leaveVoiceRoom = imageView2;
        this.lotteryLabelContainer = composeView6;
        this.micIcon = imageView3;
        this.micView = frameLayout3;
        this.moreAction = imageView4;
        this.newMessagePromptBtn = appCompatButton;
        this.nicknameEntryView = composeView7;
        this.ownerSeatInHeader = ownerSeatView;
        this.ownerSetting = imageView5;
        this.previewMessage = textView2;
        this.progressView = viewGeneralProgressBinding;
        this.rankContainer = composeView8;
        this.redEnvelopRainGameScreen = composeView9;
        this.roomBg = simpleDraweeView;
        this.roomInfoCompose = composeView10;
        this.roomOwnerInfoBg = view2;
        this.rvMessage = recyclerView;
        this.seatLayoutBarrier = barrier;
        this.singleOwnerSeat = ownerSeatView2;
        this.sofaView = frameLayout4;
        this.speakerIcon = imageView6;
        this.speakerView = frameLayout5;
        this.stickerView = frameLayout6;
        this.swipeDetectingView = view3;
        this.voiceRoomChatActions = layoutChatActionsBinding;
    }

    /**
     * Walks the required ids as a chain of nested null checks, each guarding the next, so at most
     * one missing id is reported per call. Success needs every lookup to be non-null. Any null
     * drops out of the chain to the single throw at the end, and no partial binding is returned.
     */
    @NonNull
    public static ActivityVoiceRoomBinding bind(@NonNull View view) {
        // Set to actionContainer up front because that is the first id checked. After that it is
        // reassigned just before most later lookups.
        int i11 = R.id.actionContainer;
        // actionContainer must exist, but its reference is discarded and no field exposes it.
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.actionContainer)) != null) {
            i11 = R.id.animatedResourceRenderer;
            // The cast applies to whatever view carries this id. A view of an unrelated class with
            // the id fails with ClassCastException, not the missing-view message.
            AnimatedResourceRenderer animatedResourceRenderer = (AnimatedResourceRenderer) ViewBindings.findChildViewById(view, R.id.animatedResourceRenderer);
            if (animatedResourceRenderer != null) {
                i11 = R.id.announcementCompose;
                ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.announcementCompose);
                if (composeView != null) {
                    // The order of these checks decides which id is reported when several are
                    // missing. For example, with both bottomEndCompose and roomBg absent, the
                    // message names bottomEndCompose, because the chain stops there and roomBg is
                    // never looked up.
                    i11 = R.id.bottomEndCompose;
                    ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(view, R.id.bottomEndCompose);
                    if (composeView2 != null) {
                        i11 = R.id.composeDialogs;
                        ComposeView composeView3 = (ComposeView) ViewBindings.findChildViewById(view, R.id.composeDialogs);
                        if (composeView3 != null) {
                            i11 = R.id.container;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container);
                            if (constraintLayout != null) {
                                i11 = R.id.danmakuView;
                                DanmakuView danmakuView = (DanmakuView) ViewBindings.findChildViewById(view, R.id.danmakuView);
                                if (danmakuView != null) {
                                    i11 = R.id.eightSeatsLayout;
                                    // An include root is fetched as a plain View and only then
                                    // wrapped in its binding class.
                                    View findChildView = ViewBindings.findChildViewById(view, R.id.eightSeatsLayout);
                                    if (findChildView != null) {
                                        // The nested bind runs here, ahead of every lookup below.
                                        // Any failure it raises for its own children therefore
                                        // surfaces before the outer checks finish.
                                        LayoutVoiceRoomEightSeatBinding bind = LayoutVoiceRoomEightSeatBinding.bind(findChildView);
                                        i11 = R.id.followOwnerBtn;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.followOwnerBtn);
                                        if (textView != null) {
                                            i11 = R.id.fourSeatsLayout;
                                            View findChildView2 = ViewBindings.findChildViewById(view, R.id.fourSeatsLayout);
                                            if (findChildView2 != null) {
                                                LayoutVoiceRoomFourSeatBinding bind2 = LayoutVoiceRoomFourSeatBinding.bind(findChildView2);
                                                i11 = R.id.giftTossingCompose;
                                                ComposeView composeView4 = (ComposeView) ViewBindings.findChildViewById(view, R.id.giftTossingCompose);
                                                if (composeView4 != null) {
                                                    i11 = R.id.gift_view;
                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.gift_view);
                                                    if (frameLayout != null) {
                                                        i11 = R.id.hourlyRankingContainer;
                                                        ComposeView composeView5 = (ComposeView) ViewBindings.findChildViewById(view, R.id.hourlyRankingContainer);
                                                        if (composeView5 != null) {
                                                            i11 = R.id.inputActionMore;
                                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.inputActionMore);
                                                            if (imageView != null) {
                                                                i11 = R.id.inputActionsOverlay;
                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.inputActionsOverlay);
                                                                if (linearLayout != null) {
                                                                    i11 = R.id.inputPreviewArea;
                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.inputPreviewArea);
                                                                    if (linearLayout2 != null) {
                                                                        i11 = R.id.keyboardMaskView;
                                                                        // No cast is applied, so any View type with this id
                                                                        // is accepted.
                                                                        View findChildView3 = ViewBindings.findChildViewById(view, R.id.keyboardMaskView);
                                                                        if (findChildView3 != null) {
                                                                            i11 = R.id.leaveVoiceRoom;
                                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.leaveVoiceRoom);
                                                                            if (imageView2 != null) {
                                                                                i11 = R.id.lotteryLabelContainer;
                                                                                ComposeView composeView6 = (ComposeView) ViewBindings.findChildViewById(view, R.id.lotteryLabelContainer);
                                                                                if (composeView6 != null) {
                                                                                    i11 = R.id.mic_icon;
                                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.mic_icon);
                                                                                    if (imageView3 != null) {
                                                                                        i11 = R.id.mic_view;
                                                                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.mic_view);
                                                                                        if (frameLayout2 != null) {
                                                                                            i11 = R.id.moreAction;
                                                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.moreAction);
                                                                                            if (imageView4 != null) {
                                                                                                i11 = R.id.newMessagePromptBtn;
                                                                                                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.newMessagePromptBtn);
                                                                                                if (appCompatButton != null) {
                                                                                                    i11 = R.id.nicknameEntryView;
                                                                                                    ComposeView composeView7 = (ComposeView) ViewBindings.findChildViewById(view, R.id.nicknameEntryView);
                                                                                                    if (composeView7 != null) {
                                                                                                        // Unlike its neighbours, this check does not assign
                                                                                                        // i11 first. The else branch further down sets it,
                                                                                                        // so a missing overlayFragmentContainer is reported
                                                                                                        // under its own id and not as nicknameEntryView,
                                                                                                        // which i11 still holds at this point.
                                                                                                        if (((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.overlayFragmentContainer)) != null) {
                                                                                                            i11 = R.id.ownerSeatInHeader;
                                                                                                            OwnerSeatView ownerSeatView = (OwnerSeatView) ViewBindings.findChildViewById(view, R.id.ownerSeatInHeader);
                                                                                                            if (ownerSeatView != null) {
                                                                                                                i11 = R.id.ownerSetting;
                                                                                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.ownerSetting);
                                                                                                                if (imageView5 != null) {
                                                                                                                    i11 = R.id.previewMessage;
                                                                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.previewMessage);
                                                                                                                    if (textView2 != null) {
                                                                                                                        i11 = R.id.progressView;
                                                                                                                        View findChildView4 = ViewBindings.findChildViewById(view, R.id.progressView);
                                                                                                                        if (findChildView4 != null) {
                                                                                                                            // Bound as soon as it is found, like the seat
                                                                                                                            // includes, so its own checks run before
                                                                                                                            // rankContainer and the ids that follow.
                                                                                                                            ViewGeneralProgressBinding bind3 = ViewGeneralProgressBinding.bind(findChildView4);
                                                                                                                            i11 = R.id.rankContainer;
                                                                                                                            ComposeView composeView8 = (ComposeView) ViewBindings.findChildViewById(view, R.id.rankContainer);
                                                                                                                            if (composeView8 != null) {
                                                                                                                                i11 = R.id.redEnvelopRainGameScreen;
                                                                                                                                ComposeView composeView9 = (ComposeView) ViewBindings.findChildViewById(view, R.id.redEnvelopRainGameScreen);
                                                                                                                                if (composeView9 != null) {
                                                                                                                                    i11 = R.id.roomBg;
                                                                                                                                    SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBindings.findChildViewById(view, R.id.roomBg);
                                                                                                                                    if (simpleDraweeView != null) {
                                                                                                                                        i11 = R.id.roomInfoCompose;
                                                                                                                                        ComposeView composeView10 = (ComposeView) ViewBindings.findChildViewById(view, R.id.roomInfoCompose);
                                                                                                                                        if (composeView10 != null) {
                                                                                                                                            i11 = R.id.roomOwnerInfoBg;
                                                                                                                                            View findChildView5 = ViewBindings.findChildViewById(view, R.id.roomOwnerInfoBg);
                                                                                                                                            if (findChildView5 != null) {
                                                                                                                                                i11 = R.id.rvMessage;
                                                                                                                                                // rvMessage is stored, while the barrier checked
                                                                                                                                                // next is not.
                                                                                                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvMessage);
                                                                                                                                                if (recyclerView != null) {
                                                                                                                                                    // Same pattern as overlayFragmentContainer: i11
                                                                                                                                                    // still holds rvMessage here, and only the else
                                                                                                                                                    // branch below switches it to rvMessageBarrier.
                                                                                                                                                    if (((Barrier) ViewBindings.findChildViewById(view, R.id.rvMessageBarrier)) != null) {
                                                                                                                                                        i11 = R.id.seatLayoutBarrier;
                                                                                                                                                        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.seatLayoutBarrier);
                                                                                                                                                        if (barrier != null) {
                                                                                                                                                            i11 = R.id.singleOwnerSeat;
                                                                                                                                                            OwnerSeatView ownerSeatView2 = (OwnerSeatView) ViewBindings.findChildViewById(view, R.id.singleOwnerSeat);
                                                                                                                                                            if (ownerSeatView2 != null) {
                                                                                                                                                                i11 = R.id.sofa_view;
                                                                                                                                                                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.sofa_view);
                                                                                                                                                                if (frameLayout3 != null) {
                                                                                                                                                                    i11 = R.id.speaker_icon;
                                                                                                                                                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.speaker_icon);
                                                                                                                                                                    if (imageView6 != null) {
                                                                                                                                                                        i11 = R.id.speaker_view;
                                                                                                                                                                        FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.speaker_view);
                                                                                                                                                                        if (frameLayout4 != null) {
                                                                                                                                                                            i11 = R.id.sticker_view;
                                                                                                                                                                            FrameLayout frameLayout5 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.sticker_view);
                                                                                                                                                                            if (frameLayout5 != null) {
                                                                                                                                                                                i11 = R.id.swipeDetectingView;
                                                                                                                                                                                View findChildView6 = ViewBindings.findChildViewById(view, R.id.swipeDetectingView);
                                                                                                                                                                                if (findChildView6 != null) {
                                                                                                                                                                                    // The two arrows use the ordinary pattern of setting
                                                                                                                                                                                    // i11 before the lookup. Both are required and
                                                                                                                                                                                    // neither is stored.
                                                                                                                                                                                    i11 = R.id.swipeNextArrow;
                                                                                                                                                                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.swipeNextArrow)) != null) {
                                                                                                                                                                                        i11 = R.id.swipePrevArrow;
                                                                                                                                                                                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.swipePrevArrow)) != null) {
                                                                                                                                                                                            i11 = R.id.voiceRoomChatActions;
                                                                                                                                                                                            // The last lookup in the chain. Reaching its
                                                                                                                                                                                            // non-null branch means every earlier check passed.
                                                                                                                                                                                            View findChildView7 = ViewBindings.findChildViewById(view, R.id.voiceRoomChatActions);
                                                                                                                                                                                            if (findChildView7 != null) {
                                                                                                                                                                                                // Locals map to constructor parameters by position,
                                                                                                                                                                                                // not by name. The root takes the constructor's
                                                                                                                                                                                                // first FrameLayout slot, so local frameLayout
                                                                                                                                                                                                // (gift_view) lands in parameter frameLayout2 and
                                                                                                                                                                                                // field giftView, and local findChildView3
                                                                                                                                                                                                // (keyboardMaskView) lands in parameter view.
                                                                                                                                                                                                // LayoutChatActionsBinding.bind runs while this
                                                                                                                                                                                                // argument list is evaluated, so if it throws, no
                                                                                                                                                                                                // binding is created.
                                                                                                                                                                                                return new ActivityVoiceRoomBinding((FrameLayout) view, animatedResourceRenderer, composeView, composeView2, composeView3, constraintLayout, danmakuView, bind, textView, bind2, composeView4, frameLayout, composeView5, imageView, linearLayout, linearLayout2, findChildView3, imageView2, composeView6, imageView3, frameLayout2, imageView4, appCompatButton, composeView7, ownerSeatView, imageView5, textView2, bind3, composeView8, composeView9, simpleDraweeView, composeView10, findChildView5, recyclerView, barrier, ownerSeatView2, frameLayout3, imageView6, frameLayout4, frameLayout5, findChildView6, LayoutChatActionsBinding.bind(findChildView7));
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
                                                                                                                                                    } else {
                                                                                                                                                        // Reached only when rvMessage was found but
                                                                                                                                                        // rvMessageBarrier was not. It records the barrier
                                                                                                                                                        // id for the throw at the end.
                                                                                                                                                        i11 = R.id.rvMessageBarrier;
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
                                                                                                        } else {
                                                                                                            // Reached only when nicknameEntryView was found but
                                                                                                            // overlayFragmentContainer was not.
                                                                                                            i11 = R.id.overlayFragmentContainer;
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
        // Every failed check falls through the nested blocks to this throw. Example: if every view
        // exists except rankContainer, i11 was set to rankContainer just before its lookup, that
        // lookup returned null, and nothing after it ran. The message then reads "Missing required
        // view with ID:" followed by getResourceName's package:id/rankContainer form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i11)));
    }

    @NonNull
    public static ActivityVoiceRoomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the FrameLayout root detached, and the
        // root's own layout_* attributes are not applied. The caller attaches getRoot() itself.
        return bind(layoutInflater.inflate(R.layout.activity_voice_room, null, false));
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Satisfies ViewBinding with the root typed as View. getRootLayout returns the same object
        // typed as FrameLayout.
        return this.rootLayout;
    }

    @NonNull
    public final FrameLayout getRootLayout() {
        return this.rootLayout;
    }
}
