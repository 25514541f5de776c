/*
 * Packs several unrelated composable bodies into one two-argument function object. Each
 * constructor stores up to ten values in generic slots and fixes a branch index. invoke casts the
 * slots back to concrete types and calls the matching composable with the composer it receives.
 * Branch 0 calls HomeContent, branch 1 GachaActionSheet, branch 2 ProfileDecorationEditor, and any
 * index outside 0 to 3 calls InvitationContent. Branch 3 reads the captured room activity and nine
 * state holders, then emits each voice-room dialog or sheet whose state says it is visible,
 * wrapping each in its own replace group and caching its callbacks in the composer's remembered
 * slots. Every slot is a val set once at construction, so repeated invokes see the same captured
 * values.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import com.pk.data.network.socket.response.VoiceRoomLotteryResultData
import com.pk.data.serialize.VoiceRoomInvitationStatus
import com.pk.feature.quick_order.api.model.DispatchOrderPublishUiModel
import com.pk.feature.voice_room.VoiceRoomActivity
import com.pk.feature.voice_room.ui.action_menu.VoiceRoomMenuAction
import com.pk.feature.voice_room.ui.hourly_ranking.HourlyRankingRoomUiModel
import com.pk.playone.R

/**
 * Several composable lambda bodies merged into one class; [switchIndex] selects the body that [invoke] runs.
 */
class VoiceRoomComposableLambda2 : Function2<Any?, Any?, Any?> {
    /**
     * Ten untyped slots hold whatever the chosen constructor captured. Their meaning depends
     * entirely on switchIndex, which is also fixed at construction. A slot's concrete type is
     * recovered only by the cast in the matching branch of invoke, so a constructor and index that
     * don't belong together fail there with a ClassCastException rather than here.
     */
    @JvmField val captured0: Any?
    @JvmField val captured1: Any?
    @JvmField val captured2: Any?
    @JvmField val captured3: Any?
    @JvmField val captured4: Any?
    @JvmField val captured5: Any?
    @JvmField val captured6: Any?
    @JvmField val captured7: Any?
    @JvmField val captured8: Any?
    @JvmField val captured9: Any?
    @JvmField val switchIndex: Int

    /**
     * Captures the ten dependencies that branch 0 forwards to HomeContent and selects that branch.
     * The parameters are stored slot by slot in the same order the branch reads them back.
     */
    constructor(
        homeViewModel: HomeViewModel,
        modifierLayout: ModifierLayout,
        campaignComposableProvider: CampaignComposableProvider,
        tabController: TabController,
        feedModifier: FeedModifier,
        chargeNavigator: ChargeNavigator,
        webNavigator: WebNavigator,
        errorMapper: ErrorMapper,
        modifier: Modifier,
        forwardingHandler: ForwardingHandler,
        flags: Int,
    ) {
        this.switchIndex = 0
        // Slot order must match the cast order in branch 0. Slot 0 is cast back to HomeViewModel,
        // slot 8 to Modifier and slot 9 to ForwardingHandler, so reordering these assignments
        // breaks that branch at runtime.
        this.captured0 = homeViewModel
        this.captured1 = modifierLayout
        this.captured2 = campaignComposableProvider
        this.captured3 = tabController
        this.captured4 = feedModifier
        this.captured5 = chargeNavigator
        this.captured6 = webNavigator
        this.captured7 = errorMapper
        this.captured8 = modifier
        this.captured9 = forwardingHandler
    }

    /**
     * Captures the room activity and nine state holders for branch 3. That branch reads each
     * holder's current value on every pass to decide which overlays to emit.
     */
    constructor(
        activity: VoiceRoomActivity,
        state1: pk9<*>,
        state2: pk9<*>,
        state3: pk9<*>,
        state4: pk9<*>,
        state5: pk9<*>,
        state6: pk9<*>,
        state7: pk9<*>,
        state8: pk9<*>,
        state9: pk9<*>,
    ) {
        // Index 3 is reached only through this constructor; the generic constructor can also set
        // 3, but then its slots would not hold the activity and state holders that branch expects.
        this.switchIndex = 3
        this.captured0 = activity
        // Holders are stored in the order branch 3 unpacks them. Slots 1 to 9 are, in turn, the
        // room UI state, order state, message state, PK state, sticker state, hourly ranking and
        // lottery state, song request state, gacha state and effect state. Swapping two arguments
        // here makes the later cast of that holder's value to its state class fail.
        this.captured1 = state1
        this.captured2 = state2
        this.captured3 = state3
        this.captured4 = state4
        this.captured5 = state5
        this.captured6 = state6
        this.captured7 = state7
        this.captured8 = state8
        this.captured9 = state9
    }

    /**
     * Generic constructor used for branches 1 and 2 and for the invitation branch. The caller
     * supplies the index. Those branches cast slots 6, 7 and 9 to function types and slot 8 to
     * Modifier, matching the typed parameters here. Passing 0 or 3 would send invoke into a branch
     * that expects a different slot layout.
     */
    constructor(
        captured0: Any?,
        captured1: Any?,
        captured2: Any?,
        captured3: Any?,
        captured4: Any?,
        captured5: Any?,
        captured6: ComposeCallback,
        captured7: Function0<*>,
        captured9: ComposeCallback,
        captured8: Modifier,
        changedFlags: Int,
        switchIndex: Int,
    ) {
        // Stored as given. invoke routes any value other than 0, 1, 2 or 3 to the invitation
        // branch, so every Int selects some branch.
        this.switchIndex = switchIndex
        this.captured0 = captured0
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
        this.captured4 = captured4
        this.captured5 = captured5
        this.captured6 = captured6
        this.captured7 = captured7
        // captured9 is assigned before captured8 to follow the parameter order. All three branches
        // served by this constructor also pass slot 9 before slot 8, because slot 8 holds the
        // Modifier that their composables take after the last callback.
        this.captured9 = captured9
        this.captured8 = captured8
    }

