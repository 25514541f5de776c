/*
 * Dispatches a one-argument callback to a branch chosen by caseIndex, so one function-reference
 * class can stand in for many bound method references. invoke casts the inherited receiver and the
 * argument to the types that branch expects. It then calls a method, sends an event, launches a
 * coroutine or rewrites a state flow. State rewrites use a read, copy and compareAndSet loop that
 * retries until the value it copied from is still current. If caseIndex does not match the real
 * receiver or argument type, the cast throws ClassCastException.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.pk.feature.gacha.model.Gacha
import com.pk.feature.gift_transaction.model.MyListedGift
import kotlinx.coroutines.launch

/**
 * The constructor values other than caseIndex go straight to FunctionReferenceAdapter. caseIndex
 * only picks the branch in invoke, where receiver is the inherited value built from obj.
 */
class ActionFunction(
    fnIndex: Int,
    obj: Any?,
    klass: Class<*>,
    name: String,
    sig: String,
    kind: Int,
    val caseIndex: Int
) : FunctionReferenceAdapter(fnIndex, kind, klass, obj, name, sig), Function1<Any?, Any?> {

    /**
     * Branches that do not return a call result return Unit. Any caseIndex outside 0 to 28 falls
     * to the else branch, which expects a TextActionViewModel receiver and a String argument.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                return (this.receiver as AgreementTextOwner).handleText(p1 as String)
            }
            1 -> {
                return (this.receiver as ChatRepository2).handleMessage(p1 as ChatMessage)
            }
            2 -> {
                // Returns a new MessageSender built from the repository and request, rather than
                // Unit.
                val request = p1 as MessageRequest
                return MessageSender(this.receiver as ChatRepository2, request)
            }
            3 -> {
                val i = (p1 as Number).toInt()
                val flow = (this.receiver as GiftController).state
                // Retries until compareAndSet succeeds against the exact value the copy was made
                // from. If another writer changes the state in between, the loop reads it again
                // instead of overwriting that change. Only selectedIndex changes.
                while (true) {
                    val current = flow.value
                    if (flow.compareAndSet(current, (current as ExchangeViewState).copy(selectedIndex = i))) {
                        break
                    }
                }
                return Unit
            }
            4 -> {
                // The message is not handled here; it is posted to the controller wrapped in
                // IndexedLambda with the message as payload.
                val message = p1 as VoiceMessage
                (this.receiver as GiftController).post(IndexedLambda(9, message))
                return Unit
            }
            5 -> {
                val s = p1 as String
                val flow = (this.receiver as SearchFilterController).state
                // Same compareAndSet retry as the selected-index branch, but only the query of
                // SearchFilterState is replaced.
                while (true) {
                    val curr = flow.value
                    if (flow.compareAndSet(curr, (curr as SearchFilterState).copy(query = s)))
                        break
                }
                return Unit
            }
            6 -> {
                (this.receiver as ProfileController).router.route(p1 as String)
                return Unit
            }
            7 -> {
                (this.receiver as CommentStateHolder).onInput(p1 as String)
                return Unit
            }
            8 -> {
                val index = (p1 as Number).toInt()
                val flow = (this.receiver as PublishViewModel).uiState
                // The list is rebuilt from the current value on every retry. An index outside
                // mediaUris throws IndexOutOfBoundsException.
                while (true) {
                    val current = flow.value
                    val list = (current as FeedPublishUiState).mediaUris.toMutableList()
                    list.removeAt(index)
                    // Removing the last item also resets visibility to Public; otherwise only
                    // mediaUris changes. Example: [a, b] with index 0 gives [b], while [a] with
                    // index 0 gives an empty list and Public.
                    if (list.isEmpty()) {
                        if (flow.compareAndSet(current, current.copy(mediaUris = emptyList(), visibility = Visibility.Public))) break
                    } else {
                        if (flow.compareAndSet(current, current.copy(mediaUris = list))) break
                    }
                }
                return Unit
            }
            9 -> {
                val v = p1 as Visibility
                val flow = (this.receiver as PublishViewModel).uiState
                // The expected value and the copied value come from two separate reads of
                // flow.value. If a writer changes the state between those reads, the comparison
                // fails and the loop runs again.
                while (!flow.compareAndSet(flow.value, (flow.value as FeedPublishUiState).copy(visibility = v))) {}
                return Unit
            }
            10 -> {
                val mediaUri = p1 as Uri
                val model = this.receiver as PublishViewModel
                val list = (model.uiState.value as FeedPublishUiState).mediaUris
                // Linear search for the first Uri equal to mediaUri. index ends at its position,
                // or at -1 when none matches, and then no event is sent. Example: [x, y, z]
                // searched for y gives 1.
                var index = 0
                val iterator = list.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    if ((iterator.next() as Uri) == mediaUri) {
                        break
                    }
                    index++
                }
                // The event carries the found index and the list snapshot that was searched, not a
                // fresh read of the state.
                val removeAt = if (index != -1) index else null
                if (removeAt != null) {
                    model.events.send(RemoveChange(removeAt, list))
                }
                return Unit
            }
            11 -> {
                val list = p1 as List<Uri>
                val flow = (this.receiver as PublishViewModel).uiState
                // Appends the new Uris after the existing ones, keeping their order and any
                // duplicates. The concatenation is rebuilt from the fresh state on each retry.
                do {
                    val current = flow.value
                    val update = flow.value as FeedPublishUiState
                    val updatedList = update.mediaUris + list
                } while (!flow.compareAndSet(current, update.copy(mediaUris = updatedList)))
                return Unit
            }
            12 -> {
                val list = p1 as List<Uri>
                val flow = (this.receiver as PublishViewModel).uiState
                // Replaces the whole media list with the argument, discarding the previous
                // entries.
                while (!flow.compareAndSet(flow.value, (flow.value as FeedPublishUiState).copy(mediaUris = list))) {}
                return Unit
            }
            13 -> {
                val mediaUri = p1 as Uri
                val model = this.receiver as PublishViewModel
                // Starts CoroutineTaskLambda for this Uri through RetryUtils.launchScoped, using
                // the view model's scope and RetryUtils.dispatcher.
                val scope = model.viewModelScope
                val task = CoroutineTaskLambda(16, null, model, mediaUri)
                val massiv_fun = RetryUtils.dispatcher
                RetryUtils.launchScoped(scope, massiv_fun, task)
                return Unit
            }
            14 -> {
                val it = p1 as FeedData
                (this.receiver as FlowPresenter).feedList.update(it)
                return Unit
            }
            15 -> {
                val e = p1 as String
                (this.receiver as FlowPresenter).feedList.remove(e)
                return Unit
            }
            16 -> {
                (this.receiver as LimitSelectionHolder).onGenderFilterSelected(p1 as GenderFilter)
                return Unit
            }
            17 -> {
                val key = p1 as String
                (this.receiver as GenderFilterController).router.route(key)
                return Unit
            }
            18 -> {
                val item = p1 as DecorationItem
                val model = this.receiver as GachaBattleListViewModel
                // Clicking the item that is already selected sends a DecorationEvent with its id.
                // Any other item, including when nothing is selected and gift is null, opens a
                // ConfirmJoinBattle dialog with its id, title and image.
                val gift = (model.decorationStore.state.value as DecorationState).selectedItem?.id
                val itemGift = item.id
                if (itemGift == gift) {
                    model.events.send(DecorationEvent(itemGift))
                } else {
                    val flow = model.uiState
                    while (!flow.compareAndSet(flow.value, (flow.value as DecorationState).copy(confirmDialog = ConfirmJoinBattle(itemGift, item.title, item.imageUrl)))) {}
                }
                return Unit
            }
            19 -> {
                val event = p1 as ChangeEvent
                val fs = (this.receiver as FilterState2).uiState
                // Only ResetChange and AddChange are handled; any other ChangeEvent throws
                // NoWhenBranchMatchedException.
                when (event) {
                    is ResetChange -> {
                        // A reset marks the slot as loading and sets the left side's overall
                        // status back to DEFAULT. Stored values are left untouched.
                        while (true) {
                            val value = fs.value
                            val prev = fs.value as GachaBattleProgressUiState
                            val ranks = prev.leftRanking.statuses.toMutableMap()
                            ranks[event.index] = SlotLoading
                            if (fs.compareAndSet(value, prev.copy(leftRanking = prev.leftRanking.copy(statuses = ranks, status = RankingStatus.DEFAULT)))) break
                        }
                    }
                    is AddChange -> {
                        // An add stores the label and amount for the slot and marks it loaded. It
                        // then rebuilds the ranking with a status taken from comparing both
                        // players at that index. The status is one field for the whole side, so
                        // the latest add decides it.
                        while (true) {
                            val value = fs.value
                            val prev = fs.value as GachaBattleProgressUiState
                            val rankingMap = prev.leftRanking
                            val players = rankingMap.values.toMutableMap()
                            players[event.index] = RankingValue(event.label, event.amount)
                            val ranks = rankingMap.statuses.toMutableMap()
                            ranks[event.index] = SlotLoaded
                            // The left side wins the slot when its score is not lower than the right side's
                            val resultStatus = if ((prev.leftPlayers[event.index] as BattlePlayer).score >= (prev.rightPlayers[event.index] as BattlePlayer).score) {
                                // Example: left score 7 and right score 7 give WINNER here and
                                // also in the right-side branch, so a tie marks both sides as
                                // winners.
                                RankingStatus.WINNER
                            } else {
                                RankingStatus.DEFAULT
                            }
                            if (fs.compareAndSet(value, prev.copy(leftRanking = RankingMap(ranks, players, resultStatus)))) break
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            20 -> {
                // Mirror of the left-side branch for rightRanking, with the score comparison
                // reversed so each side is judged against its opponent at the same index.
                val event = p1 as ChangeEvent
                val fs = (this.receiver as FilterState2).uiState
                when (event) {
                    is ResetChange -> {
                        while (true) {
                            val value = fs.value
                            val prev = fs.value as GachaBattleProgressUiState
                            val ranks = prev.rightRanking.statuses.toMutableMap()
                            ranks[event.index] = SlotLoading
                            if (fs.compareAndSet(value, prev.copy(rightRanking = prev.rightRanking.copy(statuses = ranks, status = RankingStatus.DEFAULT)))) break
                        }
                    }
                    is AddChange -> {
                        while (true) {
                            val value = fs.value
                            val prev = fs.value as GachaBattleProgressUiState
                            val rankMut = prev.rightRanking
                            val players = rankMut.values.toMutableMap()
                            players[event.index] = RankingValue(event.label, event.amount)
                            val ranks = rankMut.statuses.toMutableMap()
                            ranks[event.index] = SlotLoaded
                            // The right side wins the slot when its score is not lower than the left side's
                            val stat = if ((prev.rightPlayers[event.index] as BattlePlayer).score >= (prev.leftPlayers[event.index] as BattlePlayer).score) {
                                RankingStatus.WINNER
                            } else {
                                RankingStatus.DEFAULT
                            }
                            if (fs.compareAndSet(value, prev.copy(rightRanking = RankingMap(ranks, players, stat)))) break
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            21 -> {
                val option = p1 as SelectionOption
                val flow = (this.receiver as SelectionViewModel).uiState
                while (true) {
                    val value = flow.value
                    // Stores option.value, not the option object itself, as the selection.
                    if (flow.compareAndSet(value, (value as SelectionUiState).copy(selection = option.value))) break
                }
                return Unit
            }
            22 -> {
                val index = (p1 as Number).toInt()
                val model = this.receiver as GachaViewModel
                // Selecting by index runs GachaSelectTask in viewModelScope with the model's
                // launchContext. Selecting by a Gacha object calls selectGacha directly in the
                // next branch.
                model.viewModelScope.launch(model.launchContext, block = GachaSelectTask(index, null, model))
                return Unit
            }
            23 -> {
                (this.receiver as GachaViewModel).selectGacha(p1 as Gacha)
                return Unit
            }
            24 -> {
                val request = p1 as RewardRequest
                val model = this.receiver as GachaRewardViewModel
                // ErrorHandler(model) is passed as the coroutine context for the reward task.
                model.viewModelScope.launch(ErrorHandler(model), block = CoroutineTaskLambda(28, null, model, request))
                return Unit
            }
            25 -> {
                (this.receiver as GiftListViewModel).onItemClick(p1 as GiftListItem?)
                return Unit
            }
            26 -> {
                (this.receiver as MyGiftsViewModel).onGiftClick(p1 as MyListedGift?)
                return Unit
            }
            27 -> {
                val offer = p1 as TradeOffer
                val model = this.receiver as GiftTradeViewModel
                // The trade offer runs as a ViewModelTask in viewModelScope, with
                // ErrorHandler(model) as its context, like the reward branch.
                model.viewModelScope.launch(ErrorHandler(model), block = ViewModelTask(3, null, model, offer))
                return Unit
            }
            28 -> {
                // The index is wrapped in TabSelected and sent through the model's events.
                val index = (p1 as Number).toInt()
                (this.receiver as TabViewModel).events.send(TabSelected(index))
                return Unit
            }
            else -> {
                // Default branch: the string goes to a ViewModelTask launched in viewModelScope
                // with the model's launchContext.
                val s = p1 as String
                val model = this.receiver as TextActionViewModel
                model.viewModelScope.launch(model.launchContext, block = ViewModelTask(7, null, model, s))
                return Unit
            }
        }
    }
}
