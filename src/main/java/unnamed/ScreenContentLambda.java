/*
 * Packs many distinct composable call sites into one Function2. A constructor stores the captured
 * state, callbacks and modifier in eight generic fields and fixes caseId; invoke later switches on
 * caseId, casts each field back to the type that case expects and calls the matching screen
 * function with the Composer passed as obj. Field names such as onRetry or scope do not describe
 * their contents, which depend entirely on caseId. Case 3 differs from the rest by composing its
 * body inline with remembered slots instead of delegating.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import com.pk.feature.game.api.model.WebGameConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses both the cast layout and the screen called in invoke; the fixed constructors set 0,
     * 2, 3, 4, 6, 8, 9, 10, 11, 12, 13 or 14, so cases 1, 5, 7 and default are reached only
     * through the two constructors that take caseId from the caller.
     */
    public final int caseId;
    /**
     * Generic slot: holds a callback in most cases, but an OrderState2 in case 12, a SearchState
     * in case 8, a GameDurationReporter in case 6, a GameViewModel in case 10, a
     * ProfileStateHolder in case 11 and a ComposableLambda in case 7.
     */
    public final Object onAction;
    public final Object onLoad;
    public final Object onSelect;
    public final Object onSave;
    /**
     * Typed FunctionRef like onRetry, so every constructor casts its argument on the way in; a
     * non-null lambda that is not a FunctionRef throws ClassCastException at construction, while
     * null passes the cast.
     */
    public final FunctionRef onDismiss;
    public final FunctionRef onRetry;
    /**
     * Usually the Modifier, but a Function2 in case 3 and a Function1 in case 5.
     */
    public final Object scope;
    /**
     * The main state object in most cases; in cases 10 and 11 it carries a Function1 instead.
     */
    public final Object subject;

    /**
     * Case 14: onAction keeps the two-argument callback and onLoad a no-argument one, read back in
     * invoke in the order renderGiftPanel takes them.
     */
    public ScreenContentLambda(BagGiftSelection subject, Function0 onRetry, Function0 onDismiss, Function1 onSave, Function1 onSelect, Function2 onAction, Function0 onLoad, Modifier scope, int changed) {
        this.caseId = 14;
        this.subject = subject;
        this.onRetry = (FunctionRef) onRetry;
        this.onDismiss = (FunctionRef) onDismiss;
        this.onSave = onSave;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onLoad = onLoad;
        this.scope = scope;
    }

    /**
     * Case 2: the RoomScope is parked in onSelect and read back from there in invoke.
     */
    public ScreenContentLambda(AutoReplyUiState subject, RoomScope onSelect, Function0 onRetry, Function0 onDismiss, Function0 onLoad, Function1 onAction, Function0 onSave, Modifier scope, int changed) {
        this.caseId = 2;
        this.subject = subject;
        this.onSelect = onSelect;
        this.onRetry = (FunctionRef) onRetry;
        this.onDismiss = (FunctionRef) onDismiss;
        this.onLoad = onLoad;
        this.onAction = onAction;
        this.onSave = onSave;
        this.scope = scope;
    }

    /**
     * Case 0: all six callbacks take no arguments and reach ActionButtonRow in the order onRetry,
     * onDismiss, onLoad, onSave, onSelect, onAction.
     */
    public ScreenContentLambda(AccountDeletionUiState subject, Function0 onRetry, Function0 onDismiss, Function0 onLoad, Function0 onSave, Function0 onSelect, Function0 onAction, Modifier scope, int changed) {
        this.caseId = 0;
        this.subject = subject;
        this.onRetry = (FunctionRef) onRetry;
        this.onDismiss = (FunctionRef) onDismiss;
        this.onLoad = onLoad;
        this.onSave = onSave;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.scope = scope;
    }

    /**
     * Case 4: one-argument callbacks go to onSave, onSelect and onAction, and no-argument ones
     * fill the other callback fields.
     */
    public ScreenContentLambda(VoteUiState subject, Function0 onRetry, Function1 onSave, Function0 onDismiss, Function1 onSelect, Function0 onLoad, Function1 onAction, Modifier scope, int changed) {
        this.caseId = 4;
        this.subject = subject;
        this.onRetry = (FunctionRef) onRetry;
        this.onSave = onSave;
        this.onDismiss = (FunctionRef) onDismiss;
        this.onSelect = onSelect;
        this.onLoad = onLoad;
        this.onAction = onAction;
        this.scope = scope;
    }

    /**
     * Case 12: two-argument callbacks sit in onDismiss and onLoad and the OrderState2 in onAction;
     * onRetry receives a Function1, which must still be a FunctionRef to pass the cast.
     */
    public ScreenContentLambda(DecorationCategory subject, Function1 onRetry, Function2 onDismiss, Function2 onLoad, Function1 onSave, Function1 onSelect, Modifier scope, OrderState2 onAction, int changed) {
        this.caseId = 12;
        this.subject = subject;
        this.onRetry = (FunctionRef) onRetry;
        this.onDismiss = (FunctionRef) onDismiss;
        this.onLoad = onLoad;
        this.onSave = onSave;
        this.onSelect = onSelect;
        this.scope = scope;
        this.onAction = onAction;
    }

    /**
     * Case 8: the ItemState2 goes in onSave and the SearchState in onAction, while onDismiss takes
     * a one-argument callback.
     */
    public ScreenContentLambda(ItemProvider subject, Function1 onDismiss, Function1 onLoad, ItemState2 onSave, Function1 onSelect, Function0 onRetry, Modifier scope, SearchState onAction, int changed) {
        this.caseId = 8;
        this.subject = subject;
        this.onDismiss = (FunctionRef) onDismiss;
        this.onLoad = onLoad;
        this.onSave = onSave;
        this.onSelect = onSelect;
        this.onRetry = (FunctionRef) onRetry;
        this.scope = scope;
        this.onAction = onAction;
    }

    /**
     * Case 9: invoke reads the callbacks back in the order onRetry, onSelect, onDismiss, onAction,
     * onLoad, onSave, matching LoginScreen's parameters.
     */
    public ScreenContentLambda(LoginUiState subject, Function0 onRetry, Function1 onSelect, Function0 onDismiss, Function1 onAction, Function0 onLoad, Function0 onSave, Modifier scope, int changed) {
        this.caseId = 9;
        this.subject = subject;
        this.onRetry = (FunctionRef) onRetry;
        this.onSelect = onSelect;
        this.onDismiss = (FunctionRef) onDismiss;
        this.onAction = onAction;
        this.onLoad = onLoad;
        this.onSave = onSave;
        this.scope = scope;
    }

    /**
     * Case 3 takes no changed argument; the ChatRepository lands in onSave, the SearchState in
     * onSelect and a Function2 in scope, all consumed by the inline body in invoke.
     */
    public ScreenContentLambda(BooleanState subject, ChatRepository onSave, SearchState onSelect, Function0 onRetry, Function1 onAction, Function2 scope, Function0 onDismiss, Function0 onLoad) {
        this.caseId = 3;
        this.subject = subject;
        this.onSave = onSave;
        this.onSelect = onSelect;
        this.onRetry = (FunctionRef) onRetry;
        this.onAction = onAction;
        this.scope = scope;
        this.onDismiss = (FunctionRef) onDismiss;
        this.onLoad = onLoad;
    }

    /**
     * Case 13: onAction is the only one-argument callback; the other five take no arguments.
     */
    public ScreenContentLambda(PlayerProfileViewState subject, Function0 onRetry, Function1 onAction, Function0 onDismiss, Function0 onLoad, Function0 onSave, Function0 onSelect, Modifier scope, int changed) {
        this.caseId = 13;
        this.subject = subject;
        this.onRetry = (FunctionRef) onRetry;
        this.onAction = onAction;
        this.onDismiss = (FunctionRef) onDismiss;
        this.onLoad = onLoad;
        this.onSave = onSave;
        this.onSelect = onSelect;
        this.scope = scope;
    }

    /**
     * Case 6: the WebGameConfig is kept in onSelect and the GameDurationReporter in onAction.
     */
    public ScreenContentLambda(ShareController subject, WebGameConfig onSelect, Function0 onRetry, Function0 onDismiss, Function0 onLoad, Function0 onSave, Modifier scope, GameDurationReporter onAction, int changed) {
        this.caseId = 6;
        this.subject = subject;
        this.onSelect = onSelect;
        this.onRetry = (FunctionRef) onRetry;
        this.onDismiss = (FunctionRef) onDismiss;
        this.onLoad = onLoad;
        this.onSave = onSave;
        this.scope = scope;
        this.onAction = onAction;
    }

    /**
     * General form for callers that choose caseId themselves; onLoad, onSave and scope accept any
     * object, so the stored values must match what invoke casts for that case, for example
     * ItemProvider values in onLoad and onSave for case 1.
     */
    public ScreenContentLambda(Object subject, Object onLoad, Object onSave, FunctionRef onSelect, Function1 onAction, Function0 onRetry, Function0 onDismiss, Object scope, int changed, int caseId) {
        this.caseId = caseId;
        this.subject = subject;
        this.onLoad = onLoad;
        this.onSave = onSave;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onRetry = (FunctionRef) onRetry;
        this.onDismiss = (FunctionRef) onDismiss;
        this.scope = scope;
    }

    /**
     * Second general form, with the Modifier fixed in scope and a FunctionRef in onAction; a
     * caseId that disagrees with the stored values is not caught here and fails only when invoke
     * casts them.
     */
    public ScreenContentLambda(Object subject, Object onLoad, Function0 onRetry, Function0 onDismiss, Function1 onSave, Function1 onSelect, FunctionRef onAction, Modifier scope, int changed, int caseId) {
        this.caseId = caseId;
        this.subject = subject;
        this.onLoad = onLoad;
        this.onRetry = (FunctionRef) onRetry;
        this.onDismiss = (FunctionRef) onDismiss;
        this.onSave = onSave;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.scope = scope;
    }

    /**
     * Case 10: a Function1 is stored as subject and the GameViewModel as onAction.
     */
    public ScreenContentLambda(Function0 onRetry, Function0 onDismiss, Function0 onLoad, Function1 subject, Function0 onSave, Function0 onSelect, Modifier scope, GameViewModel onAction, int changed) {
        this.caseId = 10;
        this.onRetry = (FunctionRef) onRetry;
        this.onDismiss = (FunctionRef) onDismiss;
        this.onLoad = onLoad;
        this.subject = subject;
        this.onSave = onSave;
        this.onSelect = onSelect;
        this.scope = scope;
        this.onAction = onAction;
    }

    /**
     * Case 11: subject holds a Function1, onLoad and onSave hold two-argument callbacks and
     * onAction the ProfileStateHolder.
     */
    public ScreenContentLambda(Function0 onRetry, Function1 subject, Function2 onLoad, Function2 onSave, Function1 onSelect, Function0 onDismiss, Modifier scope, ProfileStateHolder onAction, int changed) {
        this.caseId = 11;
        this.onRetry = (FunctionRef) onRetry;
        this.subject = subject;
        this.onLoad = onLoad;
        this.onSave = onSave;
        this.onSelect = onSelect;
        this.onDismiss = (FunctionRef) onDismiss;
        this.scope = scope;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any caseId not listed falls to default; if the fields do not match the layout a case
        // expects, the casts below throw ClassCastException.
        switch (this.caseId) {
            case 0:
                AccountDeletionUiState accountDeletionUiState = (AccountDeletionUiState) this.subject;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.onRetry;
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.onDismiss;
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) this.onLoad;
                kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) this.onSave;
                kotlin.jvm.functions.Function0 function05 = (kotlin.jvm.functions.Function0) this.onSelect;
                kotlin.jvm.functions.Function0 function06 = (kotlin.jvm.functions.Function0) this.onAction;
                Modifier modifier = (Modifier) this.scope;
                Composer composer = (Composer) obj;
                AccountDeletionScreenKt.ActionButtonRow(accountDeletionUiState, function0, function02, function03, function04, function05, function06, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                AnnualGiftWallUiState annualGiftWallUiState = (AnnualGiftWallUiState) this.subject;
                ItemProvider itemProvider = (ItemProvider) this.onLoad;
                ItemProvider itemProvider2 = (ItemProvider) this.onSave;
                Function1 function1 = (Function1) this.onSelect;
                Function1 function12 = (Function1) this.onAction;
                kotlin.jvm.functions.Function0 function07 = (kotlin.jvm.functions.Function0) this.onRetry;
                kotlin.jvm.functions.Function0 function08 = (kotlin.jvm.functions.Function0) this.onDismiss;
                Modifier modifier2 = (Modifier) this.scope;
                Composer composer2 = (Composer) obj;
                // Case 1 reads ItemProvider values from both onLoad and onSave, a layout that only
                // the general constructor with Object parameters can produce.
                AnnualGiftWallScreenKt.AnnualGiftWallScreen(annualGiftWallUiState, itemProvider, itemProvider2, function1, function12, function07, function08, modifier2, composer2, RecomposeScopeImplKt.updateChangedFlags(585));
                return Unit.INSTANCE;
            case 2:
                AutoReplyUiState autoReplyUiState = (AutoReplyUiState) this.subject;
                RoomScope roomScope = (RoomScope) this.onSelect;
                kotlin.jvm.functions.Function0 function09 = (kotlin.jvm.functions.Function0) this.onRetry;
                kotlin.jvm.functions.Function0 function010 = (kotlin.jvm.functions.Function0) this.onDismiss;
                kotlin.jvm.functions.Function0 function011 = (kotlin.jvm.functions.Function0) this.onLoad;
                Function1 function13 = (Function1) this.onAction;
                kotlin.jvm.functions.Function0 function012 = (kotlin.jvm.functions.Function0) this.onSave;
                Modifier modifier3 = (Modifier) this.scope;
                Composer composer3 = (Composer) obj;
                AutoReplyScreenKt.AutoReplyScreen(autoReplyUiState, roomScope, function09, function010, function011, function13, function012, modifier3, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                BooleanState booleanState = (BooleanState) this.subject;
                ChatRepository chatRepository = (ChatRepository) this.onSave;
                SearchState searchState = (SearchState) this.onSelect;
                kotlin.jvm.functions.Function0 function013 = (kotlin.jvm.functions.Function0) this.onRetry;
                Function1 function14 = (Function1) this.onAction;
                Function2 function2 = (Function2) this.scope;
                kotlin.jvm.functions.Function0 function014 = (kotlin.jvm.functions.Function0) this.onDismiss;
                kotlin.jvm.functions.Function0 function015 = (kotlin.jvm.functions.Function0) this.onLoad;
                Composer composer4 = (Composer) obj;
                // Unboxing obj2 throws NullPointerException if no flags were passed.
                int number = (Integer) obj2;
                // Decides whether the body runs: with obj2 = 2 the low two bits equal 2, so the
                // first argument is false and the composer may skip; with obj2 = 3 it is true and
                // execution is requested.
                if (composer4.shouldExecute((number & 3) != 2, number & 1)) {
                    // The remembered state's current boolean becomes the key passed to
                    // rememberLaunchedEffect below.
                    State rememberState = StateHelpers.rememberState(composer4);
                    boolean booleanValue = ((Boolean) rememberState.getValue()).booleanValue();
                    boolean changedValue = composer4.changed(rememberState) | composer4.changed(booleanState) | composer4.changedInstance(chatRepository);
                    // Slot reads follow Compose's positional slot table, so the six nextSlot calls
                    // must keep the same order on every recomposition; each value is rebuilt only
                    // when an input it captures changed or the slot is still empty.
                    Object slot = composer4.nextSlot();
                    if (changedValue || slot == Composer.Companion.getEmpty()) {
                        // The new ContentTask becomes the block handed to rememberLaunchedEffect
                        // and is reused while its inputs stay the same.
                        slot = new ContentTask(chatRepository, rememberState, booleanState, null, 4);
                        composer4.setSlot(slot);
                    }
                    ComposeEffect.rememberLaunchedEffect(composer4, booleanValue, (Function2) slot);
                    // Reads the current ChatUiState twice; the cast fails if booleanState holds
                    // any other value.
                    ChatActionState chatActionState = ((ChatUiState) booleanState.getValue()).actionState;
                    ChatMessageState chatMessageState = ((ChatUiState) booleanState.getValue()).messageState;
                    // Rebuilt when booleanState, chatRepository or searchState changes, since the
                    // ActionRunner captures all three.
                    boolean changedValue2 = composer4.changed(booleanState) | composer4.changedInstance(chatRepository) | composer4.changed(searchState);
                    Object slot2 = composer4.nextSlot();
                    if (changedValue2 || slot2 == Composer.Companion.getEmpty()) {
                        slot2 = new ActionRunner(chatRepository, searchState, booleanState, 10);
                        composer4.setSlot(slot2);
                    }
                    kotlin.jvm.functions.Function0 function016 = (kotlin.jvm.functions.Function0) slot2;
                    boolean changedValue3 = composer4.changed(booleanState) | composer4.changedInstance(chatRepository);
                    Object slot3 = composer4.nextSlot();
                    if (changedValue3 || slot3 == Composer.Companion.getEmpty()) {
                        slot3 = new ConditionalInvoker(chatRepository, booleanState);
                        composer4.setSlot(slot3);
                    }
                    kotlin.jvm.functions.Function0 function017 = (kotlin.jvm.functions.Function0) slot3;
                    // Depends only on chatRepository, because this reference binds sendMessage on
                    // that one instance.
                    boolean changedInstance = composer4.changedInstance(chatRepository);
                    Object slot4 = composer4.nextSlot();
                    if (changedInstance || slot4 == Composer.Companion.getEmpty()) {
                        slot4 = new ActionDispatcher6(0, chatRepository, ChatRepository.class, "sendMessage", "sendMessage()V", 0, 10);
                        composer4.setSlot(slot4);
                    }
                    kotlin.jvm.functions.Function0 function0122 = (kotlin.jvm.functions.Function0) ((CastMarker) slot4);
                    boolean changedInstance2 = composer4.changedInstance(chatRepository);
                    Object slot5 = composer4.nextSlot();
                    if (changedInstance2 || slot5 == Composer.Companion.getEmpty()) {
                        // Same pattern for deleteAudio; its descriptor string shows that it
                        // returns a kotlinx Job.
                        slot5 = new AudioDeleteReference(0, chatRepository, ChatRepository.class, "deleteAudio", "deleteAudio()Lkotlinx/coroutines/Job;", 8, 4);
                        composer4.setSlot(slot5);
                    }
                    kotlin.jvm.functions.Function0 function018 = (kotlin.jvm.functions.Function0) slot5;
                    boolean changedValue4 = composer4.changed(booleanState) | composer4.changedInstance(chatRepository);
                    Object slot6 = composer4.nextSlot();
                    if (changedValue4 || slot6 == Composer.Companion.getEmpty()) {
                        // Builds a ConditionalInvoker with its arguments in the reverse order from
                        // slot3, giving a separate callback in a separate slot.
                        slot6 = new ConditionalInvoker(booleanState, chatRepository);
                        composer4.setSlot(slot6);
                    }
                    // Passes the eight callbacks, three composable lambdas created with fixed keys
                    // and a null argument, followed by the composer and a fixed flag constant.
                    ChatInputBarKt.ChatInputBar(chatActionState, chatMessageState, function016, function017, function013, function0122, function018, (kotlin.jvm.functions.Function0) slot6, ComposableLambdaKt.composableLambda(composer4, 531432502, true, new ComposeBlockLambda(chatRepository, booleanState, function14, function2, 14)), ComposableLambdaKt.composableLambda(composer4, -1963708809, true, new ComposeSlotLambda(12, booleanState, chatRepository)), ComposableLambdaKt.composableLambda(composer4, -116650427, true, new ComposeBlockLambda(function014, function015, chatRepository, booleanState, 15)), null, composer4, 905969664);
                } else {
                    // Skipping keeps the group's previous output and creates none of the
                    // remembered values above.
                    composer4.skipGroup();
                }
                return Unit.INSTANCE;
            case 4:
                VoteUiState voteUiState = (VoteUiState) this.subject;
                Function0 function016 = (Function0) this.onRetry;
                Function1 function17 = (Function1) this.onSave;
                Function0 function018 = (Function0) this.onDismiss;
                Function1 function18 = (Function1) this.onSelect;
                Function0 function019 = (Function0) this.onLoad;
                Function1 function19 = (Function1) this.onAction;
                Modifier modifier4 = (Modifier) this.scope;
                Composer composer5 = (Composer) obj;
                GroupVoteScreenKt.VoteScreen(voteUiState, function016, function17, function018, function18, function019, function19, modifier4, composer5, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 5:
                // Case 5 keeps a ClickCallback2 in onSelect and a Function1 in scope, which only
                // the general constructor with an Object scope can store.
                FeedState feedState = (FeedState) this.subject;
                Function2 function22 = (Function2) this.onLoad;
                Function2 function23 = (Function2) this.onSave;
                ClickCallback2 clickCallback2 = (ClickCallback2) this.onSelect;
                Function1 function110 = (Function1) this.onAction;
                Function0 function020 = (Function0) this.onRetry;
                Function0 function021 = (Function0) this.onDismiss;
                Function1 function111 = (Function1) this.scope;
                Composer composer6 = (Composer) obj;
                DiamondScreenKt.renderFeed(feedState, function22, function23, clickCallback2, function110, function020, function021, function111, composer6, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 6:
                ShareController shareController = (ShareController) this.subject;
                WebGameConfig webGameConfig = (WebGameConfig) this.onSelect;
                Function0 function022 = (Function0) this.onRetry;
                Function0 function023 = (Function0) this.onDismiss;
                Function0 function024 = (Function0) this.onLoad;
                Function0 function025 = (Function0) this.onSave;
                Modifier modifier5 = (Modifier) this.scope;
                GameDurationReporter gameDurationReporter = (GameDurationReporter) this.onAction;
                Composer composer7 = (Composer) obj;
                WebGameComposables.bindGameRoute(shareController, webGameConfig, function022, function023, function024, function025, modifier5, gameDurationReporter, composer7, RecomposeScopeImplKt.updateChangedFlags(3457));
                return Unit.INSTANCE;
            case 7:
                // Case 7 reads a List from onLoad and a ComposableLambda from onAction, so it is
                // built only through a general constructor.
                ItemProvider itemProvider3 = (ItemProvider) this.subject;
                List list = (List) this.onLoad;
                Function0 function026 = (Function0) this.onRetry;
                Function0 function027 = (Function0) this.onDismiss;
                Function1 function112 = (Function1) this.onSave;
                Function1 function113 = (Function1) this.onSelect;
                ComposableLambda composableLambda = (ComposableLambda) this.onAction;
                Modifier modifier6 = (Modifier) this.scope;
                Composer composer8 = (Composer) obj;
                GroupVoteScreenKt.renderItems(itemProvider3, list, function026, function027, function112, function113, composableLambda, modifier6, composer8, RecomposeScopeImplKt.updateChangedFlags(1572873));
                return Unit.INSTANCE;
            case 8:
                ItemProvider itemProvider4 = (ItemProvider) this.subject;
                Function1 function115 = (Function1) this.onDismiss;
                Function1 function116 = (Function1) this.onLoad;
                ItemState2 itemState2 = (ItemState2) this.onSave;
                Function1 function117 = (Function1) this.onSelect;
                kotlin.jvm.functions.Function0 function028 = (kotlin.jvm.functions.Function0) this.onRetry;
                Modifier modifier7 = (Modifier) this.scope;
                SearchState searchState2 = (SearchState) this.onAction;
                Composer composer9 = (Composer) obj;
                LoadingWrapperKt.renderList(itemProvider4, function115, function116, itemState2, function117, function028, modifier7, searchState2, composer9, RecomposeScopeImplKt.updateChangedFlags(1572873));
                return Unit.INSTANCE;
            case 9:
                LoginUiState loginUiState = (LoginUiState) this.subject;
                kotlin.jvm.functions.Function0 function029 = (kotlin.jvm.functions.Function0) this.onRetry;
                Function1 function118 = (Function1) this.onSelect;
                kotlin.jvm.functions.Function0 function030 = (kotlin.jvm.functions.Function0) this.onDismiss;
                Function1 function119 = (Function1) this.onAction;
                kotlin.jvm.functions.Function0 function031 = (kotlin.jvm.functions.Function0) this.onLoad;
                kotlin.jvm.functions.Function0 function032 = (kotlin.jvm.functions.Function0) this.onSave;
                Modifier modifier8 = (Modifier) this.scope;
                Composer composer10 = (Composer) obj;
                FloatConversionsKt.LoginScreen(loginUiState, function029, function118, function030, function119, function031, function032, modifier8, composer10, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            case 10:
                kotlin.jvm.functions.Function0 function033 = (kotlin.jvm.functions.Function0) this.onRetry;
                kotlin.jvm.functions.Function0 function034 = (kotlin.jvm.functions.Function0) this.onDismiss;
                kotlin.jvm.functions.Function0 function035 = (kotlin.jvm.functions.Function0) this.onLoad;
                // Case 10 casts subject to Function1 rather than to a state object, matching the
                // order of its constructor.
                Function1 function1110 = (Function1) this.subject;
                kotlin.jvm.functions.Function0 function036 = (kotlin.jvm.functions.Function0) this.onSave;
                kotlin.jvm.functions.Function0 function037 = (kotlin.jvm.functions.Function0) this.onSelect;
                Modifier modifier9 = (Modifier) this.scope;
                GameViewModel gameViewModel = (GameViewModel) this.onAction;
                Composer composer11 = (Composer) obj;
                GameScreenCard.bindGameViewModel(function033, function034, function035, function1110, function036, function037, modifier9, gameViewModel, composer11, RecomposeScopeImplKt.updateChangedFlags(16777217));
                return Unit.INSTANCE;
            case 11:
                kotlin.jvm.functions.Function0 function038 = (kotlin.jvm.functions.Function0) this.onRetry;
                Function1 function6 = (Function1) this.subject;
                Function2 function24 = (Function2) this.onLoad;
                Function2 function25 = (Function2) this.onSave;
                Function1 function120 = (Function1) this.onSelect;
                kotlin.jvm.functions.Function0 function039 = (kotlin.jvm.functions.Function0) this.onDismiss;
                Modifier modifier10 = (Modifier) this.scope;
                ProfileStateHolder profileStateHolder = (ProfileStateHolder) this.onAction;
                Composer composer12 = (Composer) obj;
                // Case 11 passes its values in constructor order: the no-argument onRetry first,
                // then the Function1 held in subject.
                AppUtils2.MyDecorationTabs(function038, function6, function24, function25, function120, function039, modifier10, profileStateHolder, composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                DecorationCategory decorationCategory = (DecorationCategory) this.subject;
                Function1 function121 = (Function1) this.onRetry;
                Function2 function26 = (Function2) this.onDismiss;
                Function2 function27 = (Function2) this.onLoad;
                Function1 function122 = (Function1) this.onSave;
                Function1 function123 = (Function1) this.onSelect;
                Modifier modifier11 = (Modifier) this.scope;
                OrderState2 orderState2 = (OrderState2) this.onAction;
                Composer composer13 = (Composer) obj;
                AccountDeletionScreenKt.DecorationTabScreen(decorationCategory, function121, function26, function27, function122, function123, modifier11, orderState2, composer13, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                PlayerProfileViewState playerProfileViewState = (PlayerProfileViewState) this.subject;
                kotlin.jvm.functions.Function0 function040 = (kotlin.jvm.functions.Function0) this.onRetry;
                Function1 function124 = (Function1) this.onAction;
                kotlin.jvm.functions.Function0 function041 = (kotlin.jvm.functions.Function0) this.onDismiss;
                kotlin.jvm.functions.Function0 function042 = (kotlin.jvm.functions.Function0) this.onLoad;
                kotlin.jvm.functions.Function0 function043 = (kotlin.jvm.functions.Function0) this.onSave;
                kotlin.jvm.functions.Function0 function044 = (kotlin.jvm.functions.Function0) this.onSelect;
                Modifier modifier12 = (Modifier) this.scope;
                Composer composer14 = (Composer) obj;
                PlayerProfileComposables.renderProfile(playerProfileViewState, function040, function124, function041, function042, function043, function044, modifier12, composer14, RecomposeScopeImplKt.updateChangedFlags(393));
                return Unit.INSTANCE;
            case 14:
                BagGiftSelection bagGiftSelection = (BagGiftSelection) this.subject;
                Function0 function045 = (Function0) this.onRetry;
                Function0 function046 = (Function0) this.onDismiss;
                Function1 function125 = (Function1) this.onSave;
                Function1 function126 = (Function1) this.onSelect;
                Function2 function28 = (Function2) this.onAction;
                Function0 function047 = (Function0) this.onLoad;
                Modifier modifier13 = (Modifier) this.scope;
                Composer composer15 = (Composer) obj;
                GiftPanelKt.renderGiftPanel(bagGiftSelection, function045, function046, function125, function126, function28, function047, modifier13, composer15, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Default handles every caseId not matched above and expects a RoomPanelUiState in
                // subject and a RoomScope in onLoad.
                RoomPanelUiState roomPanelUiState = (RoomPanelUiState) this.subject;
                RoomScope roomScope2 = (RoomScope) this.onLoad;
                Function0 function048 = (Function0) this.onRetry;
                Function0 function049 = (Function0) this.onDismiss;
                Function1 function127 = (Function1) this.onSave;
                Function1 function128 = (Function1) this.onSelect;
                Function1 function129 = (Function1) this.onAction;
                Modifier modifier14 = (Modifier) this.scope;
                Composer composer16 = (Composer) obj;
                RoomPanelScreenKt.RoomPanelScreen(roomPanelUiState, roomScope2, function048, function049, function127, function128, function129, modifier14, composer16, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }
}