    /**
     * Dispatches on switchIndex. It casts the untyped composer argument to Composer in every
     * branch and the changed argument to Int only in branch 3. Each branch returns Unit, so the
     * Any? result carries no information. The unchecked casts succeed only when the constructor
     * that built this instance belongs to the branch taken.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (this.switchIndex) {
            0 -> {
                // Forwards the ten captured slots in order. The last argument is rb8.p0(9) rather
                // than the changed value given to invoke, so the caller's changed flags have no
                // effect on this call.
                TileModeFactory.HomeContent(
                    this.captured0 as HomeViewModel,
                    this.captured1 as ModifierLayout,
                    this.captured2 as CampaignComposableProvider,
                    this.captured3 as TabController,
                    this.captured4 as FeedModifier,
                    this.captured5 as ChargeNavigator,
                    this.captured6 as WebNavigator,
                    this.captured7 as ErrorMapper,
                    this.captured8 as Modifier,
                    this.captured9 as ForwardingHandler,
                    composer as Composer,
                    rb8.p0(9),
                )
                return Unit
            }

            1 -> {
                // Slot 0 holds the gacha UI state. Slots 1 to 7 and 9 hold eight no-argument
                // callbacks, forwarded in slot order, and the Modifier from slot 8 comes after
                // them. As in branch 0, the changed argument is the fixed rb8.p0(1), not the
                // caller's value.
                GachaActionComposables.GachaActionSheet(
                    this.captured0 as VoiceRoomGachaUiState,
                    this.captured1 as Function0<Unit>,
                    this.captured2 as Function0<Unit>,
                    this.captured3 as Function0<Unit>,
                    this.captured4 as Function0<Unit>,
                    this.captured5 as Function0<Unit>,
                    this.captured6 as Function0<Unit>,
                    this.captured7 as Function0<Unit>,
                    this.captured9 as Function0<Unit>,
                    this.captured8 as Modifier,
                    composer as Composer,
                    rb8.p0(1),
                )
                return Unit
            }

            2 -> {
                // Mixes callback arities. Slots 1, 2, 5, 6 and 9 are cast to Function1 and slots
                // 3, 4 and 7 to Function0. A caller that puts a lambda of the wrong arity in one
                // of these positions gets a ClassCastException at this cast, before the editor is
                // composed.
                ComposeUtilsKt.ProfileDecorationEditor(
                    this.captured0 as PlayerProfileViewState,
                    this.captured1 as Function1<Any?, Unit>,
                    this.captured2 as Function1<Any?, Unit>,
                    this.captured3 as Function0<Unit>,
                    this.captured4 as Function0<Unit>,
                    this.captured5 as Function1<Any?, Unit>,
                    this.captured6 as Function1<Any?, Unit>,
                    this.captured7 as Function0<Unit>,
                    this.captured9 as Function1<Any?, Unit>,
                    this.captured8 as Modifier,
                    composer as Composer,
                    rb8.p0(9),
                )
                return Unit
            }

            // Emits the room overlays in a fixed sequence. The order is: menu sheet, delete-room
            // confirmation, noble privilege promotion, noble hot-point dialog, password input, PK
            // confirmation, sticker panel, order sheet, hourly ranking, lottery, song request,
            // gacha, first-join dialog and profile preview. Several can be visible at once, and
            // they are then composed in this order. Each section reads its own state
            // independently, so adding an overlay means adding another group to this sequence
            // without disturbing the others.
            3 -> {
                // The slots are unpacked once at the start, but each holder's value is read and
                // cast to its state class only at the point of use. Every pass through this branch
                // therefore sees the latest value rather than a copy taken earlier.
                val activity = this.captured0 as VoiceRoomActivity
                val uiState = this.captured1 as dxe<*>
                val orderUiState = this.captured2 as dxe<*>
                val messageUiState = this.captured3 as pk9<*>
                val pkUiState = this.captured4 as dxe<*>
                val stickerUiState = this.captured5 as dxe<*>
                val hourlyRankingState = this.captured6 as dxe<*>
                val requestSongUiState = this.captured7 as dxe<*>
                val gachaState = this.captured8 as dxe<*>
                val effectState = this.captured9 as dxe<*>
                val composerArg = composer as Composer
                // changed must arrive as a boxed Int here. A null or non-Int value throws before
                // anything is emitted.
                val changedFlags = changed as Int
                val composerImpl = composerArg as Composer
                // The body runs unless the two lowest bits of changedFlags equal 2 and the
                // composer allows skipping. For example, 6 (binary 110) has low bits 2, so the
                // first argument is false and the composer may skip. 7 has low bits 3, which makes
                // the body run. The lowest bit alone is passed as the second argument.
                if (composerImpl.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    // Each callback is remembered in the composer and recreated only when its inputs changed.
                    val emptyValue = Composer.Empty
                    // Reading showMenu picks one of two replace groups with different keys. When
                    // the menu closes, the empty group replaces the sheet's group, so the composer
                    // drops the sheet and the callbacks remembered inside it. Reopening the menu
                    // builds the callbacks again, because their slots start out empty.
                    if ((uiState.value as VoiceRoomUiState).showMenu) {
                        composerImpl.startReplaceGroup(1283214889)
                        // All three values come from the current state values. isAmplifyEnabled is
                        // compared with true, so a null flag is treated the same as false.
                        val menuInfo = (uiState.value as VoiceRoomUiState).menuInfo
                        val dispatchOrder = (orderUiState.value as VoiceRoomOrderUiState).dispatchOrder
                        val isAmplifyEnabled = (uiState.value as VoiceRoomUiState).isAmplifyEnabled == true
                        // Each rememberedValue call reads the next slot in sequence. The order of
                        // changedInstance, rememberedValue and updateRememberedValue calls must
                        // therefore stay the same on every pass through this group. Both menu
                        // callbacks depend only on the activity, so each is rebuilt only when a
                        // different activity instance is captured.
                        val menuActionInvalid = composerImpl.changedInstance(activity)
                        var onMenuActionClick = composerImpl.rememberedValue()
                        if (menuActionInvalid || onMenuActionClick === emptyValue) {
                            // A bound method reference to the activity. Remembering it keeps one
                            // function instance across recompositions, so MenuSheet receives an
                            // identical lambda unless the activity instance itself changes.
                            onMenuActionClick = activity::onMenuActionClick
                            composerImpl.updateRememberedValue(onMenuActionClick)
                        }
                        val dismissMenuInvalid = composerImpl.changedInstance(activity)
                        var onDismissMenu = composerImpl.rememberedValue()
                        if (dismissMenuInvalid || onDismissMenu === emptyValue) {
                            // Built from the activity and the number 7. Other sites in this branch
                            // build the same class with 8 to 14, 16 and 17, so the number is the
                            // only thing that differs between these callbacks.
                            onDismissMenu = VoiceRoomActivityCallback(activity, 7)
                            composerImpl.updateRememberedValue(onDismissMenu)
                        }
                        // The remembered values come back as Any? and are cast to the function
                        // types MenuSheet takes. onMenuActionClick is typed to accept a
                        // VoiceRoomMenuAction.
                        ListMenu.MenuSheet(
                            isAmplifyEnabled,
                            menuInfo,
                            dispatchOrder,
                            onDismissMenu as Function0<Unit>,
                            onMenuActionClick as Function1<VoiceRoomMenuAction, Unit>,
                            null,
                            composerImpl,
                            0,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1283665195)
                        composerImpl.endReplaceGroup()
                    }

                    // le9.a is the base that gge.n receives in the three dialogs below, together
                    // with 260.0f or 280.0f. Each result becomes that dialog's modifier argument.
                    val modifierCompanion = le9.a
                    // Shown while showConfirmDeleteRoomDialog is true. activity.roomViewModel is
                    // read again before each remember site, and each callback is rebuilt when that
                    // view model instance changes.
                    if ((uiState.value as VoiceRoomUiState).showConfirmDeleteRoomDialog) {
                        composerImpl.startReplaceGroup(1283760675)
                        val modifier = gge.n(modifierCompanion, 260.0f, 0.0f, 2)
                        val viewModel = activity.roomViewModel
                        val dismissInvalid = composerImpl.changedInstance(viewModel)
                        var onDismissRequest = composerImpl.rememberedValue()
                        if (dismissInvalid || onDismissRequest === emptyValue) {
                            // Dismissing outside the dialog and pressing cancel both call
                            // dismissConfirmDeleteRoomDialog. Only the confirm callback reaches
                            // deleteRoom.
                            onDismissRequest = viewModel::dismissConfirmDeleteRoomDialog
                            composerImpl.updateRememberedValue(onDismissRequest)
                        }
                        val viewModel2 = activity.roomViewModel
                        val deleteInvalid = composerImpl.changedInstance(viewModel2)
                        var onDeleteRoom = composerImpl.rememberedValue()
                        if (deleteInvalid || onDeleteRoom === emptyValue) {
                            onDeleteRoom = viewModel2::deleteRoom
                            composerImpl.updateRememberedValue(onDeleteRoom)
                        }
                        val viewModel3 = activity.roomViewModel
                        val cancelInvalid = composerImpl.changedInstance(viewModel3)
                        var onCancel = composerImpl.rememberedValue()
                        if (cancelInvalid || onCancel === emptyValue) {
                            onCancel = viewModel3::dismissConfirmDeleteRoomDialog
                            composerImpl.updateRememberedValue(onCancel)
                        }
                        // The callbacks are remembered in the order dismiss, delete, cancel but
                        // passed in the order delete, cancel, dismiss. Reordering the remember
                        // sites would shift their slots, while reordering these arguments changes
                        // which button does what.
                        ConfirmDialogs.ConfirmDialog(
                            5,
                            R.string.confirm_delete_voice_room,
                            onDeleteRoom as Function0<Unit>,
                            onCancel as Function0<Unit>,
                            onDismissRequest as Function0<Unit>,
                            modifier,
                            0,
                            null,
                            composerImpl,
                            196614,
                            192,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1284216747)
                        composerImpl.endReplaceGroup()
                    }

                    // Driven by nullability rather than a flag. A null noblePrivilegePromotion
                    // opens an empty group, and any non-null promotion shows the dialog with its
                    // title, content and level.
                    val promotion = (messageUiState.value as VoiceRoomMessageUiState).noblePrivilegePromotion
                    if (promotion == null) {
                        composerImpl.startReplaceGroup(1284316039)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1284316040)
                        val modifier = gge.n(modifierCompanion, 260.0f, 0.0f, 2)
                        val title = promotion.title
                        val content = promotion.content
                        val level = promotion.level
                        val viewModel = activity.roomViewModel
                        val dismissInvalid = composerImpl.changedInstance(viewModel)
                        var onDismiss = composerImpl.rememberedValue()
                        if (dismissInvalid || onDismiss === emptyValue) {
                            // Closing the dialog and choosing not to show it again are both bound
                            // to onNoblePrivilegePromotionDismiss, so the view model receives the
                            // same call for either choice.
                            onDismiss = viewModel::onNoblePrivilegePromotionDismiss
                            composerImpl.updateRememberedValue(onDismiss)
                        }
                        val viewModel2 = activity.roomViewModel
                        val dontShowInvalid = composerImpl.changedInstance(viewModel2)
                        var onDontShowAgain = composerImpl.rememberedValue()
                        if (dontShowInvalid || onDontShowAgain === emptyValue) {
                            onDontShowAgain = viewModel2::onNoblePrivilegePromotionDismiss
                            composerImpl.updateRememberedValue(onDontShowAgain)
                        }
                        // The button callback holds both the activity and the promotion, so it is
                        // rebuilt when either changes. changedInstance compares by identity. A new
                        // promotion object with the same title and content still produces a new
                        // IndexedPairCallback, while the same object kept across recompositions
                        // reuses the old one.
                        val buttonClickInvalid = composerImpl.changedInstance(activity) or composerImpl.changedInstance(promotion)
                        var onButtonClick = composerImpl.rememberedValue()
                        if (buttonClickInvalid || onButtonClick === emptyValue) {
                            onButtonClick = IndexedPairCallback(14, activity, promotion)
                            composerImpl.updateRememberedValue(onButtonClick)
                        }
                        PermissionChecks.NoblePrivilegePromotionDialog(
                            title,
                            content,
                            level,
                            onButtonClick as Function0<Unit>,
                            onDismiss as Function0<Unit>,
                            onDontShowAgain as Function0<Unit>,
                            modifier,
                            composerImpl,
                            1572864,
                        )
                        composerImpl.endReplaceGroup()
                    }

                    // Only values that are NobleHotPointDialog open this section. The concrete
                    // subtype then decides which add action, if any, the dialog receives.
                    val hotPointDialog = (uiState.value as VoiceRoomUiState).nobleHotPointDialog
                    if (hotPointDialog is NobleHotPointDialog) {
                        composerImpl.startReplaceGroup(1285417005)
                        val hotPointActionInvalid = composerImpl.changedInstance(activity)
                        var hotPointAction = composerImpl.rememberedValue()
                        if (hotPointActionInvalid || hotPointAction === emptyValue) {
                            // The shared action callback is remembered once for the whole
                            // hot-point group and wrapped per subtype below. Because of that, it
                            // must be remembered before the subtype groups open.
                            hotPointAction = VoiceRoomActivityValueCallback(activity, 12)
                            composerImpl.updateRememberedValue(hotPointAction)
                        }
                        val onHotPointAction = hotPointAction as Function1<Any?, Unit>
                        // Set on each path below: a wrapped action for the primary and secondary
                        // dialogs, addNobleVoiceRoomHotPoint for the add dialog, and null for the
                        // info dialog, which therefore gets no add action.
                        val addHotPoint: Function0<Unit>?
                        if (hotPointDialog is NobleHotPointPrimaryDialog) {
                            composerImpl.startReplaceGroup(1285993667)
                            // The function value is checked with changed (equality) and the dialog
                            // with changedInstance (identity). onHotPointAction is itself
                            // remembered and normally stays the same, so the wrapper is usually
                            // rebuilt only when a different dialog object arrives.
                            val callbackInvalid = composerImpl.changed(onHotPointAction) or composerImpl.changedInstance(hotPointDialog)
                            var callback = composerImpl.rememberedValue()
                            if (callbackInvalid || callback === emptyValue) {
                                // The last argument, 0 here and 1 in the secondary branch, is the
                                // only difference between the two wrappers built from the same
                                // action and dialog.
                                callback = NobleHotPointCallback(onHotPointAction, hotPointDialog, 0)
                                composerImpl.updateRememberedValue(callback)
                            }
                            addHotPoint = callback as Function0<Unit>
                            composerImpl.endReplaceGroup()
                        } else if (hotPointDialog is NobleHotPointAddDialog) {
                            composerImpl.startReplaceGroup(1286177807)
                            // The add dialog binds straight to the view model. Unlike the primary
                            // and secondary cases, it does not go through the shared action
                            // callback.
                            val viewModel = activity.roomViewModel
                            val addInvalid = composerImpl.changedInstance(viewModel)
                            var onAdd = composerImpl.rememberedValue()
                            if (addInvalid || onAdd === emptyValue) {
                                onAdd = viewModel::addNobleVoiceRoomHotPoint
                                composerImpl.updateRememberedValue(onAdd)
                            }
                            composerImpl.endReplaceGroup()
                            addHotPoint = onAdd as Function0<Unit>
                        } else if (hotPointDialog is NobleHotPointInfoDialog) {
                            composerImpl.startReplaceGroup(1286353391)
                            composerImpl.endReplaceGroup()
                            addHotPoint = null
                        } else {
                            // A NobleHotPointDialog that is none of the four handled subtypes
                            // throws from noWhenBranchMatched. A new subtype needs its own branch
                            // here, or the room screen fails when it appears.
                            if (hotPointDialog !is NobleHotPointSecondaryDialog) {
                                throw ComposeWhenUtils.noWhenBranchMatched(composerImpl, 457122910, false)
                            }
                            composerImpl.startReplaceGroup(1286504423)
                            val callbackInvalid = composerImpl.changed(onHotPointAction) or composerImpl.changedInstance(hotPointDialog)
                            var callback = composerImpl.rememberedValue()
                            if (callbackInvalid || callback === emptyValue) {
                                callback = NobleHotPointCallback(onHotPointAction, hotPointDialog, 1)
                                composerImpl.updateRememberedValue(callback)
                            }
                            addHotPoint = callback as Function0<Unit>
                            composerImpl.endReplaceGroup()
                        }
                        // Remembered after the subtype groups close, so this slot sits at the same
                        // position whichever subtype was shown.
                        val viewModel = activity.roomViewModel
                        val resetInvalid = composerImpl.changedInstance(viewModel)
                        var onReset = composerImpl.rememberedValue()
                        if (resetInvalid || onReset === emptyValue) {
                            onReset = viewModel::resetNobleVoiceRoomHotPointDialogState
                            composerImpl.updateRememberedValue(onReset)
                        }
                        VoiceRoomComposables.NobleHotPointDialogContent(
                            hotPointDialog,
                            addHotPoint,
                            onReset as Function0<Unit>,
                            null,
                            composerImpl,
                            0,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1286891179)
                        composerImpl.endReplaceGroup()
                    }

                    // Shows the current passwordInput. Confirm goes to the view model's
                    // onPasswordConfirmClick, while dismissal goes through an activity callback
                    // built with 12 and never touches the view model directly.
                    if ((uiState.value as VoiceRoomUiState).showPasswordInput) {
                        composerImpl.startReplaceGroup(1286984241)
                        val modifier = gge.n(modifierCompanion, 280.0f, 0.0f, 2)
                        val passwordInput = (uiState.value as VoiceRoomUiState).passwordInput
                        val viewModel = activity.roomViewModel
                        val confirmInvalid = composerImpl.changedInstance(viewModel)
                        var onPasswordConfirmClick = composerImpl.rememberedValue()
                        if (confirmInvalid || onPasswordConfirmClick === emptyValue) {
                            onPasswordConfirmClick = viewModel::onPasswordConfirmClick
                            composerImpl.updateRememberedValue(onPasswordConfirmClick)
                        }
                        val onConfirm = onPasswordConfirmClick as Function0<Unit>
                        val dismissInvalid = composerImpl.changedInstance(activity)
                        var onPasswordDismiss = composerImpl.rememberedValue()
                        if (dismissInvalid || onPasswordDismiss === emptyValue) {
                            onPasswordDismiss = VoiceRoomActivityCallback(activity, 12)
                            composerImpl.updateRememberedValue(onPasswordDismiss)
                        }
                        ButtonRenderer.PasswordDialog(
                            passwordInput,
                            onConfirm,
                            onPasswordDismiss as Function0<Unit>,
                            modifier,
                            composerImpl,
                            24576,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1287519115)
                        composerImpl.endReplaceGroup()
                    }

                    // Builds four callbacks in a fixed slot order: activity callbacks 13 and 14,
                    // the view model's resetPkConfirmDialogShowing, then activity callback 16.
                    // PkConfirmDialog receives them in that same order.
                    if ((pkUiState.value as VoiceRoomPkUiState).showPkConfirmDialog) {
                        composerImpl.startReplaceGroup(1287596181)
                        val pkConfirmInvalid = composerImpl.changedInstance(activity)
                        var onPkConfirm = composerImpl.rememberedValue()
                        if (pkConfirmInvalid || onPkConfirm === emptyValue) {
                            onPkConfirm = VoiceRoomActivityCallback(activity, 13)
                            composerImpl.updateRememberedValue(onPkConfirm)
                        }
                        val pkCancelInvalid = composerImpl.changedInstance(activity)
                        var onPkCancel = composerImpl.rememberedValue()
                        if (pkCancelInvalid || onPkCancel === emptyValue) {
                            onPkCancel = VoiceRoomActivityCallback(activity, 14)
                            composerImpl.updateRememberedValue(onPkCancel)
                        }
                        val viewModel = activity.roomViewModel
                        val resetInvalid = composerImpl.changedInstance(viewModel)
                        var resetPkConfirmDialogShowing = composerImpl.rememberedValue()
                        if (resetInvalid || resetPkConfirmDialogShowing === emptyValue) {
                            resetPkConfirmDialogShowing = viewModel::resetPkConfirmDialogShowing
                            composerImpl.updateRememberedValue(resetPkConfirmDialogShowing)
                        }
                        val pkDismissInvalid = composerImpl.changedInstance(activity)
                        var onPkDismiss = composerImpl.rememberedValue()
                        if (pkDismissInvalid || onPkDismiss === emptyValue) {
                            onPkDismiss = VoiceRoomActivityCallback(activity, 16)
                            composerImpl.updateRememberedValue(onPkDismiss)
                        }
                        ListMenu.PkConfirmDialog(
                            onPkConfirm as Function0<Unit>,
                            onPkCancel as Function0<Unit>,
                            resetPkConfirmDialogShowing as Function0<Unit>,
                            onPkDismiss as Function0<Unit>,
                            null,
                            composerImpl,
                            0,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1288201611)
                        composerImpl.endReplaceGroup()
                    }

                    // Dismissal is a no-argument callback built with 17. Selection is a
                    // VoiceRoomActivityValueCallback built with 7, which StickerPanel receives
                    // cast to a one-argument function.
                    if ((stickerUiState.value as VoiceRoomStickerUiState).showStickerPanel) {
                        composerImpl.startReplaceGroup(1288281715)
                        val dismissInvalid = composerImpl.changedInstance(activity)
                        var onStickerDismiss = composerImpl.rememberedValue()
                        if (dismissInvalid || onStickerDismiss === emptyValue) {
                            onStickerDismiss = VoiceRoomActivityCallback(activity, 17)
                            composerImpl.updateRememberedValue(onStickerDismiss)
                        }
                        val selectInvalid = composerImpl.changedInstance(activity)
                        var onStickerSelect = composerImpl.rememberedValue()
                        if (selectInvalid || onStickerSelect === emptyValue) {
                            onStickerSelect = VoiceRoomActivityValueCallback(activity, 7)
                            composerImpl.updateRememberedValue(onStickerSelect)
                        }
                        StickerPanelComposables.StickerPanel(
                            onStickerDismiss as Function0<Unit>,
                            onStickerSelect as Function1<Any?, Unit>,
                            null,
                            null,
                            composerImpl,
                            0,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1288735307)
                        composerImpl.endReplaceGroup()
                    }

                    // orderDialog is matched against three cases in order. NoOrderDialog opens an
                    // empty group, and any other type throws from noWhenBranchMatched.
                    val orderDialog = (orderUiState.value as VoiceRoomOrderUiState).orderDialog
                    if (orderDialog is SkillOrderDialog) {
                        composerImpl.startReplaceGroup(1288933242)
                        // hideOrderDialog is remembered inside this group's own slots. The
                        // identical remember in the publish branch lives in a different group and
                        // shares nothing with this one.
                        val skillNavigator = activity.skillNavigator
                        val viewModel = activity.roomViewModel
                        val hideInvalid = composerImpl.changedInstance(viewModel)
                        var hideOrderDialog = composerImpl.rememberedValue()
                        if (hideInvalid || hideOrderDialog === emptyValue) {
                            hideOrderDialog = viewModel::hideOrderDialog
                            composerImpl.updateRememberedValue(hideOrderDialog)
                        }
                        val onHide = hideOrderDialog as Function0<Unit>
                        val orderSelectInvalid = composerImpl.changedInstance(activity)
                        var onOrderSelect = composerImpl.rememberedValue()
                        if (orderSelectInvalid || onOrderSelect === emptyValue) {
                            onOrderSelect = VoiceRoomActivityValueCallback(activity, 8)
                            composerImpl.updateRememberedValue(onOrderSelect)
                        }
                        val onSelect = onOrderSelect as Function1<Any?, Unit>
                        // The skill navigator and the quick-order composable provider are read
                        // from the activity on each pass and passed through unremembered.
                        val quickOrderComposableProvider = activity.quickOrderComposableProvider
                        SkillLauncher.SkillOrderSheet(
                            skillNavigator,
                            onHide,
                            onSelect,
                            null,
                            quickOrderComposableProvider,
                            composerImpl,
                            0,
                        )
                        composerImpl.endReplaceGroup()
                    } else if (orderDialog is DispatchOrderPublishDialog) {
                        composerImpl.startReplaceGroup(1289581204)
                        // The sheet always shows the publish model carried by the current dialog
                        // state, so a new dialog object with a new model replaces what the sheet
                        // displays.
                        val publishModel: DispatchOrderPublishUiModel = orderDialog.publishModel
                        // The submit callback holds the activity, the publish model and the
                        // uiState holder. The holder is compared with changed (equality) and the
                        // other two by identity. Any one of them changing rebuilds the
                        // TripleCallback, which is built with 24.
                        val submitInvalid =
                            composerImpl.changedInstance(activity) or composerImpl.changed(uiState) or composerImpl.changedInstance(publishModel)
                        var onSubmit = composerImpl.rememberedValue()
                        if (submitInvalid || onSubmit === emptyValue) {
                            onSubmit = TripleCallback(activity, publishModel, uiState, 24)
                            composerImpl.updateRememberedValue(onSubmit)
                        }
                        val onPublish = onSubmit as Function0<Unit>
                        val viewModel = activity.roomViewModel
                        val hideInvalid = composerImpl.changedInstance(viewModel)
                        var hideOrderDialog = composerImpl.rememberedValue()
                        if (hideInvalid || hideOrderDialog === emptyValue) {
                            hideOrderDialog = viewModel::hideOrderDialog
                            composerImpl.updateRememberedValue(hideOrderDialog)
                        }
                        val onHide = hideOrderDialog as Function0<Unit>
                        val quickOrderComposableProvider = activity.quickOrderComposableProvider
                        SkillLauncher.DispatchOrderPublishSheet(
                            publishModel,
                            onPublish,
                            onHide,
                            null,
                            quickOrderComposableProvider,
                            composerImpl,
                            8,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        // Checked with is, so any NoOrderDialog instance passes. Only an
                        // unexpected type reaches the throw.
                        if (orderDialog !is NoOrderDialog) {
                            throw ComposeWhenUtils.noWhenBranchMatched(composerImpl, 457216270, false)
                        }
                        composerImpl.startReplaceGroup(457264891)
                        composerImpl.endReplaceGroup()
                    }

                    // Shows while hourlyRankingDialog is HourlyRankingDialogShown. roomId comes
                    // from the room UI state, while the displayed room comes from the dialog
                    // itself, so the two may refer to different rooms.
                    val hourlyRankingDialog = (hourlyRankingState.value as HourlyRankingState).hourlyRankingDialog
                    if (hourlyRankingDialog is HourlyRankingDialogShown) {
                        composerImpl.startReplaceGroup(1290535880)
                        val webNavigator = activity.webNavigator
                        val roomId = (uiState.value as VoiceRoomUiState).roomId
                        val room: HourlyRankingRoomUiModel = hourlyRankingDialog.room
                        val viewModel = activity.roomViewModel
                        val hideInvalid = composerImpl.changedInstance(viewModel)
                        var hideHourlyRankingDialog = composerImpl.rememberedValue()
                        if (hideInvalid || hideHourlyRankingDialog === emptyValue) {
                            hideHourlyRankingDialog = viewModel::hideHourlyRankingDialog
                            composerImpl.updateRememberedValue(hideHourlyRankingDialog)
                        }
                        val onHide = hideHourlyRankingDialog as Function0<Unit>
                        val roomSelectInvalid = composerImpl.changedInstance(activity)
                        var onRoomSelect = composerImpl.rememberedValue()
                        if (roomSelectInvalid || onRoomSelect === emptyValue) {
                            onRoomSelect = VoiceRoomActivityValueCallback(activity, 9)
                            composerImpl.updateRememberedValue(onRoomSelect)
                        }
                        // Room selection is an activity callback built with 9 and cast to a
                        // one-argument function. Hiding goes to the view model's
                        // hideHourlyRankingDialog.
                        TileModeFactory.HourlyRankingDialog(
                            webNavigator,
                            roomId,
                            room,
                            onHide,
                            onRoomSelect as Function1<Any?, Unit>,
                            null,
                            composerImpl,
                            0,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1291153803)
                        composerImpl.endReplaceGroup()
                    }

                    // Read from the same holder as the hourly ranking dialog but from a separate
                    // field, so both dialogs can be visible together. The cases are pool, drawing,
                    // result and none, and anything else throws.
                    val lotteryDialog = (hourlyRankingState.value as HourlyRankingState).lotteryDialog
                    if (lotteryDialog is LotteryPoolDialog) {
                        composerImpl.startReplaceGroup(1291337571)
                        val id = lotteryDialog.id
                        val viewModel = activity.roomViewModel
                        val hideInvalid = composerImpl.changedInstance(viewModel)
                        var hideLotteryDialog = composerImpl.rememberedValue()
                        if (hideInvalid || hideLotteryDialog === emptyValue) {
                            hideLotteryDialog = viewModel::hideLotteryDialog
                            composerImpl.updateRememberedValue(hideLotteryDialog)
                        }
                        val onHide = hideLotteryDialog as Function0<Unit>
                        val viewModel2 = activity.roomViewModel
                        val updateInvalid = composerImpl.changedInstance(viewModel2)
                        var updateHourlyRankingLotteryState = composerImpl.rememberedValue()
                        if (updateInvalid || updateHourlyRankingLotteryState === emptyValue) {
                            updateHourlyRankingLotteryState = viewModel2::updateHourlyRankingLotteryState
                            composerImpl.updateRememberedValue(updateHourlyRankingLotteryState)
                        }
                        val onUpdate = updateHourlyRankingLotteryState as Function0<Unit>
                        // Three view-model methods are remembered in sequence: hide, update
                        // lottery state and clear lottery state. LotteryPool receives them in that
                        // order after the pool id.
                        val viewModel3 = activity.roomViewModel
                        val clearInvalid = composerImpl.changedInstance(viewModel3)
                        var clearLotteryState = composerImpl.rememberedValue()
                        if (clearInvalid || clearLotteryState === emptyValue) {
                            clearLotteryState = viewModel3::clearLotteryState
                            composerImpl.updateRememberedValue(clearLotteryState)
                        }
                        LotteryPoolComposables.LotteryPool(
                            id,
                            onHide,
                            onUpdate,
                            clearLotteryState as Function0<Unit>,
                            null,
                            null,
                            composerImpl,
                            0,
                        )
                        composerImpl.endReplaceGroup()
                    } else if (lotteryDialog is LotteryDrawingDialog) {
                        composerImpl.startReplaceGroup(1291831959)
                        val result = lotteryDialog.result
                        val viewModel = activity.roomViewModel
                        val hideInvalid = composerImpl.changedInstance(viewModel)
                        var hideLotteryDialog = composerImpl.rememberedValue()
                        if (hideInvalid || hideLotteryDialog === emptyValue) {
                            hideLotteryDialog = viewModel::hideLotteryDialog
                            composerImpl.updateRememberedValue(hideLotteryDialog)
                        }
                        val onHide = hideLotteryDialog as Function0<Unit>
                        val viewModel2 = activity.roomViewModel
                        val animFinishedInvalid = composerImpl.changedInstance(viewModel2)
                        var onLotteryDrawingAnimFinished = composerImpl.rememberedValue()
                        if (animFinishedInvalid || onLotteryDrawingAnimFinished === emptyValue) {
                            // Cast to a one-argument function taking VoiceRoomLotteryResultData,
                            // so the drawing composable can hand a result back to the view model
                            // when its animation finishes.
                            onLotteryDrawingAnimFinished = viewModel2::onLotteryDrawingAnimFinished
                            composerImpl.updateRememberedValue(onLotteryDrawingAnimFinished)
                        }
                        LotteryDrawingComposables.LotteryDrawing(
                            result,
                            onHide,
                            onLotteryDrawingAnimFinished as Function1<VoiceRoomLotteryResultData, Unit>,
                            null,
                            composerImpl,
                            0,
                        )
                        composerImpl.endReplaceGroup()
                    } else if (lotteryDialog is LotteryResultDialog) {
                        composerImpl.startReplaceGroup(1292263417)
                        val result = lotteryDialog.result
                        val viewModel = activity.roomViewModel
                        val hideInvalid = composerImpl.changedInstance(viewModel)
                        var hideLotteryDialog = composerImpl.rememberedValue()
                        if (hideInvalid || hideLotteryDialog === emptyValue) {
                            hideLotteryDialog = viewModel::hideLotteryDialog
                            composerImpl.updateRememberedValue(hideLotteryDialog)
                        }
                        val onHide = hideLotteryDialog as Function0<Unit>
                        // The result action holds uiState and the activity, and
                        // IndexedStateCallback receives them in that order after 3. uiState is
                        // compared by equality and the activity by identity, and either change
                        // rebuilds it.
                        val resultActionInvalid = composerImpl.changedInstance(activity) or composerImpl.changed(uiState)
                        var onLotteryResultAction = composerImpl.rememberedValue()
                        if (resultActionInvalid || onLotteryResultAction === emptyValue) {
                            onLotteryResultAction = IndexedStateCallback(3, uiState, activity)
                            composerImpl.updateRememberedValue(onLotteryResultAction)
                        }
                        val onResultAction = onLotteryResultAction as Function0<Unit>
                        val resultSelectInvalid = composerImpl.changedInstance(activity)
                        var onLotteryResultSelect = composerImpl.rememberedValue()
                        if (resultSelectInvalid || onLotteryResultSelect === emptyValue) {
                            // Result selection is an activity callback built with 10 and cast to a
                            // one-argument function.
                            onLotteryResultSelect = VoiceRoomActivityValueCallback(activity, 10)
                            composerImpl.updateRememberedValue(onLotteryResultSelect)
                        }
                        LotteryResultComposables.LotteryResult(
                            result,
                            onHide,
                            onResultAction,
                            onLotteryResultSelect as Function1<Any?, Unit>,
                            null,
                            composerImpl,
                            0,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        // Compared with != rather than a type check, unlike the other cases. Only
                        // a value equal to NoLotteryDialog reaches the empty group.
                        if (lotteryDialog != NoLotteryDialog) {
                            throw ComposeWhenUtils.noWhenBranchMatched(composerImpl, 457294794, false)
                        }
                        composerImpl.startReplaceGroup(457359163)
                        composerImpl.endReplaceGroup()
                    }

                    // Nullability of requestSongStrategy decides whether the dialog appears. A
                    // non-null strategy is passed through with the reset callback, activity
                    // callbacks 8 and 9, and the activity's song request composable provider.
                    val requestSongStrategy = (requestSongUiState.value as RequestSongUiState).requestSongStrategy
                    if (requestSongStrategy != null) {
                        composerImpl.startReplaceGroup(1293395568)
                        val viewModel = activity.roomViewModel
                        val resetInvalid = composerImpl.changedInstance(viewModel)
                        var resetRequestSongStrategy = composerImpl.rememberedValue()
                        if (resetInvalid || resetRequestSongStrategy === emptyValue) {
                            resetRequestSongStrategy = viewModel::resetRequestSongStrategy
                            composerImpl.updateRememberedValue(resetRequestSongStrategy)
                        }
                        val onReset = resetRequestSongStrategy as Function0<Unit>
                        val firstActionInvalid = composerImpl.changedInstance(activity)
                        var onRequestSongConfirm = composerImpl.rememberedValue()
                        if (firstActionInvalid || onRequestSongConfirm === emptyValue) {
                            onRequestSongConfirm = VoiceRoomActivityCallback(activity, 8)
                            composerImpl.updateRememberedValue(onRequestSongConfirm)
                        }
                        val onConfirm = onRequestSongConfirm as Function0<Unit>
                        val secondActionInvalid = composerImpl.changedInstance(activity)
                        var onRequestSongOpen = composerImpl.rememberedValue()
                        if (secondActionInvalid || onRequestSongOpen === emptyValue) {
                            onRequestSongOpen = VoiceRoomActivityCallback(activity, 9)
                            composerImpl.updateRememberedValue(onRequestSongOpen)
                        }
                        val onOpen = onRequestSongOpen as Function0<Unit>
                        val requestSongComposableProvider = activity.requestSongComposableProvider
                        RequestSongComposables.RequestSongDialog(
                            requestSongStrategy,
                            onReset,
                            onConfirm,
                            onOpen,
                            null,
                            requestSongComposableProvider,
                            composerImpl,
                            0,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1294067307)
                        composerImpl.endReplaceGroup()
                    }

                    // Only a GachaDialog value shows the gacha content, and its data field is
                    // passed through unchanged.
                    val gachaDialog = (gachaState.value as GachaState).gachaDialog
                    if (gachaDialog is GachaDialog) {
                        composerImpl.startReplaceGroup(1294260065)
                        val data = gachaDialog.data
                        // The navigators, analytics channel and composable provider are read from
                        // the activity on every pass and not remembered, so GachaDialogContent
                        // receives whatever the activity holds at that moment.
                        val appNavigator = activity.appNavigator
                        val chargeNavigator = activity.chargeNavigator
                        val webNavigator = activity.webNavigator
                        val analyticsChannel = activity.analyticsChannel
                        // Two activity callbacks are remembered: 10 as a no-argument action and 11
                        // as a one-argument result handler.
                        val gachaActionInvalid = composerImpl.changedInstance(activity)
                        var onGachaAction = composerImpl.rememberedValue()
                        if (gachaActionInvalid || onGachaAction === emptyValue) {
                            onGachaAction = VoiceRoomActivityCallback(activity, 10)
                            composerImpl.updateRememberedValue(onGachaAction)
                        }
                        val onAction = onGachaAction as Function0<Unit>
                        val gachaResultInvalid = composerImpl.changedInstance(activity)
                        var onGachaResult = composerImpl.rememberedValue()
                        if (gachaResultInvalid || onGachaResult === emptyValue) {
                            onGachaResult = VoiceRoomActivityValueCallback(activity, 11)
                            composerImpl.updateRememberedValue(onGachaResult)
                        }
                        val onResult = onGachaResult as Function1<Any?, Unit>
                        val gachaComposableProvider = activity.gachaComposableProvider
                        GachaDialogKt.GachaDialogContent(
                            data,
                            appNavigator,
                            chargeNavigator,
                            webNavigator,
                            analyticsChannel,
                            onAction,
                            onResult,
                            null,
                            gachaComposableProvider,
                            composerImpl,
                            0,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1295007723)
                        composerImpl.endReplaceGroup()
                    }

                    // Shown only while firstJoinRoomDialog is Visible. The avatar frame and scene
                    // come from that state, reset goes to resetFirstJoinRoomDialogState, and
                    // applying goes to applyFirstJoinRoomDecoration.
                    val firstJoinRoomDialog = (effectState.value as VoiceRoomEffectState).firstJoinRoomDialog
                    if (firstJoinRoomDialog is Visible) {
                        composerImpl.startReplaceGroup(1295194963)
                        val firstJoinRoomAvatarFrame = firstJoinRoomDialog.firstJoinRoomAvatarFrame
                        val firstJoinRoomScene = firstJoinRoomDialog.firstJoinRoomScene
                        val viewModel = activity.roomViewModel
                        val resetInvalid = composerImpl.changedInstance(viewModel)
                        var resetFirstJoinRoomDialogState = composerImpl.rememberedValue()
                        if (resetInvalid || resetFirstJoinRoomDialogState === emptyValue) {
                            resetFirstJoinRoomDialogState = viewModel::resetFirstJoinRoomDialogState
                            composerImpl.updateRememberedValue(resetFirstJoinRoomDialogState)
                        }
                        val onReset = resetFirstJoinRoomDialogState as Function0<Unit>
                        val viewModel2 = activity.roomViewModel
                        val applyInvalid = composerImpl.changedInstance(viewModel2)
                        var applyFirstJoinRoomDecoration = composerImpl.rememberedValue()
                        if (applyInvalid || applyFirstJoinRoomDecoration === emptyValue) {
                            applyFirstJoinRoomDecoration = viewModel2::applyFirstJoinRoomDecoration
                            composerImpl.updateRememberedValue(applyFirstJoinRoomDecoration)
                        }
                        FirstJoinRoomComposables.FirstJoinRoomDialog(
                            firstJoinRoomAvatarFrame,
                            firstJoinRoomScene,
                            onReset,
                            applyFirstJoinRoomDecoration as Function0<Unit>,
                            null,
                            composerImpl,
                            0,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1295617803)
                        composerImpl.endReplaceGroup()
                    }

                    // Shown while showProfilePreviewBottomSheet is true. It passes the current
                    // roomId and an activity callback built with 11 as the dismiss request.
                    if ((uiState.value as VoiceRoomUiState).showProfilePreviewBottomSheet) {
                        composerImpl.startReplaceGroup(1295684918)
                        val roomId = (uiState.value as VoiceRoomUiState).roomId
                        val dismissInvalid = composerImpl.changedInstance(activity)
                        var onDismissRequest = composerImpl.rememberedValue()
                        if (dismissInvalid || onDismissRequest === emptyValue) {
                            onDismissRequest = VoiceRoomActivityCallback(activity, 11)
                            composerImpl.updateRememberedValue(onDismissRequest)
                        }
                        ProfilePreviewComposables.ProfilePreviewBottomSheet(
                            roomId,
                            onDismissRequest as Function0<Unit>,
                            null,
                            null,
                            composerImpl,
                            0,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1295920363)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    // When skipping, the composer moves past this whole group without re-running
                    // any overlay, keeping the previously emitted content and remembered
                    // callbacks.
                    composerImpl.skipToGroupEnd()
                }
                // Branch 3 returns Unit whether its body ran or was skipped.
                return Unit
            }

            else -> {
                // Reached for any index other than 0 to 3. Slots 0 to 3 are cast to String, slot 4
                // to VoiceRoomInvitationStatus and slot 5 to a Map, followed by three no-argument
                // callbacks and the Modifier. As in branches 0 to 2, the changed argument is a
                // fixed rb8.p0 value.
                ComposeEmptyHolder.InvitationContent(
                    this.captured0 as String,
                    this.captured1 as String,
                    this.captured2 as String,
                    this.captured3 as String,
                    this.captured4 as VoiceRoomInvitationStatus,
                    this.captured5 as Map<*, *>,
                    this.captured6 as Function0<Unit>,
                    this.captured7 as Function0<Unit>,
                    this.captured9 as Function0<Unit>,
                    this.captured8 as Modifier,
                    composer as Composer,
                    rb8.p0(805306369),
                )
                return Unit
            }
        }
    }
}
