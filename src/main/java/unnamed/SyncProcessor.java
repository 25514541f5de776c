/*
 * Collects unrelated static helpers around a single abstract hook. Three Jetpack Compose screen
 * functions each build one layout node, key their callbacks on the composer's change bits and
 * register a restart lambda so the composer can re-run them. Other helpers split a type's argument
 * list across a chain of nested sources and gather captured type parameters. The rest build a
 * vector painter from an image spec, export message-delivery metrics and analytics events for
 * Firebase Messaging, parse Vorbis headers and comments and OBU byte streams, strip or resolve cue
 * text sizes, and read text or lines from readers. The few calls between them run in a fixed
 * order: exportDeliveryMetrics runs hasAnalyticsFlag, logScionEvent and isBigQueryExportEnabled
 * before it builds an event, rememberVectorPainter runs buildVectorTree, and readCommentHeader can
 * run verifyVorbisHeader first.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.pk.playone.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Apart from the one abstract method, every member is static and reads no instance state, so
 * callers use the helpers without a subclass instance.
 */
public abstract class SyncProcessor {
    public static final int NO_FLAGS = 0;
    public static final int ZERO_VALUE = 0;
    public static final int DEFAULT_FLAG = 0;

    /**
     * The only hook a subclass must supply: it gets the load kind, the current paged snapshot and
     * a continuation, and returns its result as a plain Object.
     */
    public abstract Object provideValue(LoadKind loadKind, PagedSnapshot pagedSnapshot, SuspendContinuation continuation);

