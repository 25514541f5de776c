/*
 * Bundles many small UI callbacks into one no-argument function object: caseIndex picks a branch,
 * and first and second are cast to the types that branch expects, so a mismatched pairing fails
 * with ClassCastException when invoked rather than when built. Many branches either forward a
 * field of second to a callback held in first, or launch a coroutine in a view model's scope and
 * then update some state. Two branches replace a stored value atomically with compareAndSet retry
 * loops. invoke returns Unit except in case 16, which returns a new ActionLambda6Fetch, and the
 * unmatched payment-type path of case 18, which returns null.
 */
package unnamed

import android.app.Activity
import com.pk.feature.chat_group.chat_group_list.create_chat_group.CreateChatGroupFragment
import com.pk.feature.chat_group.chat_group_list.create_chat_group.set_announcement.GroupAnnouncementEditorFragment
import com.pk.feature.gacha.gacha_battle.result.CompetitorResultData
import com.pk.feature.game.api.model.WebGameConfig
import com.pk.feature.gift_transaction.model.MyListedGift
import com.pk.feature.guardian_seat.GuardianSeatPurchaseBottomSheetDialogFragment
import com.pk.feature.guild.guild_info.GuildInfoFragment
import com.pk.feature.my_profile.promote.greetings.GreetingsSettingsFragment
import com.pk.feature.player_profile.gift_wall.annual_gift_wall.GiftWallPresentDialogFragment

