/*
 * Jetpack Compose functions that draw an order detail page. renderOrderDetails resolves a
 * RoomStateStore from the current ViewModelStoreOwner with bidId in its creation parameters,
 * collects its UI and voice-player state, routes its two event flows to handlers bound to the host
 * activity, remembers the click callbacks and passes it all to renderAudioPlayer, which shows
 * AudioPlayerContent inside a loading box; an occupied seat adds a dialog. renderOrderHeader draws
 * a player card whose avatar box comes from renderDeliveryStatus. Each function packs three change
 * bits per argument into an int, skips its body when every argument is reported unchanged,
 * rebuilds remembered callbacks only when the arguments they capture change, and registers a
 * restart object carrying its arguments.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import com.pk.playone.R;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.Updater;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;

public abstract class OrderDetailScreens {
    /**
     * Draws the card as a row: the avatar box, a 16-unit spacer, then a column with a name row,
     * the intro and a price row with the order count. Only the direct-message button depends on
     * isOwner and is drawn when it is false. player must not be null once the body runs, since its
     * fields are read directly.
     */
    public static final void renderOrderHeader(boolean isOwner, BidPlayer player, boolean isFreeTrial, String gameName, Function1 onCall, Function1 onChat, Function1 onVoice, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1429278076);
        // Slot i of dirty starts at bit 1+3i: it holds its lower bit (2, 16, 128, ...) when the
        // composer reports the argument unchanged and the next bit (4, 32, 256, ...) when it
        // changed, so a new player adds 32 instead of 16. The three callbacks are compared by
        // instance, the rest with changed.
        int dirty = changed | (composerImpl.changed(isOwner) ? 4 : 2) | (composerImpl.changed(player) ? 32 : 16) | (composerImpl.changed(isFreeTrial) ? 256 : 128) | (composerImpl.changed(gameName) ? 2048 : 1024)
                | (composerImpl.changedInstance(onCall) ? 16384 : 8192) | (composerImpl.changedInstance(onChat) ? 131072 : 65536)
                | (composerImpl.changedInstance(onVoice) ? 1048576 : 524288) | (composerImpl.changed(modifier) ? 8388608 : 4194304);
        // 0x492493 keeps bit 0 plus the lower bit of each of the eight slots, and 4793490 is
        // 0x492492, the same mask without bit 0, so the comparison is false only when bit 0 is
        // clear and all eight arguments were reported unchanged; then skipToGroupEnd keeps the
        // earlier output.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // Modifiers apply in order: full width, height from the children's maximum intrinsic
            // height, clip to a 10 radius, the card background, then 14 padding inside that
            // background.
            Modifier cardModifier = PaddingModifiers.padding(BackgroundModifiers.background(ClipModifiers.clip(ModifierExtensions.intrinsicHeight(SizeModifiers.fillMaxWidth(modifier, 1.0F), IntrinsicSize.Max), ShapeFactory.rounded(10.0F)), DefaultColors.cardBackground, ShapeDefaults.rectangle), 14.0F);
            RowPolicy rowPolicy = RowLayout.rowPolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
            // The key hash, current composition locals and materialized modifier are captured
            // before the node starts and written into it by the setters that follow.
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            LocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            UiNode.COMPANION.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A node is created only while the composer is inserting; on recomposition the
            // existing one is reused and only the setters below run against it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composerImpl, rowPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composerImpl, localMap, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(composerImpl, boxedKeyHash, setKeyHash);
            NodeUpdate updateKeyHash = NodeSetters.setKeyHashIfChanged;
            Updater.update(composerImpl, updateKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composerImpl, materialized, setModifier);
            String avatarUrl = player.avatarUrl;
            OnlineStatus status = player.status;
            String userId = player.userId;
            Modifier.Companion companion = Modifier.Companion;
            Modifier avatarModifier = SizeModifiers.size(companion, 120.0F);
            // Player's slot, bits 4 to 6; the value 32 means the composer saw a different player.
            int playerBits = dirty & 0x70;
            // 1 when onCall's slot holds 16384 (changed) or player's holds 32; e.g. a new player
            // with the same onCall gives 0 | 1 = 1, so a fresh PlayerAction is remembered in place
            // of the old one.
            int avatarInvalid = ((dirty & 0xe000) == 16384 ? 1 : 0) | (playerBits != 32 ? 0 : 1);
            Object avatarClick = composerImpl.rememberedValue();
            EmptyValue empty = Composer.Companion.getEmpty();
            // On first composition rememberedValue returns the Empty marker, so the click is also
            // built then.
            if (avatarInvalid != 0 || avatarClick == empty) {
                avatarClick = new PlayerAction(onCall, player, 0);
                composerImpl.updateRememberedValue(avatarClick);
            }
            // The avatar box receives player.avatarUrl, status and userId positionally, with
            // isFreeTrial in its isOwner slot and onChat as its click. The shifts move existing
            // change bits into the callee's slots: dirty << 3 & 0x1c00 turns isFreeTrial's bits
            // 7-9 into bits 10-12, and dirty >> 3 & 0xe000 turns onChat's bits 16-18 into bits
            // 13-15, so the callee does not compare those two again.
            renderDeliveryStatus(avatarUrl, status, userId, isFreeTrial, onChat, ComposeHelpers.clickable(avatarModifier, (Function0) avatarClick, false, 7), composerImpl, dirty << 3 & 0x1c00 | dirty >> 3 & 0xe000);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            Spacers.rowSpacer(rowScope, 16.0F, null, composerImpl, 54, 2);
            FillElement fillElement = SizeModifiers.fillMaxSize;
            // The inner column fills the remaining space and reuses the node constructor and
            // setters taken for the outer row.
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            LocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, fillElement);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, columnPolicy, setPolicy);
            ComposeUtils.set(composerImpl, columnLocalMap, setLocals);
            // updateCompositeKey does the key-hash set and update that the outer row did in two
            // separate steps.
            NodeUpdates.updateCompositeKey(columnKeyHash, composerImpl, setKeyHash, composerImpl, updateKeyHash);
            ComposeUtils.set(composerImpl, columnMaterialized, setModifier);
            Modifier nameRowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            HorizontalArrangement spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            // Space-between with vertical centring puts the name at the start and the button, when
            // present, at the end.
            RowPolicy nameRowPolicy = RowLayout.rowPolicy(spaceBetween, centerVertically, composerImpl, 54);
            int nameRowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            LocalMap nameRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier nameRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, nameRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, nameRowPolicy, setPolicy);
            ComposeUtils.set(composerImpl, nameRowLocalMap, setLocals);
            NodeUpdates.updateCompositeKey(nameRowKeyHash, composerImpl, setKeyHash, composerImpl, updateKeyHash);
            ComposeUtils.set(composerImpl, nameRowMaterialized, setModifier);
            String name = player.name;
            long nameColor = AppColors.textPrimary;
            long nameSize = TextUnitKt.getSp(16);
            FontWeights bold = FontWeights.bold;
            // Weight 1 with fill true gives the name all the width the button does not use.
            TitleTexts.titleText(name, rowScope.weight(1.0F, companion, true), nameColor, nameSize, bold, null, 2, 1, 0, null, null, composerImpl, 113273856, 7776);
            // The two branches use different replace-group keys so the composer keeps their slot
            // contents apart when isOwner flips; the owner branch opens an empty group.
            if (!isOwner) {
                composerImpl.startReplaceGroup(1955125524);
                String label = Resources2.stringResource(composerImpl, R.string.direct_message);
                Modifier buttonModifier = PaddingModifiers.paddingEach(companion, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                // 1 when onVoice's slot, bits 19 to 21, holds 1048576 (changed) or player changed;
                // the button then gets a new PlayerAction bound to onVoice.
                int messageInvalid = ((dirty & 0x380000) == 1048576 ? 1 : 0) | (playerBits != 32 ? 0 : 1);
                Object messageClick = composerImpl.rememberedValue();
                if (messageInvalid != 0 || messageClick == empty) {
                    messageClick = new PlayerAction(onVoice, player, 1);
                    composerImpl.updateRememberedValue(messageClick);
                }
                Buttons.smallButton(label, (Function0) messageClick, buttonModifier, false, 0L, 0L, null, 18.0F, 4.0F, composerImpl, 113246592, 120);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1955531624);
                composerImpl.endReplaceGroup();
            }
            // Closes the name row; the column is still open for the intro and the price row.
            composerImpl.endNode();
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            // 8-unit spacers separate the name row, the intro and the price row.
            Spacers.columnSpacer(columnScope, 8.0F, null, composerImpl, 54);
            String intro = player.intro;
            long secondaryColor = AppColors.textSecondary;
            long introSize = TextUnitKt.getSp(14);
            Texts.text(intro, columnScope.fillWeight(companion, true), secondaryColor, null, introSize, null, null, 0L, null, 0L, 2, false, 3, 0, null, composerImpl, 24576, 24960,
                    241640);
            Spacers.columnSpacer(columnScope, 8.0F, null, composerImpl, 54);
            Modifier priceRowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            RowPolicy priceRowPolicy = RowLayout.rowPolicy(spaceBetween, centerVertically, composerImpl, 54);
            int priceRowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            LocalMap priceRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier priceRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, priceRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, priceRowPolicy, setPolicy);
            ComposeUtils.set(composerImpl, priceRowLocalMap, setLocals);
            NodeUpdates.updateCompositeKey(priceRowKeyHash, composerImpl, setKeyHash, composerImpl, updateKeyHash);
            ComposeUtils.set(composerImpl, priceRowMaterialized, setModifier);
            // Price and gameName are joined with a slash; a price of 20 and a gameName of Chess
            // give 20/Chess.
            String priceText = player.price + "/" + gameName;
            TextStyle2 priceStyle = new TextStyle2(AppColors.accent, TextUnitKt.getSp(16), bold, null, 0L, 0L, null, 0, 0, 0L, null, 16777208);
            ClipModifiers.iconLabel(2131231331, 4.0F, priceText, priceStyle, null, null, new DpValue(16.0F), null, null, 0, false, 0, composerImpl, 1572912, 0, 4016);
            Modifier countModifier = PaddingModifiers.paddingEach(companion, 13.0F, 0.0F, 0.0F, 0.0F, 14);
            // player.orderCount is the only format argument of the order_count string, shown in 12
            // sp secondary text.
            Texts.text(Resources2.formattedStringResource(R.string.order_count, new Object[]{player.orderCount}, composerImpl), countModifier, secondaryColor, null, TextUnitKt.getSp(12), null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composerImpl, 24624, 0, 262120);
            // The price row, the column and the outer row are still open at this point; this call
            // closes them.
            GroupEnds.endNested(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed; otherwise OrderHeaderRestart
        // replays the call with the same arguments and the caller's original changed bits.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new OrderHeaderRestart(isOwner, player, isFreeTrial, gameName, onCall, onChat, onVoice, modifier, changed));
        }
    }

    /**
     * Screen entry point. bidId selects the store, and the four navigators and onBack are captured
     * by remembered callbacks. modifier and viewModel act as defaults: on a normal run the store
     * is resolved from the ViewModelStoreOwner and the modifier is the empty Modifier.
     */
    public static final void renderOrderDetails(long bidId, CallNavigator isOwner, RoomNavigator currentUser, RatingNavigator orderState, VoiceNavigator currentUserType, Function0 onBack, Modifier modifier, RoomStateStore viewModel, Composer composer,
            int changed) {
        // Each getClass call throws NullPointerException for a null navigator or onBack before
        // composition starts.
        isOwner.getClass();
        currentUser.getClass();
        orderState.getClass();
        currentUserType.getClass();
        onBack.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1649147729);
        // 0x580000 fills the modifier slot (bits 19-21) and the viewModel slot (bits 22-24)
        // without any comparison; it sets bits 19 and 22, the ones the skip mask reads there, so
        // only the first six arguments can make the body run.
        int dirty = changed | (composerImpl.changed(bidId) ? 4 : 2) | (composerImpl.changed(isOwner) ? 32 : 16) | (composerImpl.changed(currentUser) ? 256 : 128) | (composerImpl.changed(orderState) ? 2048 : 1024)
                | (composerImpl.changed(currentUserType) ? 16384 : 8192) | (composerImpl.changedInstance(onBack) ? 131072 : 65536) | 0x580000;
        RoomStateStore store;
        Modifier screenModifier;
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            composerImpl.startDefaults();
            EmptyValue empty = Composer.Companion.getEmpty();
            int dirtyAfterDefaults;
            // Bit 0 of changed with valid defaults means a forced restart: the default block is
            // skipped and the modifier and store passed in are used again.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                screenModifier = modifier;
                store = viewModel;
                // 0xfe3fffff clears bits 22-24, the viewModel slot, in both branches.
                dirtyAfterDefaults = dirty & 0xfe3fffff;
            } else {
                // The factory holding bidId is rebuilt only when bidId's slot holds 4, meaning it
                // changed, or on first composition.
                int bidIdInvalid = (dirty & 0xe) == 4 ? 1 : 0;
                Object rememberedFactory = composerImpl.rememberedValue();
                if (bidIdInvalid != 0 || rememberedFactory == empty) {
                    rememberedFactory = new StoreFactory(bidId, 3);
                    composerImpl.updateRememberedValue(rememberedFactory);
                }
                Function1 parameters = (Function1) rememberedFactory;
                ViewModelStoreOwner owner = LocalOwners.current(composerImpl);
                // With no ViewModelStoreOwner in the composition the store cannot be created, so
                // an error is raised and the function returns.
                if (owner == null) {
                    Errors.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory keyHolder = ScopeHelpers.rememberScope(OwnerSupport.storeOf(owner), composerImpl);
                // withParameters adds the bidId factory to the owner's creation extras, which go
                // with the owner and key holder to the lookup of RoomStateStore by its Kotlin
                // class.
                CreationParams extras = ModifierExtensions.withParameters(OwnerSupport.extrasOf(owner), parameters);
                store = (RoomStateStore) ViewModelResolver.resolve(ReflectionSupport.factory.kotlinClass(RoomStateStore.class), owner, null, keyHolder, extras, composerImpl);
                dirtyAfterDefaults = dirty & 0xfe3fffff;
                // A default run ignores the modifier argument and uses the empty Modifier.
                screenModifier = Modifier.Companion;
            }
            composerImpl.endDefaults();
            Object context = composerImpl.consume(LocalContexts.context);
            // Outside a HostActivity the activity is null, and that null is what every
            // activity-bound callback below captures.
            HostActivity activity = context instanceof HostActivity ? (HostActivity) context : null;
            Object rememberedScope = composerImpl.rememberedValue();
            // Remembered with no key, so one CoroutineScope lives across recompositions of this
            // call site.
            if (rememberedScope == empty) {
                rememberedScope = ScopeFactory.createScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // Reading getValue from these two states below makes this function recompose when
            // either emits.
            State2 uiState = ComposeHelpers.collectState(store.uiState, null, composerImpl, 0, 7);
            State2 voiceState = ComposeHelpers.collectState(store.voicePlayer.state, null, composerImpl, 0, 7);
            // The stopPlayingAudio reference is rebuilt only when the store instance changes and
            // is handed to lifecycleEffect as one of its callbacks.
            boolean storeChanged = composerImpl.changedInstance(store);
            Object stopAudio = composerImpl.rememberedValue();
            if (storeChanged || stopAudio == empty) {
                stopAudio = new FunctionReference2(0, store, RoomStateStore.class, "stopPlayingAudio", "stopPlayingAudio()V", 0, 12);
                composerImpl.updateRememberedValue(stopAudio);
            }
            LifecycleEffects.lifecycleEffect(null, null, null, null, (Function0) (FunctionRef) stopAudio, null, null, composerImpl, 0, 111);
            // uiEvent and voicePlayerDelegateUiEvent are passed as property references to the
            // store's flows, each collected with its own remembered handler.
            PropertyReference2 uiEvent = new PropertyReference2(0, 15, RoomStateStore.class, store, "uiEvent", "getUiEvent()Lkotlinx/coroutines/flow/Flow;");
            boolean activityChanged = composerImpl.changedInstance(activity);
            int onBackBits = dirtyAfterDefaults & 0x70000;
            // == binds tighter than |, so this is activityChanged or onBack's slot (bits 16-18)
            // holding 131072, meaning onBack changed.
            boolean uiEventInvalid = activityChanged | onBackBits == 131072;
            Object uiEventHandler = composerImpl.rememberedValue();
            if (uiEventInvalid || uiEventHandler == empty) {
                uiEventHandler = new UiEventHandler(9, null, activity, onBack);
                composerImpl.updateRememberedValue(uiEventHandler);
            }
            EffectHelpers.collectEvents(uiEvent, null, (Function2) uiEventHandler, composerImpl, 0, 2);
            PropertyReference2 voiceEvent = new PropertyReference2(0, 16, RoomStateStore.class, store, "voicePlayerDelegateUiEvent",
                    "getVoicePlayerDelegateUiEvent()Lkotlinx/coroutines/flow/Flow;");
            // The voice handler captures only the activity, so only a new activity rebuilds it.
            boolean voiceEventInvalid = composerImpl.changedInstance(activity);
            Object voiceEventHandler = composerImpl.rememberedValue();
            if (voiceEventInvalid || voiceEventHandler == empty) {
                voiceEventHandler = new VoiceEventHandler(activity, null, 1);
                composerImpl.updateRememberedValue(voiceEventHandler);
            }
            EffectHelpers.collectEvents(voiceEvent, null, (Function2) voiceEventHandler, composerImpl, 0, 2);
            // The loading box shows while either the player list or the voice player is loading.
            boolean isLoading = ((DispatchPlayerListUiState) uiState.getValue()).isLoading || ((VoicePlayerUiState) voiceState.getValue()).isLoading;
            UserMe userMe = store.userRepository.currentUser();
            String userId;
            if (userMe != null) {
                userId = userMe.id;
            } else {
                userId = null;
            }
            // With no signed-in user, or a user without an id, an empty string is passed as the
            // current user id.
            String currentUserId = userId == null ? "" : userId;
            DispatchOrderCardInfo orderCard = ((DispatchPlayerListUiState) uiState.getValue()).orderCard;
            List players = ((DispatchPlayerListUiState) uiState.getValue()).players;
            String playingUrl = ((VoicePlayerUiState) voiceState.getValue()).playingUrl;
            // 0x380 is currentUser's slot; 256 there means it changed, so the listen-room callback
            // follows both activity and currentUser.
            boolean listenInvalid = composerImpl.changedInstance(activity) | (dirtyAfterDefaults & 0x380) == 256;
            Object listenRoom = composerImpl.rememberedValue();
            if (listenInvalid || listenRoom == empty) {
                listenRoom = new RoomCallback(activity, currentUser, 0);
                composerImpl.updateRememberedValue(listenRoom);
            }
            Function1 onListenRoom = (Function1) listenRoom;
            // The VIP request captures the coroutine scope, activity and store, and is rebuilt
            // when any of those three instances changes.
            boolean vipInvalid = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(activity) | composerImpl.changedInstance(store);
            Object reqVip = composerImpl.rememberedValue();
            if (vipInvalid || reqVip == empty) {
                reqVip = new StoreCallback(coroutineScope, activity, store, 12);
                composerImpl.updateRememberedValue(reqVip);
            }
            Function1 onReqVip = (Function1) reqVip;
            // Slot 1 (0x70) holds isOwner, the CallNavigator; 32 means it changed.
            boolean callInvalid = composerImpl.changedInstance(activity) | (dirtyAfterDefaults & 0x70) == 32;
            Object startCall = composerImpl.rememberedValue();
            if (callInvalid || startCall == empty) {
                startCall = new NavigatorCallback(4, activity, isOwner);
                composerImpl.updateRememberedValue(startCall);
            }
            Function1 onStartCall = (Function1) startCall;
            boolean dialogInvalid = composerImpl.changedInstance(activity);
            Object dialogShow = composerImpl.rememberedValue();
            if (dialogInvalid || dialogShow == empty) {
                dialogShow = new ActivityAction(activity, 1);
                composerImpl.updateRememberedValue(dialogShow);
            }
            Function0 onDialogShow = (Function0) dialogShow;
            // 2048 in slot 3 (0x1c00) means orderState changed.
            boolean rateInvalid = (dirtyAfterDefaults & 0x1c00) == 2048 | composerImpl.changedInstance(activity) | composerImpl.changedInstance(store);
            Object submitRate = composerImpl.rememberedValue();
            if (rateInvalid || submitRate == empty) {
                submitRate = new StoreCallback(activity, orderState, store, 13);
                composerImpl.updateRememberedValue(submitRate);
            }
            Function1 onSubmitRate = (Function1) submitRate;
            // 16384 in slot 4 (0xe000) means currentUserType changed.
            boolean voiceDialogInvalid = composerImpl.changedInstance(activity) | (dirtyAfterDefaults & 0xe000) == 16384;
            Object voiceDialog = composerImpl.rememberedValue();
            if (voiceDialogInvalid || voiceDialog == empty) {
                voiceDialog = new VoiceCallback(activity, currentUserType, 0);
                composerImpl.updateRememberedValue(voiceDialog);
            }
            Function1 onReqVoiceDialog = (Function1) voiceDialog;
            boolean playInvalid = composerImpl.changedInstance(store);
            Object playVoice = composerImpl.rememberedValue();
            if (playInvalid || playVoice == empty) {
                playVoice = new StoreAction(11, store);
                composerImpl.updateRememberedValue(playVoice);
            }
            // changed = 0x200 | onBackBits: onBack's bits already sit in renderAudioPlayer's
            // onBack slot, so it is compared there only if those bits are zero, and 0x200 makes
            // orderCard be compared by instance. changed1 = 3072 fills the callee's modifier slot,
            // so the modifier is never compared there.
            renderAudioPlayer(isLoading, currentUserId, orderCard, players, playingUrl, onBack, onListenRoom, onReqVip, onStartCall, onDialogShow, onSubmitRate, onReqVoiceDialog,
                    (Function1) playVoice, screenModifier, composerImpl, 0x200 | onBackBits, 3072);
            SeatState seatState = ((DispatchPlayerListUiState) uiState.getValue()).seatState;
            SeatOccupiedState activeSeat;
            // Only an occupied seat opens the seat dialog; any other seat state leaves an empty
            // group under a key one apart.
            if (seatState instanceof SeatOccupiedState) {
                activeSeat = (SeatOccupiedState) seatState;
            } else {
                activeSeat = null;
            }
            if (activeSeat == null) {
                composerImpl.startReplaceGroup(-364783757);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-364783756);
                boolean visible = activeSeat.visible;
                long seatId = activeSeat.seatId;
                ChatMessage message = activeSeat.message;
                // Dismiss and confirm are both SeatDialogAction on the store, differing only in
                // the second argument, and each is rebuilt when the store instance changes.
                boolean dismissInvalid = composerImpl.changedInstance(store);
                Object dismiss = composerImpl.rememberedValue();
                if (dismissInvalid || dismiss == empty) {
                    dismiss = new SeatDialogAction(store, 0);
                    composerImpl.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                boolean confirmInvalid = composerImpl.changedInstance(store);
                Object confirm = composerImpl.rememberedValue();
                if (confirmInvalid || confirm == empty) {
                    confirm = new SeatDialogAction(store, 1);
                    composerImpl.updateRememberedValue(confirm);
                }
                EffectHelpers.seatDialog(visible, seatId, message, onDismiss, (Function0) confirm, null, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            // When skipped, the passed modifier and viewModel are kept so the restart below has
            // values for them.
            composerImpl.skipToGroupEnd();
            screenModifier = modifier;
            store = viewModel;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart gets the resolved store and modifier rather than the raw arguments,
            // together with the caller's original changed bits.
            restartScope.updateScope(new OrderDetailsRestart(bidId, isOwner, currentUser, orderState, currentUserType, onBack, screenModifier, store, changed));
        }
    }

    /**
     * Puts AudioPlayerContent inside a loading box. The first ten arguments use slots of changed
     * and the last four use slots of changed1, three bits each from bit 1.
     */
    public static final void renderAudioPlayer(boolean isLoading, String currentUserId, DispatchOrderCardInfo orderCard, List players, String currentPlayingUrl, Function0 onBack,
            Function1 onListenRoom, Function1 onReqVip, Function1 onStartCall, Function0 onDialogShow, Function1 onSubmitRate,
            Function1 onReqVoiceDialog, Function1 onPlayVoice, Modifier modifier, Composer composer, int changed, int changed1) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(767397446);
        int dirty;
        // A slot the caller already filled is kept; only a zero slot is compared here, so an
        // argument whose change bits came from the caller is not compared again.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(isLoading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(currentUserId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // For orderCard and players a caller bit just above the slot (0x200, 0x1000) selects
            // changedInstance, which compares identity, over changed.
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(orderCard) : composerImpl.changedInstance(orderCard)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composerImpl.changed(players) : composerImpl.changedInstance(players)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(currentPlayingUrl) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onListenRoom) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onReqVip) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onStartCall) ? 67108864 : 33554432;
        }
        // onDialogShow takes the tenth slot, bits 28 to 30.
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (composerImpl.changedInstance(onDialogShow) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(onSubmitRate) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(onReqVoiceDialog) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(onPlayVoice) ? 256 : 128;
        }
        int dirty1All = (changed1 & 0xc00) == 0 ? dirty1 | (composerImpl.changed(modifier) ? 2048 : 1024) : dirty1;
        // 306783378 is 0x12492492: the body is skipped only when bit 0 is clear and all ten
        // first-mask slots and all four second-mask slots (1170 is 0x492) show their unchanged
        // bit.
        if (composerImpl.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1All & 0x493) != 1170, dirtyAll & 1)) {
            // The modifier comes first, then full size, the page background and status bar
            // padding. The content lambda is built through composableLambda with a fixed key, and
            // dirtyAll & 0xe forwards isLoading's change bits as the box's first slot.
            LoadingContainers.loadingBox(isLoading, SystemBarModifiers.statusBarsPadding(BackgroundModifiers.background(modifier.then(SizeModifiers.fillMaxSize), AppColors.pageBackground, ShapeDefaults.rectangle)), null, null, null,
                    ComposableLambdaKt.composableLambda(composerImpl, 435533126, true, new AudioPlayerContent(orderCard, onBack, onListenRoom, onReqVip, onStartCall, onDialogShow, onSubmitRate, players, currentUserId, currentPlayingUrl, onReqVoiceDialog,
                    onPlayVoice)), composerImpl, dirtyAll & 0xe | 0x30000, 28);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart keeps both original masks.
            restartScope.updateScope(new AudioPlayerRestart(isLoading, currentUserId, orderCard, players, currentPlayingUrl, onBack, onListenRoom, onReqVip, onStartCall, onDialogShow, onSubmitRate,
                    onReqVoiceDialog, onPlayVoice, modifier, changed, changed1));
        }
    }

    /**
     * Draws an image box: statusText is the image source, packageStatus colors a dot at the bottom
     * end, and a fixed-size follow button at the bottom center gets a click built from
     * onDeliveryClick and orderId.
     */
    public static final void renderDeliveryStatus(String statusText, OnlineStatus packageStatus, String orderId, boolean isOwner, Function1 onDeliveryClick, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1724631881);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(statusText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // packageStatus is compared by its ordinal, so a null packageStatus throws here when
            // its slot is empty.
            dirty |= composerImpl.changed(packageStatus.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(orderId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(isOwner) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onDeliveryClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        // 0x12493 covers bit 0 and the six slots; 74898 is 0x12492, so the body runs unless all
        // six were reported unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            BoxPolicy boxPolicy = BoxLayout.boxPolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            LocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            UiNode.COMPANION.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.update(composerImpl, NodeSetters.setKeyHashIfChanged);
            ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            RoundedShape shape = ShapeFactory.rounded(12.0F);
            Modifier.Companion companion = Modifier.Companion;
            Modifier imageModifier = ClipModifiers.clip(companion, shape);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // matchParentSize sizes the clipped image to the box without letting it set the box's
            // size; dirty & 0xe forwards statusText's change bits.
            Images.asyncImage(statusText, boxScope.matchParentSize(imageModifier), null, null, null, null, null, null, composerImpl, dirty & 0xe, 252);
            Modifier dotModifier = boxScope.align(PaddingModifiers.padding(companion, 6.0F), Alignment.Companion.getBottomEnd());
            long dotColor;
            // Only ONLINE and IN_ORDER get their own dot colors; every other state uses the
            // secondary text color.
            switch (packageStatus) {
                case ONLINE:
                    dotColor = AppColors.statusOnline;
                    break;
                case IN_ORDER:
                    dotColor = AppColors.statusInOrder;
                    break;
                default:
                    dotColor = AppColors.textSecondary;
                    break;
            }
            OwnerSupport.circleDot(0.0F, 0.0F, 0, 28, dotColor, 0L, composerImpl, dotModifier);
            Modifier buttonModifier = SizeModifiers.fixedSize(boxScope.align(PaddingModifiers.paddingEach(companion, 0.0F, 0.0F, 0.0F, 6.0F, 7), Alignment.Companion.getBottomCenter()), 76.0F, 28.0F);
            // Rebuilt when orderId's slot holds 256 or onDeliveryClick's holds 16384, both meaning
            // changed, or on first composition.
            int clickInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object click = composerImpl.rememberedValue();
            if (clickInvalid != 0 || click == Composer.Companion.getEmpty()) {
                click = new UserAction(onDeliveryClick, orderId, 1);
                composerImpl.updateRememberedValue(click);
            }
            // dirty >> 9 & 0xe moves isOwner's bits 10-12 to bits 1-3, the callee's first slot; a
            // changed isOwner, 2048, becomes 4.
            FollowButtons.followButton(isOwner, ComposeHelpers.clickable(buttonModifier, (Function0) click, false, 7), 0L, 0.0F, 0L, 0L, composerImpl, dirty >> 9 & 0xe, 60);
            // Closes the box node after its three children: the image, the dot and the button.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DeliveryStatusRestart(statusText, packageStatus, orderId, isOwner, onDeliveryClick, modifier, changed));
        }
    }
}