    /**
     * Draws a box holding the recommended list and, while the UI state's modal is a PlanVisible, a
     * delete-confirmation dialog. The box node is always built on Modifier.Companion, so the
     * modifier argument only reaches the restart lambda when composition is skipped.
     */
    public static final void recommendComponent(RecommendViewModel screenState, Function0 onPrimary, Function1 onSelect, Modifier modifier, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1583605207);
        // Each parameter owns three bits of the change mask, starting at bit 1: 4, 32 and 256 mean
        // the instance changed, 2, 16 and 128 mean it did not. 0xc00 fills the fourth slot without
        // a comparison. Example: i = 0 and nothing changed gives 2 | 16 | 128 | 0xc00 = 0xc92.
        int dirty = i | (composerImpl.changedInstance(screenState) ? 4 : 2) | (composerImpl.changedInstance(onPrimary) ? 32 : 16)
                | (composerImpl.changedInstance(onSelect) ? 256 : 128) | 0xc00;
        Modifier resultModifier;
        // The body may be skipped only when bit 0 (forced run) is clear and each of the four slots
        // shows its "same" bit. With the 0xc92 example, 0xc92 & 0x493 = 0x492 = 1170, so
        // shouldExecute gets false and the composer may skip.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            BoxAlignment boxAlignment = BoxFactory.measurePolicy(ArgumentDelegate.topStart, false);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            ComposerInternals.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // The node is created only while the composer is inserting. On later passes the
            // existing node is reused and the updates below write only the values that differ.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, composition locals, key hash, the one-time init block and the
            // modifier are written in this fixed order on every execution. Each updateIfChanged
            // compares with the stored value, so a pass with equal values leaves the node
            // untouched.
            ComposeUtils.updateIfChanged(composerImpl, boxAlignment, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(composerImpl, currentCompositionLocalScope, ComposeNodeFactory.SetLayoutInfo);
            ComposeUtils.updateIfChanged(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.runOnce(composerImpl, ComposeNodeFactory.InitBlock);
            ComposeUtils.updateIfChanged(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // The activity comes from a composition local and is what the event handler below
            // works with.
            Activity activity = (Activity) composerImpl.consume(StoreHolder.DEFAULT_STORE);
            ObservedState uiState = StateCollector.collectAsState(screenState.uiState, null, composerImpl, 0, 7);
            FlowPropertyRef uiEventRef = new FlowPropertyRef(0, 19, RecommendViewModel.class, screenState, "uiEvent", "getUiEvent()Lkotlinx/coroutines/flow/Flow;");
            boolean activityChanged = composerImpl.changedInstance(activity);
            Object eventHandler = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The event handler is rebuilt only when a different activity instance arrives or
            // nothing is stored yet. Otherwise the stored handler is reused, so the effect below
            // receives the same function across recompositions.
            if (activityChanged || eventHandler == empty) {
                eventHandler = new ChatEventHandler(activity, null, 3);
                composerImpl.updateRememberedValue(eventHandler);
            }
            // Subscribes the handler to the view model's uiEvent flow, which is named through a
            // property reference rather than collected here.
            ComposeEffects.LifecycleEffect(uiEventRef, null, (Function2) eventHandler, composerImpl, 0, 2);
            List list = ((RecommendUiState) uiState.getValue()).items;
            ((RecommendUiState) uiState.getValue()).getClass();
            boolean isLoadMoreLoading = ((RecommendUiState) uiState.getValue()).loadingMore;
            // A slot value of 4 means the caller already reported screenState as changed. Each
            // callback below is rebuilt when that holds, when changedInstance sees a new view
            // model, or when the slot is still empty.
            int stateBits = dirty & 0xe;
            int refreshInvalid = stateBits != 4 && !composerImpl.changedInstance(screenState) ? 0 : 1;
            Object refreshCallback = composerImpl.rememberedValue();
            if (refreshInvalid != 0 || refreshCallback == empty) {
                // The integer after the view model selects which action the shared callback class
                // runs. The refresh, cancel and dismiss callbacks use 0, 1 and 2.
                refreshCallback = new ActionCallback4(screenState, 0);
                composerImpl.updateRememberedValue(refreshCallback);
            }
            Function0 onRefresh = (Function0) refreshCallback;
            int deleteInvalid = stateBits != 4 && !composerImpl.changedInstance(screenState) ? 0 : 1;
            Object deleteCallback = composerImpl.rememberedValue();
            if (deleteInvalid != 0 || deleteCallback == empty) {
                deleteCallback = new DispatchLambda2(9, screenState);
                composerImpl.updateRememberedValue(deleteCallback);
            }
            // The last argument passes onPrimary's change bits (mask 0x70) up six places into
            // 0x1c00 and onSelect's bits (0x380) up nine places into 0x70000. Other slots go to
            // the list as zero.
            ChannelFactory.RecommendedGameList(list, isLoadMoreLoading, onPrimary, onRefresh, onSelect, (Function1) deleteCallback, null, composerImpl,
                    dirty << 6 & 0x1c00 | dirty << 9 & 0x70000);
            VisibleContract modal = ((RecommendUiState) uiState.getValue()).modal;
            if (modal instanceof PlanVisible) {
                composerImpl.startReplaceGroup(-645766536);
                Modifier dialogModifier = SizeModifiers.paddingHorizontalOptional(emptyModifier, 0.0F, 280.0F, 1);
                // Confirm also captures the modal, so a new modal instance rebuilds it even when
                // the view model is unchanged.
                boolean confirmInvalid = (stateBits == 4 || composerImpl.changedInstance(screenState)) | composerImpl.changedInstance(modal);
                Object confirmCallback = composerImpl.rememberedValue();
                if (confirmInvalid || confirmCallback == empty) {
                    confirmCallback = new DispatchingThunk(13, screenState, modal);
                    composerImpl.updateRememberedValue(confirmCallback);
                }
                Function0 onConfirm = (Function0) confirmCallback;
                int cancelInvalid = stateBits != 4 && !composerImpl.changedInstance(screenState) ? 0 : 1;
                Object cancelCallback = composerImpl.rememberedValue();
                if (cancelInvalid != 0 || cancelCallback == empty) {
                    cancelCallback = new ActionCallback4(screenState, 1);
                    composerImpl.updateRememberedValue(cancelCallback);
                }
                Function0 onCancel = (Function0) cancelCallback;
                int dismissInvalid = stateBits != 4 && !composerImpl.changedInstance(screenState) ? 0 : 1;
                Object dismissCallback = composerImpl.rememberedValue();
                if (dismissInvalid != 0 || dismissCallback == empty) {
                    dismissCallback = new ActionCallback4(screenState, 2);
                    composerImpl.updateRememberedValue(dismissCallback);
                }
                // The dialog's confirm, cancel and dismiss each map to a separate view-model
                // action, and the text comes from a string resource, so the message stays
                // localised.
                ModifierAspectRatio.ConfirmDialog(3, R.string.member_plan_delete_confirm_hint, onConfirm, onCancel, (Function0) dismissCallback, dialogModifier, 0, null,
                        composerImpl, 196614, 192);
                composerImpl.endReplaceGroup();
            } else {
                // Both branches open a group with its own key. The empty group for "no dialog"
                // keeps the slot table layout separate from the dialog branch when the modal
                // appears or disappears.
                composerImpl.startReplaceGroup(-645023373);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            resultModifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns null when nothing read during this pass can invalidate it.
        // Otherwise the lambda re-invokes this function with the same arguments and the original
        // mask i.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DispatchLambda4(screenState, onPrimary, onSelect, resultModifier, i, 26));
        }
    }

    /**
     * Lays out a column with a two-panel header and action area. When canJoinRoom is true it adds
     * the room members list and, if the profile has room details, a styled card that opens the
     * room. Eleven parameters plus the modifier share one 32-bit change mask.
     */
    public static final void playerProfileStatsSection(PlayerProfileViewState playerProfileViewState, boolean canJoinRoom, List roomMembers, int maxRoomMembers, Function0 onMicSlotClick,
            Function0 onRoomInviteClick, Function0 onFollowClick, Function0 onCommentClick, Function1 onSendGiftClick, Function1 onRoomClick, Modifier modifier, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2114125196);
        int dirty;
        // A slot of i that is zero means the caller gave no change info, so this call compares the
        // argument itself. Bit 8 of i selects changedInstance (identity) instead of changed
        // (equality) for the view state, and bit 0x200 does the same for roomMembers.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composerImpl.changed(playerProfileViewState) : composerImpl.changedInstance(playerProfileViewState)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changed(canJoinRoom) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= ((i & 0x200) == 0 ? composerImpl.changed(roomMembers) : composerImpl.changedInstance(roomMembers)) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.changed(maxRoomMembers) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onMicSlotClick) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composerImpl.changedInstance(onRoomInviteClick) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            dirty |= composerImpl.changedInstance(onFollowClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            dirty |= composerImpl.changedInstance(onCommentClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            dirty |= composerImpl.changedInstance(onSendGiftClick) ? 67108864 : 33554432;
        }
        // The tenth slot (bits 28-30) is the last that fits in the int. The modifier gets no slot,
        // and a change to it alone does not force this body to run.
        int dirtyAll = (0x30000000 & i) == 0 ? dirty | (composerImpl.changedInstance(onRoomClick) ? 536870912 : 268435456) : dirty;
        Modifier resultModifier;
        // 0x12492493 keeps bit 0 plus the low bit of each of the ten slots. The value 306783378
        // (0x12492492) is the pattern where every slot reports "same" and no run is forced.
        if (composerImpl.shouldExecute((dirtyAll & 0x12492493) != 306783378, dirtyAll & 1)) {
            ColumnPolicy columnPolicy = RememberComponents.columnMeasurePolicy(AlignmentDefaults.verticalTop, ArgumentDelegate.horizontalStart, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            ComposerInternals.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateIfChanged(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(composerImpl, currentCompositionLocalScope, ComposeNodeFactory.SetLayoutInfo);
            ComposeUtils.updateIfChanged(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.runOnce(composerImpl, ComposeNodeFactory.InitBlock);
            ComposeUtils.updateIfChanged(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            long containerColor = Color2.containerColor;
            // Header and actions are passed as composable lambdas with fixed keys. The lambdas
            // capture the current arguments and are handed to RenderTwoPanelLayout with the
            // container color.
            UiHelpers3.RenderTwoPanelLayout(null, ComposableLambdaKt.composableLambda(composerImpl, 1005536566, true, new ProfileHeaderLambda(onMicSlotClick, canJoinRoom, playerProfileViewState, 1)),
                    ComposableLambdaKt.composableLambda(composerImpl, -1033926921, true, new ProfileActionsLambda(playerProfileViewState, onRoomInviteClick, onFollowClick, onCommentClick, canJoinRoom)),
                    containerColor, composerImpl, 3504);
            if (canJoinRoom) {
                composerImpl.startReplaceGroup(-147578641);
                long fontSize = TextUnitKt.getSp(14);
                long memberTextColor = ColorValues.memberTextColor;
                long memberHighlightColor = ColorValues.memberHighlightColor;
                Modifier listModifier = BaseKeyValue.paddingSymmetric(emptyModifier, 12.0F, 8.0F);
                // Slot 9 (mask 0xe000000) equals 0x4000000 only when onSendGiftClick was reported
                // changed. Only then, or on the first pass, is the forwarding callback rebuilt.
                int giftInvalid = (dirtyAll & 0xe000000) == 67108864 ? 1 : 0;
                Object giftCallback = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (giftInvalid != 0 || giftCallback == empty) {
                    giftCallback = new ClickForwarder(onSendGiftClick, 7);
                    composerImpl.updateRememberedValue(giftCallback);
                }
                // dirtyAll >> 6 & 0xe moves roomMembers' bits (7-9) down to the first slot, and
                // dirtyAll << 18 & 0x70000000 moves maxRoomMembers' bits (10-12) up to 28-30. The
                // list gets 14 sp text, member text and highlight colors, and 12/8 padding.
                UiHelpers4.renderList(roomMembers, (Function2) giftCallback, listModifier, new TabTitleComposer(16), 0L, memberTextColor, fontSize, 0L, memberHighlightColor, maxRoomMembers,
                        0.0F, 12.0F, null, null, composerImpl,
                        dirtyAll >> 6 & 0xe | 0x180180 | dirtyAll << 18 & 0x70000000, 48, 13456);
                InVoiceRoomInfo currentRoomInfo = playerProfileViewState.roomDetail;
                if (currentRoomInfo == null) {
                    currentRoomInfo = null;
                }
                // With no room details an empty keyed group stands in for the card, so the slot
                // table keeps the same shape on both paths.
                if (currentRoomInfo == null) {
                    composerImpl.startReplaceGroup(-146543955);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-146543954);
                    Modifier cardModifier = BaseKeyValue.paddingWithDefaults(emptyModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                    String title = StringResources_androidKt.stringResource(R.string.playing_in_voice_room, composerImpl, 0);
                    // The gradient has three stops and the start color fills the first two.
                    Color2[] gradientColors = new Color2[3];
                    long gradientStart = ColorValues.gradientStart;
                    gradientColors[0] = new Color2(gradientStart);
                    gradientColors[1] = new Color2(gradientStart);
                    long gradientEnd = ColorValues.gradientEnd;
                    gradientColors[2] = new Color2(gradientEnd);
                    GradientBrush gradientBrush = PolicyDefaults.linearGradient(CollectionsThrower.listOf(gradientColors), 0.0F, 0.0F, 14);
                    PlayerRoomInfoStyle style = new PlayerRoomInfoStyle(title, gradientBrush);
                    // The room click callback captures both onRoomClick and the room info. It is
                    // rebuilt when onRoomClick's slot equals 0x20000000 (changed), when a
                    // different room info instance arrives, or on first use.
                    boolean roomClickInvalid = (dirtyAll & 0x70000000) == 536870912 | composerImpl.changedInstance(currentRoomInfo);
                    Object roomCallback = composerImpl.rememberedValue();
                    if (roomClickInvalid || roomCallback == empty) {
                        roomCallback = new RoomClickLambda(onRoomClick, currentRoomInfo, 2);
                        composerImpl.updateRememberedValue(roomCallback);
                    }
                    AppUtils4.ComposeStyledCard(currentRoomInfo, style, (Function0) roomCallback, cardModifier, 0.0F, 0.0F, 0L, 0.0F, 0.0F, composerImpl, 12585984, 368);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-146147712);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            resultModifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ProfileStatsRestarter(playerProfileViewState, canJoinRoom, roomMembers, maxRoomMembers, onMicSlotClick, onRoomInviteClick, onFollowClick,
                    onCommentClick, onSendGiftClick, onRoomClick, resultModifier, i));
        }
    }

    /**
     * Shows a row of received badges and, depending on badgeDisplayLimit, one tappable "more" or
     * "all" label under it. Unlike the two functions above, it applies the caller's modifier to
     * its column and tracks modifier changes in the fifth slot.
     */
    public static final void awardWallSection(List displayedReceivedBadgeList, BadgeDisplayLimit badgeDisplayLimit, Function0 onAwardReceivedBadgeClick, Function0 onMoreBadgeClick, Modifier modifier, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1651629637);
        // The limit enum is compared by ordinal, so only a switch to a different constant counts
        // as a change. The modifier uses the fifth slot, 16384 for changed and 8192 for same.
        int dirty = i | (composerImpl.changed(displayedReceivedBadgeList) ? 4 : 2) | (composerImpl.changed(badgeDisplayLimit.ordinal()) ? 32 : 16)
                | (composerImpl.changedInstance(onAwardReceivedBadgeClick) ? 256 : 128)
                | (composerImpl.changedInstance(onMoreBadgeClick) ? 2048 : 1024) | (composerImpl.changed(modifier) ? 16384 : 8192);
        // 0x2493 covers bit 0 and the five slots; 9362 (0x2492) is the all-same pattern that lets
        // the composer skip.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ColumnPolicy columnPolicy = RememberComponents.columnMeasurePolicy(AlignmentDefaults.verticalTop, ArgumentDelegate.horizontalStart, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposerInternals.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateIfChanged(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(composerImpl, currentCompositionLocalScope, ComposeNodeFactory.SetLayoutInfo);
            ComposeUtils.updateIfChanged(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.runOnce(composerImpl, ComposeNodeFactory.InitBlock);
            ComposeUtils.updateIfChanged(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Badges fill the full width with vertical padding 2. The badge list's own change bits
            // (dirty & 0xe) go on as the row's first slot.
            UiHelpers4.renderBadgeRow(displayedReceivedBadgeList, 10, BaseKeyValue.paddingSymmetricWithDefaults(SizeModifiers.fillWidth(emptyModifier, 1.0F), 0.0F, 2.0F, 1), 4.0F, 0.0F,
                    StateCollector.badgeItemContent, composerImpl, dirty & 0xe | 0x30db0, 16);
            // The stored button style is rebuilt only when the limit slot reads 32 (changed) or
            // nothing is stored yet. A new click lambda alone keeps the stored style and the
            // lambda captured in it.
            int limitInvalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object buttonStyle = composerImpl.rememberedValue();
            if (limitInvalid != 0 || buttonStyle == Composer.Companion.getEmpty()) {
                // More pairs the "more" text with onAwardReceivedBadgeClick, All pairs the "all"
                // text with onMoreBadgeClick, and None stores null, so no label is drawn.
                switch (badgeDisplayLimit) {
                    case More:
                        buttonStyle = new ActionButtonStyle(R.string.more_badge, 2131231306, onAwardReceivedBadgeClick);
                        break;
                    case All:
                        buttonStyle = new ActionButtonStyle(R.string.all_badge, 2131231312, onMoreBadgeClick);
                        break;
                    case None:
                        buttonStyle = null;
                        break;
                    default:
                        Unreachable.fail();
                        return;
                }
                composerImpl.updateRememberedValue(buttonStyle);
            }
            ActionButtonStyle actionButton = (ActionButtonStyle) buttonStyle;
            if (actionButton == null) {
                composerImpl.startReplaceGroup(272411752);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(272411753);
                // Emits a node with 10 vertical padding before the label.
                ComposeUiHelpers2.emitNode(composerImpl, SizeModifiers.paddingVertical(emptyModifier, 10.0F));
                // The rounded clip comes before the background, so the background is drawn inside
                // the rounded shape. The click handler is the action stored in the button style.
                Modifier clickableModifier = StateCollector.clickable(BackgroundModifiers.background(ComposeScreens.clip(emptyModifier, ShapeHolder.rounded), ColorValues.badgeBackground, ShapeDefaults.backgroundShape),
                        false, null, actionButton.action, 31);
                ColorTokenHolder alignment = ArgumentDelegate.verticalCenter;
                // Vertical centering and the uneven padding (8 start, 2 top, 4 end, 1 bottom) come
                // after the clickable modifier, so the padded area stays inside the touch target.
                Modifier labelModifier = BaseKeyValue.paddingEach(clickableModifier.then(new ValueNodeAdapter(alignment)), 8.0F, 2.0F, 4.0F, 1.0F);
                int iconResId = actionButton.iconResId;
                long labelColor = ColorValues.badgeContent;
                HorizontalAlignment iconPosition = HorizontalAlignment.End;
                String label = ParcelReader.getStringResource(composerImpl, actionButton.textResId);
                // Only color, an 11 sp size and semi-bold weight are set. The remaining arguments
                // carry unset values, with the final mask marking which of them are defaults.
                LabelTextStyle textStyle = new LabelTextStyle(labelColor, TextUnitKt.getSp(11), TextDefaults.semiBold, null, 0L, 0L, null, 0, 0, 0L, null, 16777208);
                ComposeScreens.BadgeLabel(iconResId, 2.0F, label, textStyle, labelModifier, iconPosition, new DpValue(16.0F), new Color2(labelColor), null, 0, false, 0, composerImpl, 1769520, 0,
                        3840);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda takes the modifier exactly as given, since this function never
            // swaps it for Modifier.Companion.
            endRestartGroup.updateScope(new SwitchLambda6((Object) displayedReceivedBadgeList, (Object) badgeDisplayLimit, (LambdaBase) onAwardReceivedBadgeClick,
                    (LambdaBase) onMoreBadgeClick, modifier, i, 11));
        }
    }

    /**
     * Splits a type's argument list over a chain of sources, starting at offset itemSize. Each
     * source takes as many arguments as it has items, and the chain ends at the first source that
     * is not active. Example: 3 arguments, an active source with 1 item, then an inactive one with
     * 2. The first call takes [0,1) and recurses with offset 1, and the second call takes [1,3).
     */
    public static final InnerTypeChain buildInnerTypeChain(AbstractAnnotatedType abstractAnnotatedType, ActiveItemsSource activeItemsSource, int itemSize) {
        // A null or error-class source ends the chain with null instead of a node.
        if (activeItemsSource == null) {
            return null;
        }
        if (ErrorTypes.isErrorClass(activeItemsSource)) {
            return null;
        }
        // nextItemSize is the end offset, exclusive, of this source's share of the arguments.
        int nextItemSize = activeItemsSource.getItems().size() + itemSize;
        if (activeItemsSource.isActive2()) {
            // If the active source's items reach past the argument count, subList throws
            // IndexOutOfBoundsException.
            List itemList = abstractAnnotatedType.getArguments().subList(itemSize, nextItemSize);
            DeclarationNode normalized = activeItemsSource.normalize();
            // The next link is built from the normalized declaration only when it is itself an
            // ActiveItemsSource. Otherwise the chain stops with null.
            return new InnerTypeChain(activeItemsSource, itemList,
                    buildInnerTypeChain(abstractAnnotatedType, normalized instanceof ActiveItemsSource ? (ActiveItemsSource) normalized : null, nextItemSize));
        } else {
            // An inactive source is last and takes every remaining argument. A count that does not
            // end exactly at the list's size is reported, yet the node is still returned.
            if (nextItemSize != abstractAnnotatedType.getArguments().size()) {
                TypeErrors.reportArgumentMismatch(activeItemsSource);
            }
            return new InnerTypeChain(activeItemsSource, abstractAnnotatedType.getArguments().subList(itemSize, abstractAnnotatedType.getArguments().size()), null);
        }
    }

    /**
     * Returns the source's own items, followed by one CapturedParameter for each parameter found
     * in its parent chain and its first enclosing ClassNode. Sources that are neither active nor
     * normalize to a CallableDeclaration return their own items unchanged.
     */
    public static final List collectTypeParameters(ActiveItemsSource activeItemsSource) {
        List vardescriptors = activeItemsSource.getItems();
        if (!activeItemsSource.isActive2() && !(activeItemsSource.normalize() instanceof CallableDeclaration)) {
            return vardescriptors;
        }
        int baseValue = DescriptorHelpers.baseValue;
        TypeInspector parents = TypeInspector.parents;
        // The chain is generated from the source through parents, and drop(1) removes the source
        // itself, so only its ancestors are scanned.
        Sequence parentSequence = SequenceOps.drop(SequenceBuilders.generate(activeItemsSource, parents), 1);
        LineSequence flattened = new LineSequence(7, parentSequence);
        ValueMapper keepFilter = ValueMapper.keepFilter;
        List varlList = SequenceOps.toList(SequenceOps.map(new FilteredSequence(flattened, true, keepFilter), ValueMapper.mapper));
        // A second, fresh sequence is generated for the class search, because the first one has
        // already been consumed into varlList.
        Iterator iterator = SequenceOps.drop(SequenceBuilders.generate(activeItemsSource, parents), 1).iterator();
        List entries;
        Object element;
        // first enclosing class in the parent chain
        do {
            boolean hasNext = iterator.hasNext();
            entries = null;
            if (!hasNext) {
                element = null;
                break;
            }
            element = iterator.next();
        } while (!(element instanceof ClassNode));
        // If no ClassNode exists among the ancestors, or it has no item source, entries falls back
        // to the empty list.
        ClassifierNode classNode = (ClassNode) element;
        if (classNode != null) {
            ItemCollectionSource itemSource = classNode.getItemSource();
            if (itemSource != null) {
                entries = itemSource.getEntries();
            }
        }
        if (entries == null) {
            entries = EmptyList2.INSTANCE;
        }
        // With nothing captured, the source's own items come back as they are and no new list is
        // built.
        if (varlList.isEmpty() && entries.isEmpty()) {
            return activeItemsSource.getItems();
        }
        List missingEntries = CollectionsKt.plus((Collection) varlList, (Iterable) entries);
        ArrayList missingVariadicRanges = new ArrayList<>(CollectionUtils.sizeOrDefault(missingEntries, 10));
        for (TypeParameterNode parameter : (List<TypeParameterNode>) missingEntries) {
            // Every captured parameter gets the same index, the count of the source's own items.
            int startIndex = vardescriptors.size();
            missingVariadicRanges.add(new CapturedParameter(parameter, activeItemsSource, startIndex));
        }
        // Own items come first, then the captured ones in order: parent-chain parameters, then the
        // enclosing class's entries.
        return CollectionsKt.plus((Collection) vardescriptors, missingVariadicRanges);
    }

    /**
     * Mirrors a group spec into node objects in child order. Path specs become path nodes, group
     * specs become group nodes filled in recursively, and children of any other type are left out.
     * Each property write is followed by invalidate(), and path, stroke, trim, matrix and clip
     * writes also set their matching dirty flag. Keep that pairing when adding properties.
     */
    public static final void buildVectorTree(VectorGroupNode group, VectorGroupSpec groupSpec) {
        ArrayList list = groupSpec.children;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            StyleBase styleBase = (StyleBase) list.get(index);
            if (styleBase instanceof LabelStyle) {
                VectorPathNode pathNode = new VectorPathNode();
                LabelStyle pathStyle = (LabelStyle) styleBase;
                pathNode.pathData = pathStyle.pathData;
                pathNode.pathDirty = true;
                pathNode.invalidate();
                // The fill type is applied to the node's path object directly, then invalidated
                // like the other properties.
                int fillType = pathStyle.fillType;
                pathNode.path.setFillType(fillType);
                pathNode.invalidate();
                pathNode.invalidate();
                pathNode.name = pathStyle.name;
                pathNode.invalidate();
                pathNode.fill = pathStyle.fill;
                pathNode.invalidate();
                pathNode.fillAlpha = pathStyle.fillAlpha;
                pathNode.invalidate();
                pathNode.stroke = pathStyle.stroke;
                pathNode.invalidate();
                pathNode.strokeLineWidth = pathStyle.strokeLineWidth;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineCap = pathStyle.strokeLineCap;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineJoin = pathStyle.strokeLineJoin;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineMiter = pathStyle.strokeLineMiter;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.trimPathStart = pathStyle.trimPathStart;
                pathNode.trimDirty = true;
                pathNode.invalidate();
                pathNode.trimPathEnd = pathStyle.trimPathEnd;
                pathNode.trimDirty = true;
                pathNode.invalidate();
                pathNode.trimPathOffset = pathStyle.trimPathOffset;
                pathNode.trimDirty = true;
                pathNode.invalidate();
                group.insertAt(index, pathNode);
            } else if (styleBase instanceof VectorGroupSpec) {
                VectorGroupNode childGroup = new VectorGroupNode();
                VectorGroupSpec childSpec = (VectorGroupSpec) styleBase;
                childGroup.name = childSpec.name;
                childGroup.invalidate();
                childGroup.rotation = childSpec.rotation;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.scaleX = childSpec.scaleX;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.scaleY = childSpec.scaleY;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.translationX = childSpec.translationX;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.translationY = childSpec.translationY;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.pivotX = childSpec.pivotX;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.pivotY = childSpec.pivotY;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.clipPathData = childSpec.clipPathData;
                childGroup.clipPathDirty = true;
                childGroup.invalidate();
                // The child group's subtree is filled before it is inserted into the parent, so
                // the parent receives a complete branch.
                buildVectorTree(childGroup, childSpec);
                group.insertAt(index, childGroup);
            }
        }
    }

    /**
     * Decides whether delivery metrics may be exported. A value stored in the
     * "com.google.firebase.messaging" preferences takes precedence over the manifest meta-data
     * flag. The result is false when neither is present, when the package cannot be found, or when
     * the default app is not initialized.
     */
    public static boolean isBigQueryExportEnabled() {
        try {
            // The first getInstance only tests initialization: it throws IllegalStateException
            // when the default app is missing, for example in direct boot.
            AppInstance.getInstance();
        } catch (IllegalStateException illegalStateException) {
            Log.i("FirebaseMessaging", "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query");
            return false;
        }
        AppInstance app = AppInstance.getInstance();
        app.checkNotDeleted();
        Context context = app.applicationContext;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        if (sharedPreferences.contains("export_to_big_query")) {
            return sharedPreferences.getBoolean("export_to_big_query", false);
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // Flag 128 is PackageManager.GET_META_DATA; without it applicationInfo.metaData
                // would not be filled in.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null) {
                    BaseBundle bundle = applicationInfo.metaData;
                    if (bundle != null && bundle.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                        return applicationInfo.metaData.getBoolean("delivery_metrics_exported_to_big_query_enabled", false);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
        }
        return false;
    }

    /**
     * Prefixes the value with "m.": a value "x" gives "m.x". baseKeyName below builds its name the
     * same way.
     */
    public static final String sourceKeyName() {
        return String.format("m.%s", Arrays.copyOf(new Object[]{ContextProvider3.sourceKey}, 1));
    }

    public static final String baseKeyName() {
        return String.format("m.%s", Arrays.copyOf(new Object[]{ContextProvider3.baseKey}, 1));
    }

    /**
     * Delegates to the collector's own canHandle check.
     */
    public static final boolean canCollect(NodeCollector2 nodeCollector2, QualifiedName nodeName) {
        return nodeCollector2.canHandle(nodeName);
    }

    /**
     * Checks only the first count slots, so count must not exceed the array length. At the first
     * null it reports the index once and stops. The capacity 9 plus the digit count fits "at index
     * " exactly: index 12 gives 11 characters, "at index 12".
     */
    public static void checkElementsNotNull(int count, Object[] objArr) {
        for (int index = 0; index < count; index++) {
            if (objArr[index] == null) {
                Logger4.reportNull(HashCombiner.buildMessage(new StringBuilder(String.valueOf(index).length() + 9), "at index ", index));
                return;
            }
        }
    }

    /**
     * Handles a received message intent. It first logs an analytics "_nr" event when the intent
     * carries the analytics flag, then, if delivery-metrics export is enabled, builds a
     * ClientEvent from the intent extras and schedules it on the event transport. Direct-boot
     * intents skip the export.
     */
    public static void exportDeliveryMetrics(Intent intent) {
        if (hasAnalyticsFlag(intent)) {
            logScionEvent(intent.getExtras(), "_nr");
        }
        int priority = 0;
        // The export check runs only for a non-null intent whose action is not the direct-boot
        // receive action, so a direct-boot intent never touches preferences.
        if (intent != null && !"com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction()) ? isBigQueryExportEnabled() : false) {
            MessagingEvent eventType = MessagingEvent.MESSAGE_DELIVERED;
            // Without a transport factory the export is dropped with an error log; the analytics
            // event above has already been logged.
            EventTransportFactory transportFactory = (EventTransportFactory) FirebaseMessaging.transportFactory.get();
            if (transportFactory == null) {
                Log.e("FirebaseMessaging", "TransportFactory is null. Skip exporting message delivery metrics to Big Query");
                return;
            }
            ClientEvent clientEvent;
            if (intent == null) {
                clientEvent = null;
            } else {
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    extras = Bundle.EMPTY;
                }
                // A TTL may come as an Integer or as a numeric String. Any other type, or an
                // unparsable string, gives 0, and the bad string is logged.
                Object ttlValue = extras.get("google.ttl");
                int ttl;
                if (ttlValue instanceof Integer) {
                    ttl = (Integer) ttlValue;
                } else if (ttlValue instanceof String) {
                    try {
                        ttl = Integer.parseInt((String) ttlValue);
                    } catch (NumberFormatException e) {
                        Log.w("FirebaseMessaging", "Invalid TTL: " + ttlValue);
                        ttl = 0;
                    }
                } else {
                    ttl = 0;
                }
                // When the message has no "google.to" target, the installation ID is awaited
                // synchronously. A failure or interruption reports the error and exports nothing.
                String instanceId = extras.getString("google.to");
                if (TextUtils.isEmpty(instanceId)) {
                    try {
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        AppInstance app = AppInstance.getInstance();
                        Object installationsLock = InstallationsService.instanceLock;
                        instanceId = (String) UiHelpers3.awaitResult(((InstallationsService) app.get(InstallationsApi.class)).getId());
                    } catch (ExecutionException | InterruptedException e) {
                        EventErrors.report(e);
                        return;
                    }
                }
                AppInstance app = AppInstance.getInstance();
                app.checkNotDeleted();
                String packageName = app.applicationContext.getPackageName();
                SdkPlatform sdkPlatform = SdkPlatform.ANDROID;
                // The message counts as a display notification when the notification check passes
                // on the extras, otherwise as a data message.
                MessageType messageType = NotificationChecks.isNotification(extras) ? MessageType.DISPLAY_NOTIFICATION : MessageType.DATA_MESSAGE;
                String deliveredPriority = extras.getString("google.delivered_priority");
                // 1 = high, 2 = normal, 0 = unknown
                int priorityLevel;
                // Example: no "google.delivered_priority" and "google.priority_reduced" equal to
                // "1" gives level 2 right away. Without the reduced flag, "google.priority" is
                // used; "high" gives 1, "normal" gives 2, and anything else, including null, gives
                // 0.
                priorityBlock: {
                    if (deliveredPriority == null) {
                        if ("1".equals(extras.getString("google.priority_reduced"))) {
                            priorityLevel = 2;
                            break priorityBlock;
                        }
                        deliveredPriority = extras.getString("google.priority");
                    }
                    if ("high".equals(deliveredPriority)) {
                        priorityLevel = 1;
                    } else if (!"normal".equals(deliveredPriority)) {
                        priorityLevel = 0;
                    } else {
                        priorityLevel = 2;
                    }
                }
                // Level 2 exports priority 5 and level 1 exports 10. Level 0 leaves the initial 0.
                if (priorityLevel == 2) {
                    priority = 5;
                } else if (priorityLevel == 1) {
                    priority = 10;
                }
                // The message ID falls back from "google.message_id" to "message_id", then to an
                // empty string, so the event never carries null.
                String messageIdValue = extras.getString("google.message_id");
                if (messageIdValue == null) {
                    messageIdValue = extras.getString("message_id");
                }
                String composerLabel = "";
                String messageId = messageIdValue != null ? messageIdValue : "";
                // The "from" value is kept only when it starts with "/topics/". A sender that is
                // not a topic exports an empty topic.
                String topic = extras.getString("from");
                if (topic == null || !topic.startsWith("/topics/")) {
                    topic = null;
                }
                if (topic == null) {
                    topic = "";
                }
                String collapseKeyValue = extras.getString("collapse_key");
                String collapseKey = collapseKeyValue != null ? collapseKeyValue : "";
                String analyticsLabelValue = extras.getString("google.c.a.m_l");
                String analyticsLabel = analyticsLabelValue != null ? analyticsLabelValue : "";
                String composerLabelValue = extras.getString("google.c.a.c_l");
                if (composerLabelValue != null) {
                    composerLabel = composerLabelValue;
                }
                boolean hasSenderId = extras.containsKey("google.c.sender.id");
                long defaultProjectNumber = 0L;
                long parseLong;
                // The project number is tried from three places in order: the "google.c.sender.id"
                // extra, the app options' GCM sender ID, then the application ID. A source that
                // fails to parse is logged and the next is tried. Both labelled breaks end at the
                // same point after the blocks, and 0 is used only when every source fails.
                appIdBlock: {
                    senderIdBlock: {
                        if (hasSenderId) {
                            try {
                                parseLong = Long.parseLong(extras.getString("google.c.sender.id"));
                                break senderIdBlock;
                            } catch (NumberFormatException e) {
                                Log.w("FirebaseMessaging", "error parsing project number", e);
                            }
                        }
                        AppInstance app2 = AppInstance.getInstance();
                        AppOptions options = app2.options;
                        app2.checkNotDeleted();
                        String gcmSenderId = options.gcmSenderId;
                        if (gcmSenderId != null) {
                            try {
                                parseLong = Long.parseLong(gcmSenderId);
                                break senderIdBlock;
                            } catch (NumberFormatException e1) {
                                Log.w("FirebaseMessaging", "error parsing sender ID", e1);
                            }
                        }
                        app2.checkNotDeleted();
                        String applicationId = options.applicationId;
                        // An application ID in "1:<digits>:..." form yields its second
                        // colon-separated part: "1:1234:android:abc" gives 1234. Any other ID is
                        // parsed whole.
                        if (!applicationId.startsWith("1:")) {
                            try {
                                parseLong = Long.parseLong(applicationId);
                                break appIdBlock;
                            } catch (NumberFormatException e1) {
                                Log.w("FirebaseMessaging", "error parsing app ID", e1);
                            }
                        } else {
                            String[] parts = applicationId.split(":");
                            if (parts.length >= 2) {
                                String projectPart = parts[1];
                                if (!projectPart.isEmpty()) {
                                    try {
                                        parseLong = Long.parseLong(projectPart);
                                        break appIdBlock;
                                    } catch (NumberFormatException e1) {
                                        Log.w("FirebaseMessaging", "error parsing app ID", e1);
                                    }
                                }
                            }
                        }
                        parseLong = 0L;
                    }
                }
                // Zero or negative results become 0.
                long projectNumber = parseLong > 0L ? parseLong : defaultProjectNumber;
                clientEvent = new ClientEvent(projectNumber, messageId, instanceId, messageType, sdkPlatform, packageName, collapseKey, priority, ttl, topic, eventType, analyticsLabel,
                        composerLabel);
            }
            if (clientEvent != null) {
                try {
                    // A missing "google.product_id" extra falls back to the default number given
                    // here.
                    Integer productId = intent.getIntExtra("google.product_id", 111881503);
                    ProductData productData = new ProductData(productId);
                    EventEncoding encoding = new EventEncoding("proto");
                    ThrowHelper transformer = new ThrowHelper(20);
                    // The event is encoded as "proto" on a named transport. ClientEventEnvelope
                    // wraps it and the record is scheduled at default priority.
                    EventTransport transport = ((EventTransportFactoryImpl) transportFactory).getTransport("FCM_CLIENT_EVENT_LOGGING", encoding, transformer);
                    ClientEventEnvelope envelope = new ClientEventEnvelope(clientEvent);
                    transport.schedule(new EventRecord(envelope, EventPriority.DEFAULT, productData), new CallbackLambdas(27));
                } catch (RuntimeException runtimeException) {
                    Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", runtimeException);
                }
            }
        }
    }

    /**
     * Copies known campaign fields from the message extras into an analytics bundle and logs it
     * under origin "fcm" with the given event name. Missing or empty fields are left out, and null
     * extras are treated as an empty bundle. Nothing is logged when the default app is not
     * initialized.
     */
    public static void logScionEvent(Bundle extras, String event) {
        try {
            AppInstance.getInstance();
        } catch (IllegalStateException illegalStateException) {
            Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.");
            return;
        }
        if (extras == null) {
            extras = new Bundle();
        }
        Bundle params = new Bundle();
        String str = extras.getString("google.c.a.c_id");
        if (str != null) {
            params.putString("_nmid", str);
        }
        String str2 = extras.getString("google.c.a.c_l");
        if (str2 != null) {
            params.putString("_nmn", str2);
        }
        String str3 = extras.getString("google.c.a.m_l");
        // Unlike the ID and name above, the label and channel are skipped when empty as well as
        // when null.
        if (!TextUtils.isEmpty(str3)) {
            params.putString("label", str3);
        }
        String str4 = extras.getString("google.c.a.m_c");
        if (!TextUtils.isEmpty(str4)) {
            params.putString("message_channel", str4);
        }
        String str5 = extras.getString("from");
        if (str5 == null || !str5.startsWith("/topics/")) {
            str5 = null;
        }
        if (str5 != null) {
            params.putString("_nt", str5);
        }
        // The timestamp and device-time values are parsed as ints. A parse failure drops only that
        // field, with a warning.
        String str6 = extras.getString("google.c.a.ts");
        if (str6 != null) {
            try {
                params.putInt("_nmt", Integer.parseInt(str6));
            } catch (NumberFormatException e) {
                Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e);
            }
        }
        String str7 = null;
        if (extras.containsKey("google.c.a.udt")) {
            str7 = extras.getString("google.c.a.udt");
        }
        if (str7 != null) {
            try {
                params.putInt("_ndt", Integer.parseInt(str7));
            } catch (NumberFormatException e2) {
                Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e2);
            }
        }
        // The message category is added only for the "_nr" and "_nf" events; other events carry no
        // "_nmc".
        String str8 = NotificationChecks.isNotification(extras) ? "display" : "data";
        if ("_nr".equals(event) || "_nf".equals(event)) {
            params.putString("_nmc", str8);
        }
        // Level 3 is Log.DEBUG, so the payload is printed only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Logging to scion event=" + event + " scionPayload=" + params);
        }
        // With no analytics bridge registered, the event is dropped with a warning instead of an
        // exception.
        AnalyticsBridge analytics = (AnalyticsBridge) AppInstance.getInstance().get(AnalyticsBridge.class);
        if (analytics != null) {
            ((AnalyticsBridgeImpl) analytics).logEvent("fcm", event, params);
        } else {
            Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing");
        }
    }

    /**
     * Returns a new list holding whatever the collector adds for the name; an empty list means it
     * found nothing.
     */
    public static final ArrayList collectAll(NodeCollector2 nodeCollector2, QualifiedName nodeName) {
        ArrayList arrayList = new ArrayList<>();
        nodeCollector2.collectInto(nodeName, arrayList);
        return arrayList;
    }

    /**
     * Turns raw "KEY=value" comment strings into metadata entries and returns null when none could
     * be parsed.
     */
    public static MediaMetadataList parseVorbisComments(List comments) {
        ArrayList entries = new ArrayList<>();
        for (int index = 0; index < comments.size(); index++) {
            String comment = (String) comments.get(index);
            String label = MediaStateChecker.label;
            // The limit of 2 splits only at the first "=", so values may contain "=": "TITLE=a=b"
            // gives key TITLE and value "a=b". A comment with no "=" is logged and skipped.
            String[] split = comment.split("=", 2);
            if (split.length != 2) {
                AppUtils3.logWarning("VorbisUtil", "Failed to parse Vorbis comment: ".concat(comment));
            } else if (split[0].equals("METADATA_BLOCK_PICTURE")) {
                try {
                    byte[] pictureBytes = Base64.decode(split[1], 0);
                    entries.add(PictureFrame.fromPictureBlock(new ByteBuffer2(pictureBytes)));
                } catch (RuntimeException e) {
                    AppUtils3.logWarning("VorbisUtil", "Failed to parse vorbis picture", e);
                }
            } else {
                entries.add(new CommentEntry(split[0], split[1]));
            }
        }
        return entries.isEmpty() ? null : new MediaMetadataList(entries);
    }

    /**
     * Reads every line into a list and closes the reader on both paths. On failure closeFinally
     * closes it with the original throwable, then that throwable is rethrown.
     */
    public static final ArrayList readLines(BufferedReader bufferedReader) throws IOException {
        ArrayList result = new ArrayList<>();
        try {
            LineSequence lines = new LineSequence(2, bufferedReader);
            Iterator it = new OnceSequence(lines).iterator();
            while (it.hasNext()) {
                String line = (String) it.next();
                result.add(line);
            }
        } catch (Throwable th) {
            BuiltinSerializers.closeFinally(bufferedReader, th);
            throw th;
        }
        bufferedReader.close();
        return result;
    }

    /**
     * Copies the whole reader into a string in 8192-char chunks until read returns -1. The reader
     * is left open for the caller to close.
     */
    public static final String readText(Reader reader) throws IOException {
        StringWriter writer = new StringWriter();
        char[] buffer = new char[8192];
        for (int n = reader.read(buffer); n >= 0; n = reader.read(buffer)) {
            writer.write(buffer, 0, n);
        }
        return writer.toString();
    }

    /**
     * Reads a Vorbis comment header from the scratch buffer's current position: an optional type-3
     * header check, a length-prefixed vendor string that is read and discarded, a comment count,
     * then that many length-prefixed UTF-8 comments. All lengths are unsigned 32-bit little-endian
     * values.
     */
    public static AppBridge readCommentHeader(ByteBuffer2 scratch, boolean readVendor, boolean shouldHaveFramingBit) throws MalformedContentException {
        if (readVendor) {
            // The header check runs in non-quiet mode, so a bad header throws here instead of
            // returning false.
            verifyVorbisHeader(3, scratch, false);
        }
        int vendorLength = (int) scratch.readUnsignedIntLe();
        scratch.readString(vendorLength, StandardCharsets.UTF_8);
        long commentListLength = scratch.readUnsignedIntLe();
        String[] comments = new String[(int) commentListLength];
        for (int index = 0; index < commentListLength; index++) {
            int commentLength = (int) scratch.readUnsignedIntLe();
            comments[index] = scratch.readString(commentLength, StandardCharsets.UTF_8);
        }
        // When a framing bit is required, the low bit of the next byte must be 1, otherwise the
        // header is rejected.
        if (shouldHaveFramingBit && (scratch.readUnsignedByte() & 1) == 0) {
            throw MalformedContentException.wrap(null, "framing bit expected to be set");
        }
        return new AppBridge(comments);
    }

    /**
     * Returns a painter for the image and builds a new one only when the generation id or the
     * screen density changes, or on first use. Otherwise the remembered painter is returned as it
     * is.
     */
    public static final VectorImagePainter rememberVectorPainter(ImageVectorSpec image, Composer composer) {
        LocalKey densityKey = SlotFactory.density;
        Composer composerImpl = (Composer) composer;
        Density density = (Density) composerImpl.consume(densityKey);
        float generationId = image.generationId;
        float densityValue = density.getDensity();
        long packedId = Float.floatToRawIntBits(generationId);
        // key packs the generation id and the density into one long
        boolean changed = composerImpl.changed(Float.floatToRawIntBits(densityValue) & 0xffffffffL | packedId << 32);
        // Example: generation id 1.0f and density 2.0f give key 0x3F800000_40000000, so a density
        // change alone also rebuilds the painter.
        Object remembered = composerImpl.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            VectorGroupNode root = new VectorGroupNode();
            buildVectorTree(root, image.root);
            float defaultWidth = image.defaultWidth;
            float defaultHeight = image.defaultHeight;
            float widthPx = density.toPx(defaultWidth);
            float heightPx = density.toPx(defaultHeight);
            // Width and height in pixels are packed as raw float bits, width in the high half. At
            // 24 dp and density 1 both halves are 0x41C00000.
            long defaultSize = (long) Float.floatToRawIntBits(widthPx) << 32 | Float.floatToRawIntBits(heightPx) & 0xffffffffL;
            float viewportWidth = image.viewportWidth;
            float viewportHeight = image.viewportHeight;
            // A NaN viewport dimension falls back to the default size in pixels, taken back out of
            // the packed value.
            float resolvedWidth = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int) (defaultSize >> 32)) : viewportWidth;
            float resolvedHeight = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) (defaultSize & 0xffffffffL)) : viewportHeight;
            long viewportSize = (long) Float.floatToRawIntBits(resolvedWidth) << 32 | 0xffffffffL & Float.floatToRawIntBits(resolvedHeight);
            VectorImagePainter painter = new VectorImagePainter(root);
            long tintColor = image.tintColor;
            int tintBlendMode = image.tintBlendMode;
            // A tint color of 16L means no color filter; any other value becomes a tint filter
            // with the image's blend mode.
            TintColorFilter colorFilter = tintColor != 16L ? new TintColorFilter(tintColor, tintBlendMode) : null;
            boolean autoMirror = image.autoMirror;
            // Size, auto-mirror, color filter and viewport are pushed into the painter's
            // observable state holders, so readers of those states see the new values.
            SizeUtils size = new SizeUtils(defaultSize);
            ((ObservableValue) painter.sizeState).setValue(size);
            Boolean mirrored = autoMirror;
            ((ObservableValue) painter.autoMirrorState).setValue(mirrored);
            VectorRenderer vector = painter.vector;
            ((ObservableValue) vector.colorFilterState).setValue(colorFilter);
            ValueHolder viewportState = vector.viewportSizeState;
            SizeUtils viewport = new SizeUtils(viewportSize);
            ((ObservableValue) viewportState).setValue(viewport);
            composerImpl.updateRememberedValue(painter);
            remembered = painter;
        }
        return (VectorImagePainter) remembered;
    }

    /**
     * Removes every font-size setting from a cue. It marks the cue's size and size type as unset,
     * then deletes absolute and relative size spans from its text. Plain, non-spanned text needs
     * no change beyond the two fields.
     */
    public static void removeEmbeddedFontSizes(CueBuilder cue) {
        // -3.4028235E38f is -Float.MAX_VALUE and Integer.MIN_VALUE is the lowest int; these are
        // the same unset markers resolveTextSize checks for.
        cue.textSize = -3.4028235E38f;
        cue.textSizeType = Integer.MIN_VALUE;
        CharSequence text = cue.text;
        if (text instanceof Spanned) {
            // Read-only spanned text is copied into a SpannableString so spans can be removed. The
            // bitmap is cleared when the text is replaced.
            if (!(text instanceof Spannable)) {
                text = SpannableString.valueOf(text);
                cue.text = text;
                cue.bitmap = null;
            }
            Spannable spannable = (Spannable) text;
            Object[] spans = spannable.getSpans(0, spannable.length(), Object.class);
            for (Object span : spans) {
                if (span instanceof AbsoluteSizeSpan) {
                    spannable.removeSpan(span);
                } else if (span instanceof RelativeSizeSpan) {
                    spannable.removeSpan(span);
                }
            }
        }
    }

    /**
     * Converts a size to pixels by unit: 0 scales by outputPixels, 1 by inputPixels, and 2 is
     * already pixels. Example: 0.05 in unit 0 with outputPixels 1080 gives 54. An unset value or
     * an unknown unit returns -Float.MAX_VALUE.
     */
    public static float resolveTextSize(float value, int inputUnit, int inputPixels, int outputPixels) {
        if (value == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        float pixels = 0.0f;
        switch (inputUnit) {
            case 0: {
                return value * outputPixels;
            }
            case 1: {
                pixels = inputPixels;
                return value * pixels;
            }
            case 2: {
                return value;
            }
            default: {
                return -3.4028235E38f;
            }
        }
    }

    /**
     * True only for a non-null, non-direct-boot intent whose extras hold the string "1" under
     * "google.c.a.e"; any other value, including a number, gives false.
     */
    public static boolean hasAnalyticsFlag(Intent intent) {
        if (intent != null) {
            if (!"com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction())) {
                BaseBundle extras = intent.getExtras();
                if (extras == null) {
                    return false;
                }
                return "1".equals(extras.getString("google.c.a.e"));
            }
        }
        return false;
    }

    /**
     * Splits a buffer into OBU packets, each a view over its payload bytes tagged with its type. A
     * read-only copy is used, so the caller's position and limit stay as they were.
     */
    public static ArrayList parseObuPackets(ByteBuffer byteBuffer) {
        ByteBuffer readBuffer = byteBuffer.asReadOnlyBuffer();
        ArrayList arrayList = new ArrayList();
        while (readBuffer.hasRemaining()) {
            try {
                byte header = readBuffer.get();
                // Bits 3-6 of the header give the type. When bit 2 is set, one extension byte
                // follows and is skipped.
                int obuType = (header >> 3) & 15;
                if (((header >> 2) & 1) != 0) {
                    readBuffer.get();
                }
                int obuSize = 0;
                // size field is a little-endian base-128 value of at most 8 bytes
                if (((header >> 1) & 1) != 0) {
                    int byteIndex = 0;
                    int size = 0;
                    while (byteIndex < 8) {
                        byte sizeByte = readBuffer.get();
                        // Each size byte adds its low seven bits at a 7-bit step. Example: 0x96
                        // then 0x01 gives 22 + (1 << 7) = 150, and the high bit of the last byte
                        // is clear.
                        size |= (sizeByte & Byte.MAX_VALUE) << (byteIndex * 7);
                        if ((sizeByte & 128) == 0) {
                            break;
                        } else {
                            byteIndex++;
                        }
                    }
                    obuSize = size;
                } else {
                    // Without a size field the packet runs to the end of the buffer.
                    obuSize = readBuffer.remaining();
                }
                int position = readBuffer.position();
                // A declared size past the limit stops parsing and keeps only the packets already
                // found.
                if (position + obuSize > readBuffer.limit()) {
                    break;
                }
                // The packet view shares the data but has its own limit, and the reader then skips
                // the payload to the next header.
                ByteBuffer packetBuffer = readBuffer.duplicate();
                packetBuffer.limit(readBuffer.position() + obuSize);
                arrayList.add(new ObuPacket(obuType, packetBuffer));
                readBuffer.position(readBuffer.position() + obuSize);
            } catch (BufferUnderflowException e) {
                return arrayList;
            }
        }
        return arrayList;
    }

    /**
     * Checks for a 7-byte Vorbis packet start: the type byte followed by six fixed bytes. On any
     * mismatch it throws, or in quiet mode returns false. The bytes read are consumed whether or
     * not the check passes.
     */
    public static boolean verifyVorbisHeader(int type, ByteBuffer2 scratch, boolean quiet) throws MalformedContentException {
        // Fewer than 7 remaining bytes fail before anything is read.
        if (scratch.bytesLeft() < 7) {
            if (!quiet) {
                throw MalformedContentException.wrap(null, "too short header: " + scratch.bytesLeft());
            }
        } else if (scratch.readUnsignedByte() != type) {
            if (!quiet) {
                throw MalformedContentException.wrap(null, "expected header type ".concat(Integer.toHexString(type)));
            }
        } else {
            // Five of the six bytes are compared here and the sixth in the next branch; either
            // mismatch gives the same error.
            if (((((scratch.readUnsignedByte() != 118) || (scratch.readUnsignedByte() != 111)) || (scratch.readUnsignedByte() != 114)) || (scratch.readUnsignedByte() != 98))
                    || scratch.readUnsignedByte() != 105) {
                if (!quiet) {
                    throw MalformedContentException.wrap(null, "expected characters 'vorbis'");
                }
            } else if (scratch.readUnsignedByte() != 115) {
                if (!quiet) {
                    throw MalformedContentException.wrap(null, "expected characters 'vorbis'");
                }
            } else {
                return true;
            }
        }
        return false;
    }
}