class ActionLambda6(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {
    /**
     * Builds the case-6 action; block is stored in first and reporter in second, the reverse of
     * the parameter order, which is what the casts in branch 6 expect.
     */
    constructor(reporter: GameDurationReporter, block: () -> Unit) : this(6, block, reporter)

    /**
     * Runs the branch chosen by caseIndex; indexes 0 to 28 each have a branch, and every other
     * value, negative ones included, falls to the else branch at the end.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            // In this branch and in case 2 the callback runs before dismiss, so if the callback
            // throws, dismiss is never reached.
            0 -> {
                val function0 = first as () -> Unit
                val viewModel = second as GachaBattleViewModel
                function0()
                viewModel.dismiss()
            }

            1 -> {
                val handler = first as (String) -> Unit
                val data = second as CompetitorResultData
                // Only the competitor's userId reaches the handler, not the whole result object.
                handler.invoke(data.userId)
            }

            2 -> {
                val function0 = first as () -> Unit
                val viewModel = second as GachaBattleSetupViewModel
                function0()
                viewModel.dismiss()
            }

            3 -> {
                val handler = first as (SearchRequest) -> Unit
                val request = second as SearchRequest
                handler.invoke(request)
            }

            4 -> {
                val snapshot = first as GachaSnapshot?
                val source = second as AnchorSource
                val logTime = snapshot?.dateTime
                // A record carrying the time is set only when both the snapshot and its dateTime
                // are non-null; if either is null, EmptyEventRecord is set, so the source is
                // updated in every case.
                val record = if (snapshot == null || logTime == null) EmptyEventRecord else EventRecord(logTime)
                source.setValue(record)
            }

            5 -> {
                val viewModel = first as GachaViewModel
                val state = second as StateHolder
                val innerState = state.value as GachaUiState
                // The open coroutine is launched only when auto-open is enabled and the box is
                // already OPENED; any other combination leaves the view model untouched.
                if (innerState.isTreasureBoxAutoOpen && innerState.treasureBoxState == TreasureBoxState2.OPENED) {
                    CoroutineLauncher.launch(
                        ViewModelCoroutineScopes.scopeOf(viewModel),
                        viewModel.dispatcher,
                        null,
                        GachaBoxOpenLambda(viewModel, true, null),
                        2
                    )
                }
            }

            6 -> {
                val reporter = second as GameDurationReporter
                val nested = first as () -> Unit
                val token = reporter.dataSource.stateFlow
                // Reset the report state to idle before running the callback.
                while (true) {
                    // compareAndSet succeeds only if the value is still the one just read; if
                    // another writer changed it in between, the loop rereads and tries again.
                    val current = token.value
                    // The current value must be a DataHolder; any other type throws here before
                    // the swap is attempted.
                    val prior = token.value as DataHolder
                    if (token.compareAndSet(current, IdleReportState)) {
                        break
                    }
                }
                // The callback runs only after the swap to IdleReportState has succeeded.
                nested()
            }

            7 -> {
                val launch = first as GameDurationReporter
                val config = second as WebGameConfig
                CoroutineLauncher.launch(
                    ViewModelCoroutineScopes.scopeOf(launch),
                    launch.dispatcher,
                    null,
                    WebGameLaunchLambda(launch, config, null),
                    2
                )
            }

            8 -> {
                val anim = first as GiftAnimationController
                val config = second as GiftTossAnimUiModel
                anim.play(config.resource, config.position, config.size, true)
            }

            9 -> {
                val onClick = first as (GiftInfo) -> Unit
                val giftInfo = second as GiftInfo
                onClick.invoke(giftInfo)
            }

            10 -> {
                val set = first as (String) -> Unit
                val tuple = second as SelectableItem
                set.invoke(tuple.id)
            }

            11 -> {
                val remove = first as (String) -> Unit
                val tuple = second as RemovableItem
                remove.invoke(tuple.id)
            }

            12 -> {
                val handler = first as ListedGiftHandler
                val gift = second as MyListedGift
                // The selection is cleared with null before the coroutine for gift.id is launched.
                handler.select(null)
                val target = gift.id
                CoroutineLauncher.launch(
                    ViewModelCoroutineScopes.scopeOf(handler),
                    handler.dispatcher,
                    null,
                    TreasureBoxLambda(handler, target, null, 3),
                    2
                )
            }

            13 -> {
                val vm = first as PreferencesViewModel
                val source = second as AnchorSource
                // The source is set to false before the background task is launched, not after it
                // finishes.
                source.setValue(false)
                CoroutineLauncher.launch(
                    ViewModelCoroutineScopes.scopeOf(vm),
                    vm.dispatcher,
                    null,
                    SuspendTaskLambda(vm, null, 15),
                    2
                )
            }

            14 -> {
                val activity = first as Activity?
                val viewModelProvider = second as GachaViewModelProvider
                // Without an Activity nothing is started.
                if (activity != null) {
                    ChargeLauncher.start(activity)
                }
            }

            15 -> {
                val context = first as Activity?
                val collection = second as MutableList<Any?>
                // The toast needs a non-null Activity, but the list trimming below runs either
                // way.
                if (context != null) {
                    MessageDisplay.showToast(context, com.pk.playone.R.string.list_gift_success)
                }
                // Drop every entry after the last gift selection event.
                var boundary = -1
                var position = collection.size
                // Scans from the end, so boundary ends up as the index of the last matching entry;
                // it stays -1 if nothing matches, and then the list is left unchanged.
                while (position-- > 0) {
                    if (collection[position] is GiftSelectEventLike) {
                        boundary = position
                        break
                    }
                }
                if (boundary != -1) {
                    // Removing from the tail downward keeps earlier indexes valid. Example: with
                    // [A, G, B, C] and G at index 1, index 3 and then index 2 are removed, leaving
                    // [A, G]; if G is already last, the loop body never runs.
                    var trim = collection.size - 1
                    while (trim >= boundary + 1) {
                        collection.removeAt(trim)
                        trim--
                    }
                }
            }

            16 -> {
                val source = first as RemoteDataSource
                val text = second as String
                // Unlike the other branches, this returns a new ActionLambda6Fetch holding source
                // and text instead of Unit, so callers of this case get an object back.
                return ActionLambda6Fetch(2, source, text)
            }

            17 -> {
                val send = first as (GiftOrder) -> Unit
                val order = second as GiftOrder
                send.invoke(order)
            }

            18 -> {
                val dialog = first as GiftWallPresentDialogFragment
                val userContext = second as NicknameHolder
                // Broadcast text is read from the nickname holder only when the gift supports
                // broadcast; otherwise null is passed along with the gift.
                val codeToString = if (dialog.getGift2().supportsBroadcast) {
                    userContext.currentValue().text.toString()
                } else null

                var broadcastContent: String? = codeToString

                val sdkEvent = dialog.giftWallPresentWith

                when (sdkEvent) {
                    // Bag sends pass 0 as the last GiftWallSendLambda argument and BlueDiamond
                    // sends pass 1; if annualGiftWallFragment is null, no send is launched, but v0
                    // below still runs.
                    GiftPaymentType.Bag -> {
                        val sink = dialog.annualGiftWallFragment
                        if (sink != null) {
                            val item = dialog.getGift2()
                            AppLogger.debug("onSendBagGift gift: $item, broadcastGiftContent: ${broadcastContent}")
                            val wall = sink.getViewModel()
                            CoroutineLauncher.launch(
                                ViewModelCoroutineScopes.scopeOf(wall),
                                wall.dispatcher,
                                null,
                                GiftWallSendLambda(wall,item, broadcastContent,null, 0) ,
                                2
                            )
                        }
                    }

                    GiftPaymentType.BlueDiamond -> {
                        val sink = dialog.annualGiftWallFragment
                        if (sink != null) {
                            val item = dialog.getGift2()
                            AppLogger.debug("onSendGift gift: $item, broadcastGiftContent: ${broadcastContent}")
                            val wall = sink.getViewModel()
                            CoroutineLauncher.launch(
                                ViewModelCoroutineScopes.scopeOf(wall),
                                wall.dispatcher,
                                null,
                                GiftWallSendLambda(wall,item, broadcastContent,null, 1) ,
                                2
                            )
                        }
                    }

                    else -> {
                        // Any other payment type reports the unexpected branch and returns null at
                        // once, so v0 is skipped and invoke yields null instead of Unit.
                        ErrorReporter.unexpectedBranch()
                        return null
                    }
                }

                dialog.v0()
            }

            19 -> {
                val expanderHolder = first as ItemExpanderHolder
                val anchorList = second as ItemList

                val safeScope = ViewModelCoroutineScopes.scopeOf(expanderHolder)
                val block = SuspendTaskLambda(expanderHolder,
                    null,
                    18
                )
                ScopeLauncher.launch(safeScope, ScopeLauncher.defaultContext, block)
                // reset is called right after the launch call, in the same invocation; case 25
                // follows the same order.
                anchorList.reset()
            }

            20 -> {
                val handler = first as (String) -> Unit
                val info = second as GlobalChatGroupInfo
                handler.invoke(info.id)
            }

            21 -> {
                val fragment = first as GreetingsSettingsFragment
                val dialogHost = second as ChatState
                // Opens the profile navigator for the fragment's own playerId, with the
                // greetings-settings string as title, and hands dialogHost to the result callback.
                val router = fragment.playerProfileNavigator
                val context = fragment.K()

                val target = fragment.playerId

                val title = fragment.M(com.pk.playone.R.string.greetings_settings)
                router.open(context, target, title, 0x1E, null, ChatStateLambda(22, dialogHost))
            }

            22 -> {
                val dialog = first as ChatState
                val event = second as ChatSelectEvent
                // The event must be a ChatItemSelectEvent; any other ChatSelectEvent subtype
                // throws ClassCastException here.
                val target = (event as ChatItemSelectEvent).id
                CoroutineLauncher.launch(
                    ViewModelCoroutineScopes.scopeOf(dialog),
                    dialog.dispatcher,
                    null,
                    TreasureBoxLambda(dialog, target, null, 4),
                    2
                )
            }

            23 -> {
                val editor = first as GroupAnnouncementEditorFragment
                val uiState = second as NicknameHolder
                val parent = editor.w
                var createFragment: CreateChatGroupFragment? = null
                // Only a CreateChatGroupFragment parent receives the announcement; with any other
                // parent, or none, the text is not stored, but the navigation below still happens.
                if (parent is CreateChatGroupFragment) {
                    createFragment = parent as CreateChatGroupFragment
                }
                if (createFragment != null) {
                    val text = uiState.currentValue().text.toString()
                    AppLogger.debug("onGroupAnnouncementSet $text")
                    val pipe = createFragment!!.viewModelLazy
                    val current = pipe.value as CreateChatGroupViewModel
                    val flow = current.uiState

                    while (true) {
                        val innerValue = flow.value
                        // The state must be an EmptyState for copy to apply; only announcement
                        // changes, and every other field keeps its current value.
                        val innerObj = flow.value as EmptyState
                        val next = innerObj.copy(announcement = text)
                        // If another writer changed the state since it was read, the swap fails
                        // and the loop retries using the newer value.
                        if (flow.compareAndSet(innerValue, next)) break
                    }
                }

                val navController = FragmentUtils.hostOf(editor)
                // hostOf may return null, and in that case V is not called.
                navController?.V()

            }

            24 -> {
                val handler = first as (GroupMember) -> Unit
                val member = second as GroupMember
                handler.invoke(member)
            }

            25 -> {
                val viewModel = first as ChatGroupViewModel3
                val holder = second as ItemList
                val coroutines = ViewModelCoroutineScopes.scopeOf(viewModel)
                val h = ScopeLauncher.defaultContext
                val loader = GroupRefreshCoroutine(viewModel, null,2)
                ScopeLauncher.launch(coroutines, h, loader)
                holder.reset()
            }

            26 -> {
                val handler = first as (String) -> Unit
                val image = second as ImageItem
                // The media URL is forwarded, not the image item itself.
                handler.invoke(image.media.url)
            }

            27 -> {
                val message = first as ReplyMessage
                // Here the message is the first value and the handler the second, the reverse of
                // the other forwarding branches.
                val handler = second as (String) -> Unit
                val encoded = message.payload.link
                // A null link skips the handler entirely.
                if (encoded != null) {
                    handler.invoke(encoded)
                }
            }

            28 -> {
                val sheet = first as GuardianSeatPurchaseBottomSheetDialogFragment
                val close = second as AnchorSource
                val vm = sheet.getViewModel()
                val wrapper = LoadStateSuspendLambda(vm, null, 3)
                ScopeLauncher.launch(ViewModelCoroutineScopes.scopeOf(vm), vm.dispatcher, wrapper)
                // The close source is set to false only after the load task has been launched.
                close.setValue(false)
            }

            else -> {
                val state = first as MembershipState
                val guild = second as GuildInfoFragment
                // The state must be a MembershipStateData; the host's V is called only when
                // shouldExit is true and a host is found.
                if ((state as MembershipStateData).shouldExit) {
                    val host = FragmentUtils.hostOf(guild)
                    if (host != null) {
                        host.V()
                    }
                }
            }
        }
        // Every branch that finishes normally ends here with Unit; only case 16 and the unmatched
        // payment path of case 18 return earlier.
        return Unit
    }

}
