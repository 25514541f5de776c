/*
 * A single function object that stands for many small callbacks. captured0 picks the case, and
 * captured1 holds the one value that case closes over. Each branch casts captured1 and the
 * argument p0 to the types it expects. If a case gets other types, it throws ClassCastException.
 * Depending on the case, the result is Unit, a computed value, a new view model or an updated
 * state copy. The secondary constructor fixes the case at 16 with the failed edit command. Any
 * code without its own branch, 6, 7 and anything above 28 among them, takes the final Gacha
 * comparison.
 */
package unnamed

import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import com.pk.feature.decoration.user_profile.DecorationPreviewUserProfileDialog
import com.pk.feature.feed.feed_details.FeedDetailsFragment
import com.pk.feature.feed.feed_nested_comment.FeedNestedCommentFragment
import com.pk.feature.free_trial.FreeTrialFragment
import com.pk.feature.gacha.model.Gacha
import com.pk.feature.player_profile.PlayerProfileFragment
import com.pk.feature.player_profile.info.edit.EditFormFragment
import com.pk.playone.R
import com.pk.playone.ui.home_chat_tab.exclusive_recommended_player_list.ExclusiveRecommendedPlayerListFragment
import com.pk.playone.ui.main.MainActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetSelectionCommand

class MultiActionLambda2(val captured0: Int, val captured1: Any?) : (Any?) -> Any? {

    /**
     * The processor argument is not stored. Only the failed command is kept, under case 16.
     */
    constructor(failedCommand: EditCommand, processor: TextEditProcessor) : this(16, failedCommand)

