/*
 * Dispatches a single-argument call to one of many receivers chosen by actionId: each branch casts
 * the stored receiver and the argument p1 to the types it expects. It then updates a state flow in
 * place, launches a coroutine in the receiver's scope, opens a page or dialog, or answers a query.
 * State updates use compareAndSet retry loops, so concurrent writers are not overwritten. Most
 * branches return Unit; action 8 returns a Boolean, action 12 a seat position or null, and an
 * unmatched menu action returns null.
 */
package unnamed

import com.pk.data.network.socket.response.VoiceRoomLotteryResultData
import com.pk.data.serialize.VoiceRoomMode
import com.pk.feature.voice_room.VoiceRoomActivity

/**
 * Bound function reference shared by several voice room screens; [actionId] selects which
 * member of the bound receiver is invoked.
 */
class VoiceRoomActionLambda2 public constructor(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val actionId: Int,
) : FunctionReferenceAdapter(arity, flags, ownerClass, receiver, name, signature), Function1<Any?, Any?> {

    /**
     * The casts come before the branch does its work, so a receiver or argument of the wrong type
     * for the given actionId throws ClassCastException and nothing is changed.
     */
    final override fun invoke(p1: Any?): Any? {
        when (actionId) {
            0 -> {
                // The number is widened to Long, so an Int or a Long argument both work; the
                // current playback position is read from the controller at call time.
                val longValue = (p1 as Number).toLong()
                val controller = receiver as ExoPlaybackController
                controller.updateProgress(longValue, controller.currentPosition(), 5)
                return Unit
            }
            1 -> {
                val action = p1 as MenuAction
                val activity = receiver as VoiceRoomActivity
                AppLogger.debug("onMenuActionClick action: " + action)
                // Every listed MenuAction returns Unit; any other value reaches the last branch.
                when (action) {
                    MenuAction.DISPATCH_ORDER_CREATE -> {
                        val orderState = activity.getRoomViewModel().dispatchOrderController.mutableOrderState
                        // Retries until compareAndSet wins; each attempt re-reads orderState.value
                        // and builds a fresh copy from it, so a concurrent update between read and
                        // write causes another pass instead of being lost.
                        while (!orderState.compareAndSet(orderState.value, VoiceRoomOrderUiState.`copy$default`(orderState.value as VoiceRoomOrderUiState, null, DispatchOrderCreatePanel, 1))) {
                        }
                        return Unit
                    }
                    MenuAction.DISPATCH_ORDER_CANCEL -> {
                        // Reads the current order once; when there is none, this action does
                        // nothing and no dialog appears.
                        val dispatchOrder = (activity.getRoomViewModel().dispatchOrderController.orderState.source.value as VoiceRoomOrderUiState).dispatchOrder
                        if (dispatchOrder != null) {
                            val dispatchId = dispatchOrder.dispatchId
                            val string = activity.getString(com.pk.playone.R.string.voice_room_cancel_dispatch_order_confirm_hint)
                            // dispatchId is captured now, so confirming later cancels this
                            // specific order even if the order state has changed meanwhile; the
                            // dialog's title is empty.
                            ConfirmDialogs.showConfirmDialog(activity, "", string, activity.getString(com.pk.playone.R.string.close), true, activity.getString(com.pk.playone.R.string.think_about_it), null, null, null, null, { activity.cancelDispatchOrder(dispatchId) }, 1952)
                        }
                        return Unit
                    }
                    MenuAction.PK_CREATE -> {
                        // PK creation is allowed only when the room mode is MultiMode; any other
                        // mode shows a message and starts nothing.
                        if ((activity.getRoomViewModel().roomState.value as VoiceRoomUiState).mode === VoiceRoomMode.MultiMode) {
                            val roomViewModel = activity.getRoomViewModel()
                            val roomId = (activity.getRoomViewModel().roomState.value as VoiceRoomUiState).roomId
                            val pkController = roomViewModel.pkController
                            // The PK request runs asynchronously in the PK controller's scope, so
                            // the menu action returns before it completes.
                            CoroutineLauncher.`launchScopeDefault$default`(pkController.coroutineScope(), CoroutineErrorHandler5(pkController), null, CoroutineTask(11, null, pkController, roomId), 2)
                        } else {
                            MessageDisplay.showMessage(activity, com.pk.playone.R.string.pk_only_use_on_multiple_room)
                        }
                        return Unit
                    }
                    MenuAction.CHECK_PROFIT -> {
                        val navigator = activity.getWebNavigator()
                        val urlProvider = activity.getH5UrlProvider()
                        val roomId = (activity.getRoomViewModel().roomState.value as VoiceRoomUiState).roomId
                        // path stays null when there is no config or no profitUrl; buildUrl is
                        // still called with that null.
                        var path: String? = null
                        val config = urlProvider.config()
                        if (config != null) {
                            val profitUrl = config.h5Urls.profitUrl
                            if (profitUrl != null) {
                                // For example, a profitUrl of "p" and a room id of "42" give
                                // "p/42".
                                path = StringFormatter.concat(profitUrl, "/", roomId)
                            }
                        }
                        WebNavigator.`openWebPage$default`(navigator, activity, urlProvider.buildUrl(path), 28)
                        return Unit
                    }
                    MenuAction.CLOSE_ROOM -> {
                        val roomState = activity.getRoomViewModel().roomState
                        // Same retry pattern written as do/while: the branch returns only after
                        // its copy of the current room state has been stored.
                        do {
                            val value = roomState.value
                            val state = value as VoiceRoomUiState
                            if (roomState.compareAndSet(value, VoiceRoomUiState.`copy$default`(state, null, false, null, null, null, 0, null, null, null, null, null, null, true, false, null, false, false, false, null, false, 8380415))) {
                                return Unit
                            }
                        } while (true)
                    }
                    // Mirrors CHECK_PROFIT, with operationLogUrl as the base.
                    MenuAction.OPERATION_LOG -> {
                        val navigator = activity.getWebNavigator()
                        val urlProvider = activity.getH5UrlProvider()
                        val roomId = (activity.getRoomViewModel().roomState.value as VoiceRoomUiState).roomId
                        var path: String? = null
                        val config = urlProvider.config()
                        if (config != null) {
                            val operationLogUrl = config.h5Urls.operationLogUrl
                            if (operationLogUrl != null) {
                                path = StringFormatter.concat(operationLogUrl, "/", roomId)
                            }
                        }
                        WebNavigator.`openWebPage$default`(navigator, activity, urlProvider.buildUrl(path), 28)
                        return Unit
                    }
                    MenuAction.DISPATCH_ORDER_IN_PROGRESS -> {
                        // Selecting this action only logs it.
                        AppLogger.debug("do nothing for action: " + action)
                        return Unit
                    }
                    else -> {
                        // An unlisted action is reported and yields null rather than Unit.
                        ErrorReporter.unexpectedBranch()
                        return null
                    }
                }
            }
            2 -> {
                val data = p1 as VoiceRoomLotteryResultData
                val lotteryController = (receiver as VoiceRoomViewModel).lotteryController
                val scope = lotteryController.coroutineScope()
                // The lottery result is handed to a coroutine in the lottery controller's scope;
                // this call does not wait for it.
                ScopedLaunchers.launchScoped(scope, ScopedLaunchers.defaultPolicy, VoiceRoomEventHandler(6, null, lotteryController, data))
                return Unit
            }
            // Three action ids share one seat-click handler on the activity.
            3, 4, 5 -> {
                val seatState = p1 as SeatState
                val activity = receiver as VoiceRoomActivity
                activity.handleSeatClick(seatState)
                return Unit
            }
            6 -> {
                val userId = p1 as String
                (receiver as VoiceRoomViewModel).onUserIdSelected(userId)
                return Unit
            }
            7 -> {
                val id = p1 as String
                (receiver as VoiceRoomViewModel).session.handledIds.add(id)
                return Unit
            }
            8 -> {
                val id = p1 as String
                return (receiver as VoiceRoomViewModel).session.handledIds.contains(id)
            }
            9 -> {
                val scopeProvider = p1 as ScopeProvider
                (receiver as VoiceRoomViewModel).effectHandler.handle(scopeProvider)
                return Unit
            }
            10, 11 -> {
                val imageResult = p1 as ImageResult
                (receiver as VoiceRoomViewModel).setPermission(imageResult)
                return Unit
            }
            12 -> {
                val receiverId = p1 as String
                val activity = receiver as VoiceRoomActivity
                // Reads the seat layout once; the host seat is tried before the other seats are
                // searched by user id.
                val seatLayout = (activity.getRoomViewModel().seatController.seatLayoutState.source.value as GachaRecordWrapper).seatLayout
                val hostSeat = seatLayout.hostSeat()
                // The host seat matches only if its user id equals receiverId and it is occupied;
                // an unoccupied host seat falls through to the search even when its id matches.
                return if (hostSeat.seat.userId == receiverId && hostSeat.seat.isOccupied) {
                    hostSeat.item.anchor.position.value
                } else {
                    val seat = (activity.getRoomViewModel().seatController.seats as SeatManager).findByUserId(receiverId)
                    // null is returned when the receiver has no seat, when resolveSeat finds
                    // nothing in the layout, or when the resolved seat has no item.
                    if (seat == null) {
                        AppLogger.debug(StringFormatter.concat("receiver ", receiverId, " is not on seat"))
                        null
                    } else {
                        val resolvedSeat = VoiceRoomActivity.resolveSeat(seatLayout, seat)
                        resolvedSeat?.item?.let { it.anchor.position.value }
                    }
                }
            }
            13 -> {
                val id = p1 as String
                val roomViewModel = receiver as VoiceRoomViewModel
                // Launched in the view model's own scope with its launchContext; this branch
                // returns before the work on id finishes.
                CoroutineLauncher.`launchScopeDefault$default`(ViewModelCoroutineScopes.getViewModelCoroutineScope(roomViewModel), roomViewModel.launchContext, null, TokenWrapper(roomViewModel, id, null, 0), 2)
                return Unit
            }
            // Two ids map to the cover handler and two to the custom background handler, so each
            // pair behaves the same.
            14, 16 -> {
                val imageResult = p1 as ImageResult
                (receiver as RoomSettingsViewModel).handleCoverImageResult(imageResult)
                return Unit
            }
            15, 17 -> {
                val imageResult = p1 as ImageResult
                (receiver as RoomSettingsViewModel).handleCustomBgImageResult(imageResult)
                return Unit
            }
            18 -> {
                val booleanValue = p1 as Boolean
                val uiState = (receiver as GiftSendController).uiState
                val selected: Set<GiftReceiver>
                // true selects every candidate currently in the panel state; false clears the
                // selection.
                if (booleanValue) {
                    AppLogger.debug("selectAll")
                    selected = (uiState.value as VoiceRoomGiftPanelUiState).candidates.toSet()
                } else {
                    AppLogger.debug("unselectAll")
                    selected = emptySet()
                }
                // The selection is computed once before the loop; retries re-read the rest of the
                // state but keep that set.
                while (!uiState.compareAndSet(uiState.value, VoiceRoomGiftPanelUiState.`copy$default`(uiState.value as VoiceRoomGiftPanelUiState, false, null, selected, null, 23))) {
                }
                return Unit
            }
            19 -> {
                val giftReceiver = p1 as GiftReceiver
                val controller = receiver as GiftSendController
                val uiState = controller.uiState
                val selected = (uiState.value as VoiceRoomGiftPanelUiState).selectedReceivers
                // Toggles membership: a receiver that is already selected is removed, otherwise it
                // is added. The change is made on a new mutable copy, so the set held by the
                // current state is not modified in place.
                val contains = (uiState.value as VoiceRoomGiftPanelUiState).selectedReceivers.contains(giftReceiver)
                val mutableSet = selected.toMutableSet()
                if (contains) {
                    AppLogger.debug("remove:" + giftReceiver)
                    mutableSet.remove(giftReceiver)
                } else {
                    AppLogger.debug("add:" + giftReceiver)
                    mutableSet.add(giftReceiver)
                }
                // Same retry loop as select-all, writing the toggled set.
                while (!uiState.compareAndSet(uiState.value, VoiceRoomGiftPanelUiState.`copy$default`(uiState.value as VoiceRoomGiftPanelUiState, false, null, mutableSet, null, 23))) {
                }
                return Unit
            }
            20 -> {
                val booleanValue = p1 as Boolean
                val controller = receiver as GiftSendController
                // The boolean is passed to a coroutine launched in the controller's view-model
                // scope; the result is not awaited.
                CoroutineLauncher.`launchScopeDefault$default`(ViewModelCoroutineScopes.getViewModelCoroutineScope(controller), null, null, StateUpdateSuspendLambda(controller, booleanValue, null, 16), 3)
                return Unit
            }
            21 -> {
                val gift = p1 as GiftInfo
                (receiver as GiftSendController).selection.selectGift(gift)
                return Unit
            }
            22 -> {
                // The number is narrowed to Int before setBalance gets it, so a Long beyond Int
                // range wraps around.
                val intValue = (p1 as Number).toInt()
                (receiver as GiftSendController).setBalance(intValue)
                return Unit
            }
            23 -> {
                val category = p1 as CategoryType
                (receiver as GiftSendController).selection.selectCategory(category)
                return Unit
            }
            24 -> {
                val bannerId = (p1 as Number).toInt()
                val events = (receiver as AnalyticsTracker).events
                // The same event name and id parameter are posted twice, once as a tracking event
                // and once as a reporting event.
                events.post(TrackingEvent("voice_banner_show", EventParams.of(bannerId, "id")))
                events.post(ReportingEvent("voice_banner_show", EventParams.of(bannerId, "id")))
                return Unit
            }
            25 -> {
                val dialogModel = p1 as DialogModel
                val presenter = receiver as OrderPresenter
                // Actions 25, 26 and 27 follow one pattern: the dialog model goes to a coroutine
                // in the receiver's view-model scope using its launchContext, and the branch
                // returns without waiting.
                CoroutineLauncher.`launchScopeDefault$default`(ViewModelCoroutineScopes.getViewModelCoroutineScope(presenter), presenter.launchContext, null, CoroutineTask(6, null, presenter, dialogModel), 2)
                return Unit
            }
            26 -> {
                val dialogModel = p1 as DialogModel
                val presenter = receiver as PaymentPresenter
                CoroutineLauncher.`launchScopeDefault$default`(ViewModelCoroutineScopes.getViewModelCoroutineScope(presenter), presenter.launchContext, null, CoroutineTask(7, null, presenter, dialogModel), 2)
                return Unit
            }
            27 -> {
                val dialogModel = p1 as DialogModel
                val orderViewModel = receiver as OrderViewModel
                CoroutineLauncher.`launchScopeDefault$default`(ViewModelCoroutineScopes.getViewModelCoroutineScope(orderViewModel), orderViewModel.launchContext, null, CoroutineTask(8, null, orderViewModel, dialogModel), 2)
                return Unit
            }
            else -> {
                // Every actionId not matched above, including values over 27 or negative ones,
                // lands here and expects a MemberClickHandler receiver and a String user id.
                val userId = p1 as String
                val handler = receiver as MemberClickHandler
                CoroutineLauncher.`launchScopeDefault$default`(ViewModelCoroutineScopes.getViewModelCoroutineScope(handler), CoroutineErrorHandler5(handler), null, UserActionCoroutine(handler, userId, null, 1), 2)
                return Unit
            }
        }
    }
}