    override fun invoke(p0: Any?): Any? {
        val captured = captured1
        return when (captured0) {
            0 -> {
                val state = captured as MutableFloatState
                val coordinates = p0 as LayoutCoordinates
                // Used as the divisor below. A root width of 0 would make the result infinite or
                // NaN.
                val rootWidth = coordinates.findRootCoordinates().size.width
                // Horizontal center of the node as a fraction of the root width
                state.floatValue =
                    (coordinates.localToRoot(Offset.Zero).x + coordinates.size.width / 2) / rootWidth
                Unit
            }

            1 -> {
                val pathEffect = captured as PathEffect
                with(p0 as DrawScope) {
                    val color = Colors.dashedBorder
                    // Draws a rounded rectangle over the whole draw area, with a 4px stroke in the
                    // captured dash pattern and a 10dp corner radius converted to pixels.
                    val stroke = Stroke(width = 4f, pathEffect = pathEffect)
                    val radius = 10.dp.toPx()
                    drawRoundRect(
                        color = color,
                        cornerRadius = CornerRadius(radius, radius),
                        style = stroke
                    )
                }
                Unit
            }

            2 -> {
                val viewModel = captured as HiAllViewModel
                val message = p0 as String
                // The hi-all state is reset before the send starts, not after it succeeds.
                viewModel.resetHiAllState()
                AppLogger.debug("sendHiAllMessages: $message")
                // The exception handler sends any error from sendHiAllMessages to onSendHiAllError
                // instead of letting it crash. The launch is cancelled when the view model's scope
                // ends.
                viewModel.viewModelScope.launch(
                    CoroutineExceptionHandler { _, throwable -> viewModel.onSendHiAllError(throwable) }
                ) {
                    viewModel.sendHiAllMessages(message)
                }
                Unit
            }

            3 -> {
                val tagKey = captured as TaggedViewKey
                val node = p0 as CompositionLocalConsumerNode
                var view: View? = (node.currentValueOf(LocalHostView) as HostView).view
                var found: Any? = null
                // Walk up the view hierarchy until a view carries the tag
                while (view != null) {
                    val tag = view.getTag(tagKey.tagId)
                    if (tag != null) {
                        found = tag
                        break
                    }
                    val parent = parentOf(view)
                    view = parent as? View
                }
                found
            }

            4 -> {
                val scroll = captured as OverscrollDragState
                val delta = p0 as Float
                val offset = scroll.offset
                // Dragging by delta moves the offset the opposite way, limited to 0..maxOffset.
                // Example: offset 50, max 100, delta 20 gives 30, consumed 20. Delta −80 gives
                // 130, limited to 100, consumed −50, and the end is reached.
                val newOffset = (offset.floatValue - delta).coerceIn(0f, scroll.maxOffset.floatValue)
                // Returns only the part of the drag actually used, so at a bound the rest is left
                // for others to handle.
                val consumed = offset.floatValue - newOffset
                offset.floatValue = newOffset
                scroll.reachedEnd.value = newOffset == scroll.maxOffset.floatValue
                consumed
            }

            5 -> {
                val viewModel = captured as ItemPickerViewModel
                val item = p0 as PickerItem
                viewModel.onAction(PickItem(item))
                Unit
            }

            8 -> {
                val dialog = captured as DecorationPreviewUserProfileDialog
                val factoryScope = p0 as DecorationPreviewFactoryScope
                DecorationPreviewViewModel(
                    dialog.strategy,
                    factoryScope.component.singletonComponent.userRepositoryProvider.get() as UserRepository
                )
            }

            9 -> {
                val option = captured as FilterOption
                val state = p0 as FilterUiState
                // Rebuilds every option so that only the ones whose id equals the chosen id are
                // selected. Example: ids a, b, c with b chosen gives false, true, false and
                // selectedOptionId b.
                val options = state.options.map { item ->
                    val id = item.id
                    FilterOption(id, id == option.id)
                }
                state.copy(options = options, selectedOptionId = option.id)
            }

            10 -> {
                (captured as JournalCache).hasJournalErrors = true
                Unit
            }

            11 -> {
                (captured as RoomEventViewModel).onEvent(ShowUserCard(p0 as String))
                Unit
            }

            12 -> {
                val handler = captured as DragGestureHandler
                val change = p0 as PointerInputChange
                // The delta is read from the change before it is consumed and then passed to the
                // listener.
                val delta = pointerDelta(change, false)
                val listener = handler.listener as DragListener
                change.consume()
                listener.onDrag(delta)
                change.consume()
                Unit
            }

            // Predicate that tells whether the given index is the selected tab.
            13 -> (p0 as Int) == (captured as TabSelection).selectedIndex

            14 -> {
                val fragment = captured as EditFormFragment
                val factoryScope = p0 as EditFormFactoryScope
                EditFormViewModel(
                    fragment.fieldValue ?: "",
                    factoryScope.component.singletonComponent.actionScopeProvider.get() as ActionScope
                )
            }

            15 -> {
                (captured as EditInfoViewModel).dispatch(IndexSelected(p0 as Int))
                Unit
            }

            16 -> {
                val failedCommand = captured as EditCommand
                val command = p0 as EditCommand
                // Marks the command that is the very same object as the failed one with " > ". All
                // others get three spaces so the lines stay aligned.
                val prefix = if (failedCommand === command) " > " else "   "
                // The two text commands print only the text length and cursor, never the text
                // itself. The others print their own toString. Example: a failed commit of "hi"
                // with cursor 1 gives " > CommitTextCommand(text.length=2, newCursorPosition=1)".
                val text = when (command) {
                    is CommitTextCommand ->
                        "CommitTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"

                    is SetComposingTextCommand ->
                        "SetComposingTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"

                    is SetComposingRegionCommand -> command.toString()
                    is DeleteSurroundingTextCommand -> command.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                    is SetSelectionCommand -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
                }
                prefix + text
            }

            17 -> {
                val fragment = captured as ExclusiveRecommendedPlayerListFragment
                val userId = p0 as String
                // Opens the player's profile in the fragment's own container.
                PlayerProfileFragment.show(fragment.requireActivity(), fragment.containerId, userId)
                Unit
            }

            18 -> {
                val fragment = captured as FeedDetailsFragment
                val factoryScope = p0 as FeedDetailsFactoryScope
                // The view model is built for the feed and comment ids the fragment holds.
                val feedId = fragment.feedId
                val commentId = fragment.commentId
                val singleton = factoryScope.component.singletonComponent
                FeedDetailsViewModel(
                    feedId,
                    commentId,
                    singleton.userRepositoryProvider.get() as UserRepository,
                    singleton.accountRepositoryProvider.get() as AccountRepository,
                    singleton.feedStateStoreProvider.get() as FeedStateStore,
                    singleton.feedRepositoryProvider.get() as FeedRepository,
                    singleton.actionScopeProvider.get() as ActionScope
                )
            }

            // Predicate that matches the post whose id equals the given string.
            19 -> (p0 as String) == (captured as FeedPost).id

            20 -> {
                val detail = captured as FeedDetail
                val state = p0 as FeedDetailsUiState
                // Only content, like state and like count are merged into the current detail. If
                // no detail is loaded yet, it stays null.
                val updatedDetail = state.feedDetail?.copy(
                    content = detail.content,
                    isLiked = detail.isLiked,
                    likeCount = detail.likeCount
                )
                // Loading ends, and the displayed feed is rebuilt from the new detail.
                state.copy(
                    loadState = LoadState.Idle,
                    feedDetail = updatedDetail,
                    feedUi = toFeedUi(detail)
                )
            }

            21 -> {
                (captured as FeedItemCallbacks).onUserClick(p0 as String)
                Unit
            }

            22 -> {
                val fragment = captured as FeedNestedCommentFragment
                val userId = p0 as String
                // Unlike case 17, the profile opens in the overlay container.
                fragment.playerProfileNavigator.open(
                    fragment.requireActivity(),
                    R.id.overlayFragmentContainer,
                    userId
                )
                Unit
            }

            23 -> {
                (captured as FeedStateStore).pendingFeedId = p0 as Long?
                Unit
            }

            24 -> {
                (captured as ProfileRouter).openProfile(p0 as String, ProfileEntry.Feed)
                Unit
            }

            25 -> {
                val serializer = captured as SessionDataSerializer
                val exception = p0 as CorruptionException
                // A corrupt session store is logged and replaced. The new value is a freshly
                // generated session, with the other two fields null.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception)
                SessionData(serializer.sessionGenerator.generateNewSession(null), null, null)
            }

            26 -> {
                val list = captured as ScopeList
                val items = list.content
                // Only the first size entries are invalidated, not the whole length of content.
                for (i in 0 until list.size) {
                    (items[i] as ObservedScope).invalidate()
                }
                Unit
            }

            27 -> {
                val resolver = captured as FontResolver
                val request = p0 as TypefaceRequest
                // Resolves the request again with its first field set to null, keeping weight,
                // style, synthesis and cache key, and returns the resolved value.
                resolver.resolve(
                    TypefaceRequest(
                        null,
                        request.fontWeight,
                        request.fontStyle,
                        request.fontSynthesis,
                        request.cacheKey
                    )
                ).value
            }

            28 -> {
                val fragment = captured as FreeTrialFragment
                val product = p0 as TrialProduct
                // Opens the order for the chosen trial product's SKU and id in the fragment's
                // container.
                fragment.orderNavigator.openOrder(
                    fragment.requireActivity(),
                    fragment.containerId,
                    product.skuId,
                    product.id
                )
                Unit
            }

            else -> {
                val gacha = captured as Gacha?
                val other = p0 as Gacha
                // True only when a gacha was captured and its id equals the argument's id. A null
                // capture always gives false.
                gacha != null && other.id == gacha.id
            }
        }
    }
}
