/*
 * Runs one of many small callbacks through a single Function1, picked by the `selector` given at
 * construction. Each branch casts the three captured fields and the argument `p1` to the types it
 * expects, so a selector paired with the wrong values fails with ClassCastException only when
 * invoked. The branches bind and run SQL statements, register navigation routes and lazy list or
 * grid items, set semantics, and register handlers or listeners that return disposer lambdas.
 * Others build a text context menu and handle taps and handle drags in a text field. Selector 26
 * routes key commands into `applyEditorCommand`, which moves the cursor and selection, edits text,
 * and walks the undo and redo stacks.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.pk.feature.request_song.my_member_plan.MyRequestSongMemberPlanFragment
import com.pk.feature.request_song.my_playlist.MyPlaylistFragment
import com.pk.feature.skill.api.steam.model.SteamSkillStrategy
import com.pk.model.MainNavDest
import com.pk.playone.R
import com.pk.ui.picker.LevelPickerFragment
import com.pk.ui.picker.TrialPickerFragment
import com.pk.ui.sheet_actions.SheetActionsDialog
import androidx.compose.ui.text.input.EditProcessor

/**
 * `captured`, `second` and `third` have no fixed meaning: each selector branch gives them its own
 * types and roles, and even their order changes, so branch 2 takes the state first while branch 3
 * takes the view model first. `selector` is fixed for the life of the instance, and nothing checks
 * it until `invoke` runs.
 */
class EditorCommandHandler(
        @JvmField val captured: Any?,
        @JvmField val second: Any?,
        @JvmField val third: Any?,
        @JvmField val selector: Int,
) : Function1<Any?, Any?> {

    /**
     * Most branches return Unit. Branch 1 returns a changed-row count, branches 5 and 9 return
     * disposer lambdas, 15 and 16 return a PackedOffset, 17 returns an unregister lambda or null,
     * and 24 returns a StyledRange.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                // Parameter 1 gets `batchBy` and each entry of `values` follows from index 2, so
                // the SQL needs 1 + values.size placeholders. For example, values ["a","b"] are
                // bound to 2 and 3.
                val sql = captured as String
                val batchBy = second as String
                val values = third as Array<String>
                val conn = p1 as SqlConnection
                // The statement is prepared outside the try, so a failed prepare leaves nothing to
                // close, while any bind or step failure still reaches the finally.
                val stmt = conn.prepare(sql)
                try {
                    stmt.bindText(1, batchBy)
                    // the remaining values are bound from index 2 on
                    values.forEachIndexed { index, value -> stmt.bindText(index + 2, value) }
                    // The statement is stepped once only. No result rows are read, which fits
                    // statements that only write.
                    stmt.step()
                } finally {
                    stmt.close()
                }
                return  Unit
            }
            // Works like branch 0 but returns how many rows changed. With ids ["7","9"],
            // `useForIn` goes to 1 and the ids to 2 and 3.
            1 -> {
                val sql = captured as String
                val useForIn = second as String
                val ids = third as ArrayList<String>
                val db = p1 as SqlConnection
                // `count` is assigned only inside the try. If bind or step throws, the exception
                // leaves the branch after the finally, so the return never sees an unset value.
                var count: Int
                val statement = db.prepare(sql)
                try {
                    statement.bindText(1, useForIn)
                    for ((index, id) in ids.withIndex()) {
                        statement.bindText(index + 2, id)
                    }
                    statement.step()
                    // The count is read from the connection after step and before the statement is
                    // closed.
                    count = ConnectionUtils.getTotalChangedRows(db)
                } finally {
                    statement.close()
                }
                return  count
            }
            // Registers two routes on the RouteBuilder, main then detail. Both content lambdas
            // capture the same state, fragment and view model and differ only in their trailing
            // int.
            2 -> {
                val lynxPlayer = captured as RequestSongState
                val fragment = second as MyPlaylistFragment
                val myPlaylistViewModel = third as PlaylistViewModel
                val setup = p1 as RouteBuilder
                // One shared RouteDefaults instance feeds both RouteLambdas, which differ only in
                // their int argument.
                val routeDefaults = RouteDefaults.instance

                setup.addRoute(
                        PlaylistMainRoute::class,
                        RouteArgLambdas.playlistArgs,
                        RouteLambda(routeDefaults, 21),
                        composableLambdaInstance(1482879278, true, PlaylistRouteContent(lynxPlayer, fragment, myPlaylistViewModel, 0))
                )

                setup.addRoute(
                        PlaylistDetailRoute::class,
                        RouteArgLambdas.playlistDetailArgs,
                        RouteLambda(routeDefaults, 22),
                        composableLambdaInstance(1123653251, true, PlaylistRouteContent(lynxPlayer, fragment, myPlaylistViewModel, 1))
                )
                return Unit
            }
            3 -> {
                // The captured order differs from branch 2: the view model comes first here, then
                // the state, then the fragment.
                val deepLynkPlayer = captured as MemberPlanViewModel
                val lynxPlayer = second as RequestSongState
                val fragment = third as MyRequestSongMemberPlanFragment
                val setup = p1 as RouteBuilder
                val routeDefaults = RouteDefaults.instance
                setup.addRoute(
                    MemberPlanMainRoute::class,
                        RouteArgLambdas.memberPlanArgs,
                        RouteLambda(routeDefaults, 23),
                        composableLambdaInstance(2122686441, true, MemberPlanRouteContent(deepLynkPlayer, lynxPlayer, fragment))
                )

                // The detail route takes its argument lambda from StaticLambdas, while the main
                // route uses RouteArgLambdas. Its content lambda is built from exactly the same
                // three values as the main route's.
                setup.addRoute(
                    MemberPlanDetailRoute::class,
                        StaticLambdas.memberPlanDetailArgs,
                        RouteLambda(routeDefaults, 24),
                        composableLambdaInstance(395185780, true, MemberPlanRouteContent(deepLynkPlayer, lynxPlayer, fragment))
                )
                return  Unit
            }
            4 -> {
                // The label is always set from `captured`. The click action is added only while
                // the ClickableState reports enabled, so a disabled element exposes its label but
                // no click action.
                val playList = captured as String
                val position = second as ClickableState
                val historyResult = third as TaskScope
                val bundle = p1 as SemanticsReceiver

                bundle.set(SemanticPropertyKeys.label, playList)
                if (position.isEnabled()) {
                    val modelResult = ClickActionLambda(position, historyResult)
                    // The action gets a null label, and its body is a ClickActionLambda over the
                    // clickable state and the TaskScope.
                    bundle.set(SemanticActionKeys.clickAction, LabeledAction(null, modelResult))
                }
                return Unit
            }
            5 -> {
                // Attaches the NavEventHandler to the state only once and returns a disposer that
                // captures both the handler and the state. `p1` is ignored.
                val subscription = captured as NavEventState
                val observer = second as NavEventHandler
                val emitter = third as NavEventDispatcher
                var result: Any? = null
                // The handler is stored on the state before it is registered with the dispatcher.
                // A state that already has a handler goes to `Failures.raise` instead of being
                // reassigned.
                if (subscription.handler == null) {
                    subscription.handler = observer
                    NavEventDispatcher.register(emitter, observer)
                    result = DisposeLambda(5, observer, subscription)
                } else {
                    Failures.raise(
                        "NavigationEventState '",
                        subscription,
                        "' is already registered with a NavigationEventHandler '",
                        observer,
                        "'."
                    )
                }
                // `result` stays null on the raise path, so null comes back only if
                // `Failures.raise` returns normally.
                return result
            }
            6 -> {
                // Three MutableValue cells work together. When the first holds SwipeSide.RIGHT,
                // the Function0 held in the second runs, and then the third is set to false. Any
                // other side leaves all three alone. `p1` is ignored.
                val adjustedStateValue = captured as MutableValue
                val initialStateValue = second as MutableValue
                val previousStateValue = third as MutableValue
                // The cast to SwipeSide throws if the first cell holds a value of any other type.
                if ((adjustedStateValue.value as SwipeSide) == SwipeSide.RIGHT) {
                    (initialStateValue.value as Function0<*>).invoke()
                    previousStateValue.value = false
                }
                return Unit
            }
            7 -> {
                // Adds one grid item per loaded page entry, with the count taken from
                // `itemCount()` at call time. Both PagedItemLambdas wrap the same PagedItems and
                // differ in their first argument and trailing int. The content lambda captures the
                // pages, the ComposableLambda and the MutableValue.
                val lazyGridScope = captured as PagedItems
                val fullSize = second as ComposableLambda
                val tabProvider = third as MutableValue
                val compositionLocalMap = p1 as GridItemsScope
                // This shared static lambda is wrapped for the content-type slot, and the other
                // slot wraps null.
                val parentData = StaticLambdas.gridContentType
                compositionLocalMap.items(
                    lazyGridScope.itemCount(),
                    PagedItemLambda(null, lazyGridScope, 8),
                    null,
                    PagedItemLambda(parentData, lazyGridScope, 7),
                    composableLambdaInstance(1239075438, true, ItemContentLambda(
                            lazyGridScope,
                            fullSize,
                            tabProvider,
                            12
                        ))
                )
                return Unit
            }
            8 -> {
                // Adds one list item per element of `items`. The key slot is null and an
                // IndexedKeyLambda over the same list goes next to it. The content composable is
                // keyed by the same int used in branches 20 and 22.
                val items = captured as List<*>
                val composable = second as ComposableLambda
                val function3 = third as Function1<*, *>
                val lazyGridScope = p1 as ListItemsScope

                lazyGridScope.items(
                    items.size,
                    null,
                    IndexedKeyLambda(17, items),
                    composableLambdaInstance(802480018, true, ItemContentLambda(items, composable, function3, 13))
                )
                return Unit
            }
            9 -> {
                // When the registry is present, a ViewCallbackListener wrapping the callback and
                // view is created and added to it. Without a registry, both the wrapper and the
                // registry are null.
                val animation = captured as ListenerRegistry?
                val callback = second as Function1<*, *>
                val binderView = third as View
                val wrapper = animation?.let { ViewCallbackListener(callback, binderView).also(it::addListener) }
                // A disposer is returned in both cases and receives the listener together with the
                // registry it was added to.
                return DisposeLambda(8, wrapper, animation)
            }
            11 -> {
                // Cancelling an order either asks for confirmation in a dialog or flips
                // `cancelState` at once, depending on `requiresConfirm`.
                val context = captured as HostActivity?
                val viewModel = second as DispatchViewModel
                val cancelState = third as MutableValue
                val result = p1 as DispatchOrder

                AppLogger.debug("onCancelDispatch $result")
                // When confirmation is needed but the activity is null, nothing happens: no dialog
                // is shown and the state does not change.
                if (result.requiresConfirm) {
                    context?.let {
                        val msg = it.getString(R.string.voice_room_cancel_dispatch_order_confirm_hint)
                        // The confirm action is a CancelDispatchLambda over the view model, so the
                        // actual cancel runs only from the dialog. The string arguments come from
                        // resources on the same activity.
                        ConfirmDialogs.show(
                            it,
                            "",
                            msg,
                            it.getString(R.string.close_confirm),
                            true,
                            it.getString(R.string.think_about_it),
                            null,
                            null,
                            null,
                            null,
                            CancelDispatchLambda(viewModel, 0),
                            1956
                        )
                    }
                } else {
                    // Orders that need no confirmation only set the flag here, and code that reads
                    // `cancelState` does the rest.
                    cancelState.value = true
                }
                return Unit
            }
            12 -> {
                // Bids on a dispatch order and opens its voice room. `third` is not read in this
                // branch.
                val bidViewModel = captured as BidViewModel
                val context = second as HostActivity?

                val onBidVoiceRoomDispatch = p1 as DispatchOrder
                AppLogger.debug("onBidVoiceRoomDispatch $onBidVoiceRoomDispatch")
                // `as?` yields null for any other detail type, so a null detail, another type, or
                // a null or empty roomId all return early without marking a bid.
                val bidResponse = onBidVoiceRoomDispatch.detail as? RoomDispatchDetail
                val roomId = bidResponse?.roomId
                if (roomId.isNullOrEmpty()) return Unit
                // The bid is marked before navigating and regardless of the activity, so with a
                // null activity the bid is recorded but no room opens.
                bidViewModel.markBid(onBidVoiceRoomDispatch.id)
                context?.let {
                    val roomNavDest = MainNavDest.VoiceRoom(roomId, RoomEntrySource.VoiceRoomDispatch)
                    VoiceRoomNavigator.open(it, roomNavDest)
                }
                return Unit
            }
            13 -> {
                // Shows a sheet with two actions, report and block, for the clicked order. Nothing
                // is shown while the activity is null.
                val context = captured as HostActivity?
                val actionHelper = second as ReportHelper
                val viewModel = third as DispatchViewModel
                val result = p1 as DispatchOrder

                AppLogger.debug("onUserActionClick $result")
                context?.let {
                    val manager = it.fragmentManager()
                    // The list is filled by the two addAction calls below, report first, and is
                    // then handed to the dialog. Both calls pass the same 0L and 12 trailing
                    // arguments.
                    val actions = ArrayList<Any?>()
                    SheetActions.addAction(
                        actions,
                        it.getString(R.string.report),
                        OrderActionLambda(actionHelper, it, result, 1),
                        0L,
                        12
                    )
                    SheetActions.addAction(
                        actions,
                        it.getString(R.string.block_user),
                        PairLambdas(15, viewModel, result),
                        0L,
                        12
                    )

                    val dialog = SheetActionsDialog()
                    dialog.actions = actions
                    // The dialog is shown under the fixed tag "SheetActionsDialog" on the
                    // activity's fragment manager.
                    DialogHelper.show(dialog, manager, "SheetActionsDialog")
                }
                return Unit
            }
            14 -> {
                // Paged list version of branch 7. ItemLambdas(22) is wrapped for the key slot and
                // the static list content type for the next slot, both over the same PagedItems.
                val data = captured as PagedItems
                val builder = second as MutableValue
                val composeColors = third as Function1<*, *>
                val compositionLocalMap = p1 as ListItemsScope

                val keyLambda = ItemLambdas(22)
                val hintPayloads = StaticLambdas.listContentType
                compositionLocalMap.items(
                    data.itemCount(),
                    PagedItemLambda(keyLambda, data, 8),
                    PagedItemLambda(hintPayloads, data, 7),
                    composableLambdaInstance(837602063, true, ItemContentLambda(data, builder, composeColors, 17))
                )
                return Unit
            }
            15 -> {
                // Builds a packed offset: x is the rounded difference of two float sources, and y
                // is the integer in the readable value, turned into a float and rounded again.
                val lhs = captured as FloatSource
                val rhs = second as FloatSource
                val comparison = third as ReadableValue
                val x = MathUtils.roundToInt(lhs.current() - rhs.current())
                // x goes to the high 32 bits, y to the low 32 bits
                val packed = (MathUtils.roundToInt((comparison.value as Number).toInt().toFloat()).toLong() and 0xffffffffL) or
                        (x.toLong() shl 32)
                return PackedOffset(packed)
            }
            16 -> {
                // Same packing as branch 15, but y comes from rounding a third FloatSource instead
                // of a readable integer value.
                val lhs = captured as FloatSource
                val rhs = second as FloatSource
                val locationProvider = third as FloatSource
                val x = MathUtils.roundToInt(lhs.current() - rhs.current())
                // x goes to the high 32 bits, y to the low 32 bits
                val packed = (MathUtils.roundToInt(locationProvider.current()).toLong() and 0xffffffffL) or
                        (x.toLong() shl 32)
                return PackedOffset(packed)
            }
            17 -> {
                // Registers a Registration under the key `second`, which is used uncast and may be
                // any object, including null. `p1` is ignored.
                val removed = captured as SaveableRegistry
                val removedIndex = third as Registration
                val arr = removed.registrations
                return if (!arr.containsKey(second)) {
                    // On first registration, any restored value stored under the same key is
                    // dropped from `restoredValues` before the registration is stored.
                    removed.restoredValues.remove(second)
                    arr.set(second, removedIndex)
                    UnregisterLambda(removed, second, removedIndex, 4)
                } else {
                    // A key that is already registered goes to `raiseKey`, and the existing
                    // registration is left in place.
                    Failures.raiseKey("Key ", second, " was used multiple times ")
                    null
                }
            }
            18 -> {
                // Sets layer properties from three animated floats: alpha from the first, one
                // uniform scale for both X and Y from the second, and a vertical translation equal
                // to the layer height times the third.
                val arrowShapePath = captured as AnimatedFloat
                val floatStepWidth = second as AnimatedFloat
                val dashPathEffect = third as AnimatedFloat
                val dashPath = p1 as LayerScope

                dashPath.setAlpha((arrowShapePath.currentValue() as Number).toFloat())
                dashPath.setScaleX((floatStepWidth.currentValue() as Number).toFloat())
                dashPath.setScaleY((floatStepWidth.currentValue() as Number).toFloat())
                val phaseLength = (dashPathEffect.currentValue() as Number).toFloat()
                // the height is kept in the low 32 bits of the packed size
                val phaseValue = Float.fromBits((dashPath.size and 0xffffffffL).toInt())
                dashPath.setTranslationY(phaseValue * phaseLength)
                return Unit
            }
            19 -> {
                // When the handler reports that the pointer position falls on the target, the
                // change is consumed and the flag is set. The flag is never reset to false here.
                val consume = captured as PointerHandler
                val currentUIState = second as HitTarget
                val parent = third as BooleanHolder
                val imeNotNull = p1 as PointerChange

                if (consume.handles(imeNotNull.position, currentUIState)) {
                    imeNotNull.consume()
                    parent.value = true
                }
                return Unit
            }
            20 -> {
                // Works like branch 8 but over `dsUi.items`, with a Function0 and a Function1
                // captured into the content lambda.
                val dsUi = captured as SectionItems
                val types = second as Function0<*>
                val stylesMap = third as Function1<*, *>
                val compositionLocal = p1 as ListItemsScope

                val result = dsUi.items
                compositionLocal.items(
                    result.size,
                    null,
                    IndexedKeyLambda(29, result),
                    composableLambdaInstance(802480018, true, ItemContentLambda(result, types, stylesMap, 18))
                )
                return Unit
            }
            21 -> {
                // Grid over the grouped items. The key slot is null, and the next two slots get a
                // KeyedLambda wrapping KeyLambdas(24) and a ContentTypeLambda, both over the same
                // sections list.
                val sectionData = captured as GroupedItems
                val handlers = second as Function1<*, *>
                val getter = third as Function1<*, *>
                val compContext = p1 as GridItemsScope
                val sections = sectionData.items
                val keyFactory = KeyLambdas(24)

                compContext.items(
                    sections.size,
                    null,
                    KeyedLambda(3, keyFactory, sections),
                    ContentTypeLambda(0, sections),
                    composableLambdaInstance(-1117249557, true, GroupItemContent(6, sections, handlers, getter))
                )
                return Unit
            }
            22 -> {
                val itemList = captured as List<*>
                val startSection = second as RowStyle
                val endSection = third as Function1<*, *>
                val compositore = p1 as ListItemsScope
                // For an empty list, a placeholder item is added first, and `items` is then still
                // called with size 0, so the placeholder is the only item. A non-empty list gets
                // no placeholder.
                if (itemList.isEmpty())
                    ListItemsScope.itemWithDefaults(compositore, null, EmptyStates.placeholder, 3)
                compositore.items(
                    itemList.size,
                    null,
                    ContentTypeLambda(2, itemList),
                    composableLambdaInstance(802480018, true, ItemContentLambda(itemList, startSection, endSection, 19))
                )
                return Unit
            }
            24 -> {
                // Maps styled ranges in sequence. The flag in `playlistModel` records whether the
                // previous range equalled `url_backup`, and it decides whether the current range
                // is restyled.
                val playlistModel = captured as BooleanHolder
                val url_backup = second as StyledRange
                val jsonAccessor = third as SpanStyleSpec?
                val responseWrapper = p1 as StyledRange

                val result = if (playlistModel.value) {
                    val item = responseWrapper.item
                    val paramCount = responseWrapper.start
                    val payloads = responseWrapper.end
                    // A range is replaced only if the flag is set, its item is a SpanStyleSpec,
                    // and its start and end match `url_backup`. The replacement keeps the bounds
                    // and uses `jsonAccessor`, or a default SpanStyleSpec when that is null.
                    if (item is SpanStyleSpec && paramCount == url_backup.start && payloads == url_backup.end) {
                        StyledRange(jsonAccessor ?: SpanStyleSpec(), paramCount, payloads)
                    } else {
                        responseWrapper
                    }
                } else {
                    responseWrapper
                }
                // The flag is updated after the result is chosen, so it affects the next call. For
                // example, with the flag false, a range equal to `url_backup` passes unchanged and
                // sets the flag, and the next range with the same bounds and a SpanStyleSpec item
                // is restyled.
                playlistModel.value = url_backup == responseWrapper
                return result
            }
            25 -> {
                // Applies a list of edits through the EditProcessor and gets the new value back.
                val dictionary = captured as EditProcessor
                val block = second as Function1<Any?, *>
                val head = third as ObjectHolder
                val rawData = p1 as List<*>

                val cache = head.value as InputSession?
                val mapValue = dictionary.applyEdits(rawData)
                // The session held in `head` may be null. When it exists, it gets the new state
                // before the callback runs, with null as its first argument.
                cache?.updateState(null, mapValue)

                // The callback receives the same value that was pushed to the session.
                block.invoke(mapValue)
                return Unit
            }
            26 -> return applyEditorCommand(p1)
            27 -> {
                // Builds the text context menu between two separators, with items Cut, Copy,
                // Paste, Select All and Autofill in that order. Each item gets a computed enabled
                // flag.
                val editorParams = captured as TextSelectionController
                val body = second as TaskScope
                val context = third as Context
                val commonMenu = p1 as MenuBuilder

                commonMenu.addSeparator()
                // Cut needs a non-empty selection, an editable field, a visual transformation that
                // is not a PasswordMask, and a clipboard. Copy below drops only the editable
                // requirement.
                val cutEnabled = !TextRanges.isCollapsed(editorParams.currentValue().selection) &&
                        editorParams.isEditable() &&
                        editorParams.visualTransformation !is PasswordMask &&
                        editorParams.clipboard != null
                ContextMenuItems.addItem(
                    commonMenu,
                    context.resources,
                    MenuItemType.Cut,
                    cutEnabled,
                    MenuClickLambda(ScopedActionLambda(body, MenuActionLambda(editorParams, null, 1), 0), null, 1)
                )
                val copyEnabled = !TextRanges.isCollapsed(editorParams.currentValue().selection) &&
                        editorParams.visualTransformation !is PasswordMask &&
                        editorParams.clipboard != null
                ContextMenuItems.addItem(
                    commonMenu,
                    context.resources,
                    MenuItemType.Copy,
                    copyEnabled,
                    MenuClickLambda(ScopedActionLambda(body, MenuActionLambda(editorParams, null, 2), 0), null, 1)
                )
                // Paste ignores the selection. It needs an editable field, a true clip-content
                // flag, which is cast to Boolean and throws on other types, and a clipboard.
                val pasteEnabled = editorParams.isEditable() &&
                        ((editorParams.hasClipContent as MutableValueImpl).value as Boolean) &&
                        editorParams.clipboard != null
                ContextMenuItems.addItem(
                    commonMenu,
                    context.resources,
                    MenuItemType.Paste,
                    pasteEnabled,
                    MenuClickLambda(ScopedActionLambda(body, MenuActionLambda(editorParams, null, 3), 0), null, 1)
                )
                // Select All is disabled when the selection already covers as many characters as
                // the text. For "hello" with selection 0..5, 5 equals 5, so it is disabled, and
                // empty text with a collapsed selection also gives 0 equals 0.
                val selectAllEnabled = TextRanges.length(editorParams.currentValue().selection) !=
                        editorParams.currentValue().annotatedString.text.length
                // Select All is the only item that gets a second lambda, and both lambdas act on
                // the same controller.
                val afterSelectAll = ControllerLambda(editorParams, 0)
                val selectAll = ControllerLambda(editorParams, 1)
                ContextMenuItems.addItem(
                    commonMenu,
                    context.resources,
                    MenuItemType.SelectAll,
                    selectAllEnabled,
                    MenuClickLambda(selectAll, afterSelectAll, 1)
                )
                // Autofill needs an editable field and a collapsed selection, which is the
                // opposite selection condition from Cut and Copy.
                val autofillEnabled = editorParams.isEditable() &&
                        TextRanges.isCollapsed(editorParams.currentValue().selection)
                ContextMenuItems.addItem(
                    commonMenu,
                    context.resources,
                    MenuItemType.Autofill,
                    autofillEnabled,
                    MenuClickLambda(ControllerLambda(editorParams, 2), null, 1)
                )
                commonMenu.addSeparator()
                return Unit
            }
            28 -> {
                // Starts dragging the cursor handle. The first holder gets the center of the
                // handle rect, the other holder is reset to 0, and dragging is flagged before the
                // drag position is stored. `p1` is ignored.
                val handleFuriganaClicked = captured as LongHolder
                val serverObject = second as FieldSelectionState
                val photoIdResult = third as LongHolder

                handleFuriganaClicked.value = Geometry.center(serverObject.cursorHandle().rect())
                photoIdResult.value = 0L
                serverObject.setDraggingHandle(true)

                val coordinates = serverObject.layoutCoordinates()
                // both halves NaN: an unspecified position
                val pos = if (coordinates != null) coordinates.toRootPosition(0L) else 9205357640488583168L
                (serverObject.handleDragPosition as MutableValueImpl).value = PointOffset(pos)
                // The drag update is given the handle center stored above, not the root position.
                serverObject.updateHandleDragging(HandleKind.Cursor, handleFuriganaClicked.value)
                return Unit
            }
            else -> {
                // Every selector without its own branch ends here, including negative values, so a
                // new selector needs its own case above. A tap first runs the pre-tap action
                // unconditionally.
                val updateTextLayout = captured as PreTapAction
                val selectionState = second as FieldSelectionState
                val shouldShowHandles = third as ShowHandlesAction
                val cursorPos = p1 as PointOffset

                updateTextLayout.invoke()

                val state = selectionState.enabled
                val doc = selectionState.layoutState
                // Everything after the pre-tap action needs the field to be both enabled and
                // editable. `doc` is fetched either way but used only inside this block.
                if (state && selectionState.editable) {
                    shouldShowHandles.invoke()

                    // The toolbar is shown only when the visual text has characters. Handles are
                    // shown in either case.
                    if (selectionState.textState.visualText().text.isNotEmpty()) {
                        selectionState.setToolbarVisible(true)
                    }

                    selectionState.setHandleState(HandleState.None)
                    // The tap's packed position is turned into a text offset, and the selection
                    // becomes the range the factory builds at that offset.
                    val change = doc.offsetForPosition(cursorPos.packed)
                    selectionState.updateSelection(TextRangeFactory.rangeAt(doc, change))
                }
                return Unit
            }
        }
    }

    /**
     * Maps one TextKeyCommand onto the PreparedSelection `prep` or onto the key input handler.
     * Movement commands change `prep`'s selection, deletions and insertions go through
     * `applyCommands`, and undo and redo hand a restored value to `onValueChange`. The result is
     * always Unit, and `consumed` is the only way this method reports whether a key was handled.
     */
    private fun applyEditorCommand(p1: Any?): Any? {
        val command = captured as TextKeyCommand
        val keyInput = second as KeyInputHandler
        val consumed = third as BooleanHolder
        val prep = p1 as PreparedSelection
        var restored: EditorValue? = null
        when (command) {
            // Clipboard commands delegate to the selection manager and leave `prep` unchanged.
            TextKeyCommand.COPY -> keyInput.selectionManager.copy(false)
            TextKeyCommand.PASTE -> keyInput.selectionManager.paste()
            TextKeyCommand.CUT -> keyInput.selectionManager.cut()
            TextKeyCommand.LEFT_CHAR -> {
                // `cachedX` is reset before every horizontal move. UP, DOWN, PAGE_UP and PAGE_DOWN
                // leave it alone.
                prep.cursorState.cachedX = null
                if (prep.annotatedString.text.length > 0) {
                    // A collapsed cursor steps back by one. A range collapses to its left edge,
                    // which is the minimum in left-to-right text and the maximum in right-to-left
                    // text. In LTR, selection 2..6 becomes 2..2.
                    if (TextRanges.isCollapsed(prep.selection)) {
                        prep.moveCursorPrev()
                    } else if (prep.isLtr()) {
                        val start = TextRanges.min(prep.selection)
                        prep.setSelection(start, start)
                    } else {
                        val end = TextRanges.max(prep.selection)
                        prep.setSelection(end, end)
                    }
                }
            }
            // Mirror of LEFT_CHAR: a range collapses to its right edge, which is the maximum in
            // LTR and the minimum in RTL.
            TextKeyCommand.RIGHT_CHAR -> {
                prep.cursorState.cachedX = null
                if (prep.annotatedString.text.length > 0) {
                    if (TextRanges.isCollapsed(prep.selection)) {
                        prep.moveCursorNext()
                    } else if (prep.isLtr()) {
                        val end = TextRanges.max(prep.selection)
                        prep.setSelection(end, end)
                    } else {
                        val start = TextRanges.min(prep.selection)
                        prep.setSelection(start, start)
                    }
                }
            }
            TextKeyCommand.LEFT_WORD -> {
                val cursorState = prep.cursorState
                cursorState.cachedX = null
                val text = prep.annotatedString.text
                if (text.length > 0) {
                    // Moving left goes to the previous word offset in LTR text but to the next one
                    // in RTL text. A null offset leaves the selection unchanged, and an existing
                    // range is collapsed to the new offset.
                    if (prep.isLtr()) {
                        cursorState.cachedX = null
                        if (text.length > 0) {
                            val offset = prep.previousWordOffset()
                            if (offset != null) {
                                val index = offset.toInt()
                                prep.setSelection(index, index)
                            }
                        }
                    } else {
                        cursorState.cachedX = null
                        if (text.length > 0) {
                            val offset = prep.nextWordOffset()
                            if (offset != null) {
                                val index = offset.toInt()
                                prep.setSelection(index, index)
                            }
                        }
                    }
                }
            }
            TextKeyCommand.RIGHT_WORD -> {
                val cursorState = prep.cursorState
                cursorState.cachedX = null
                val text = prep.annotatedString.text
                if (text.length > 0) {
                    // Mirror of LEFT_WORD: next word offset in LTR, previous in RTL.
                    if (prep.isLtr()) {
                        cursorState.cachedX = null
                        if (text.length > 0) {
                            val offset = prep.nextWordOffset()
                            if (offset != null) {
                                val index = offset.toInt()
                                prep.setSelection(index, index)
                            }
                        }
                    } else {
                        cursorState.cachedX = null
                        if (text.length > 0) {
                            val offset = prep.previousWordOffset()
                            if (offset != null) {
                                val index = offset.toInt()
                                prep.setSelection(index, index)
                            }
                        }
                    }
                }
            }
            // Paragraph moves are delegated directly, with no empty-text check and no `cachedX`
            // reset at this level.
            TextKeyCommand.PREV_PARAGRAPH -> prep.moveCursorPrevByParagraph()
            TextKeyCommand.NEXT_PARAGRAPH -> prep.moveCursorNextByParagraph()
            TextKeyCommand.UP -> {
                if (prep.annotatedString.text.length > 0) {
                    val layout = prep.layoutResult
                    // Without a layout result the cursor does not move. Otherwise it jumps one
                    // line, -1 for up and 1 for down, and the selection collapses there.
                    if (layout != null) {
                        val offset = prep.jumpByLinesOffset(layout, -1)
                        prep.setSelection(offset, offset)
                    }
                }
            }
            TextKeyCommand.DOWN -> {
                if (prep.annotatedString.text.length > 0) {
                    val layout = prep.layoutResult
                    if (layout != null) {
                        val offset = prep.jumpByLinesOffset(layout, 1)
                        prep.setSelection(offset, offset)
                    }
                }
            }
            TextKeyCommand.PAGE_UP -> {
                if (prep.annotatedString.text.length > 0) {
                    val page = prep.pageLayout
                    // Page moves work like the line moves, but they use `pageLayout` and step by
                    // whole pages.
                    if (page != null) {
                        val offset = prep.jumpByPagesOffset(page, -1)
                        prep.setSelection(offset, offset)
                    }
                }
            }
            TextKeyCommand.PAGE_DOWN -> {
                if (prep.annotatedString.text.length > 0) {
                    val page = prep.pageLayout
                    if (page != null) {
                        val offset = prep.jumpByPagesOffset(page, 1)
                        prep.setSelection(offset, offset)
                    }
                }
            }
            // LINE_START and LINE_END are logical positions. LINE_LEFT and LINE_RIGHT below choose
            // between them by text direction.
            TextKeyCommand.LINE_START -> prep.moveCursorToLineStart()
            TextKeyCommand.LINE_END -> prep.moveCursorToLineEnd()
            TextKeyCommand.LINE_LEFT -> {
                prep.cursorState.cachedX = null
                if (prep.annotatedString.text.length > 0) {
                    if (prep.isLtr()) {
                        prep.moveCursorToLineStart()
                    } else {
                        prep.moveCursorToLineEnd()
                    }
                }
            }
            TextKeyCommand.LINE_RIGHT -> {
                prep.cursorState.cachedX = null
                if (prep.annotatedString.text.length > 0) {
                    if (prep.isLtr()) {
                        prep.moveCursorToLineEnd()
                    } else {
                        prep.moveCursorToLineStart()
                    }
                }
            }
            TextKeyCommand.HOME -> {
                prep.cursorState.cachedX = null
                if (prep.annotatedString.text.length > 0) {
                    // HOME collapses to offset 0 and END to the text length. For "abc", END gives
                    // 3..3. Both do nothing on empty text.
                    prep.setSelection(0, 0)
                }
            }
            TextKeyCommand.END -> {
                prep.cursorState.cachedX = null
                val annotated = prep.annotatedString
                if (annotated.text.length > 0) {
                    val length = annotated.text.length
                    prep.setSelection(length, length)
                }
            }
            TextKeyCommand.DELETE_PREV_CHAR -> {
                // The delete commands differ only in the lambda given to `deleteIfSelectedOr`. A
                // null result means there is nothing to apply.
                val list = prep.deleteIfSelectedOr(SelectionEditLambdas(25))
                if (list != null) {
                    keyInput.applyCommands(list)
                }
            }
            TextKeyCommand.DELETE_NEXT_CHAR -> {
                val list = prep.deleteIfSelectedOr(SelectionEditLambdas(26))
                if (list != null) {
                    keyInput.applyCommands(list)
                }
            }
            TextKeyCommand.DELETE_PREV_WORD -> {
                val list = prep.deleteIfSelectedOr(SelectionEditLambdas(27))
                if (list != null) {
                    keyInput.applyCommands(list)
                }
            }
            TextKeyCommand.DELETE_NEXT_WORD -> {
                val list = prep.deleteIfSelectedOr(SelectionEditLambdas(28))
                if (list != null) {
                    keyInput.applyCommands(list)
                }
            }
            TextKeyCommand.DELETE_FROM_LINE_START -> {
                val list = prep.deleteIfSelectedOr(SelectionEditLambdas(29))
                if (list != null) {
                    keyInput.applyCommands(list)
                }
            }
            TextKeyCommand.DELETE_TO_LINE_END -> {
                val list = prep.deleteIfSelectedOr(LineEditLambdas(0))
                if (list != null) {
                    keyInput.applyCommands(list)
                }
            }
            TextKeyCommand.NEW_LINE -> {
                // Multi-line fields insert a newline. Single-line fields run the IME action
                // instead and store in `consumed` whether it was handled.
                if (!keyInput.singleLine) {
                    keyInput.applyCommands(listOf(CommitText("\n", 1)))
                } else {
                    val runner = keyInput.state.keyboardActionRunner
                    consumed.value = runner.host.imeHandler.performAction(keyInput.imeAction)
                }
            }
            TextKeyCommand.TAB -> {
                if (!keyInput.singleLine) {
                    keyInput.applyCommands(listOf(CommitText("\t", 1)))
                } else {
                    // Single-line fields report TAB as not consumed and insert nothing.
                    consumed.value = false
                }
            }
            TextKeyCommand.SELECT_ALL -> {
                prep.cursorState.cachedX = null
                val annotated = prep.annotatedString
                if (annotated.text.length > 0) {
                    // SELECT_ALL selects 0 to the text length. On empty text it does nothing.
                    prep.setSelection(0, annotated.text.length)
                }
            }
            TextKeyCommand.SELECT_LEFT_CHAR -> {
                // Unlike LEFT_CHAR, this does not check text direction or clear `cachedX`. It
                // moves one step back and then extends the selection with `selectMovement`.
                prep.moveCursorPrev()
                prep.selectMovement()
            }
            TextKeyCommand.SELECT_RIGHT_CHAR -> {
                prep.moveCursorNext()
                prep.selectMovement()
            }
            TextKeyCommand.SELECT_LEFT_WORD -> {
                val cursorState = prep.cursorState
                cursorState.cachedX = null
                val text = prep.annotatedString.text
                if (text.length > 0) {
                    if (prep.isLtr()) {
                        cursorState.cachedX = null
                        if (text.length > 0) {
                            val offset = prep.previousWordOffset()
                            if (offset != null) {
                                val index = offset.toInt()
                                prep.setSelection(index, index)
                            }
                        }
                    } else {
                        cursorState.cachedX = null
                        if (text.length > 0) {
                            val offset = prep.nextWordOffset()
                            if (offset != null) {
                                val index = offset.toInt()
                                prep.setSelection(index, index)
                            }
                        }
                    }
                }
                // Each SELECT_ variant performs the same cursor move as its plain command and then
                // calls `selectMovement`.
                prep.selectMovement()
            }
            TextKeyCommand.SELECT_RIGHT_WORD -> {
                val cursorState = prep.cursorState
                cursorState.cachedX = null
                val text = prep.annotatedString.text
                if (text.length > 0) {
                    if (prep.isLtr()) {
                        cursorState.cachedX = null
                        if (text.length > 0) {
                            val offset = prep.nextWordOffset()
                            if (offset != null) {
                                val index = offset.toInt()
                                prep.setSelection(index, index)
                            }
                        }
                    } else {
                        cursorState.cachedX = null
                        if (text.length > 0) {
                            val offset = prep.previousWordOffset()
                            if (offset != null) {
                                val index = offset.toInt()
                                prep.setSelection(index, index)
                            }
                        }
                    }
                }
                prep.selectMovement()
            }
            TextKeyCommand.SELECT_PREV_PARAGRAPH -> {
                prep.moveCursorPrevByParagraph()
                prep.selectMovement()
            }
            TextKeyCommand.SELECT_NEXT_PARAGRAPH -> {
                prep.moveCursorNextByParagraph()
                prep.selectMovement()
            }
            TextKeyCommand.SELECT_LINE_START -> {
                prep.moveCursorToLineStart()
                prep.selectMovement()
            }
            TextKeyCommand.SELECT_LINE_END -> {
                prep.moveCursorToLineEnd()
                prep.selectMovement()
            }
            TextKeyCommand.SELECT_LINE_LEFT -> {
                prep.cursorState.cachedX = null
                if (prep.annotatedString.text.length > 0) {
                    if (prep.isLtr()) {
                        prep.moveCursorToLineStart()
                    } else {
                        prep.moveCursorToLineEnd()
                    }
                }
                prep.selectMovement()
            }
            TextKeyCommand.SELECT_LINE_RIGHT -> {
                prep.cursorState.cachedX = null
                if (prep.annotatedString.text.length > 0) {
                    if (prep.isLtr()) {
                        prep.moveCursorToLineEnd()
                    } else {
                        prep.moveCursorToLineStart()
                    }
                }
                prep.selectMovement()
            }
            TextKeyCommand.SELECT_UP -> {
                if (prep.annotatedString.text.length > 0) {
                    val layout = prep.layoutResult
                    if (layout != null) {
                        val offset = prep.jumpByLinesOffset(layout, -1)
                        prep.setSelection(offset, offset)
                    }
                }
                prep.selectMovement()
            }
            TextKeyCommand.SELECT_DOWN -> {
                if (prep.annotatedString.text.length > 0) {
                    val layout = prep.layoutResult
                    if (layout != null) {
                        val offset = prep.jumpByLinesOffset(layout, 1)
                        prep.setSelection(offset, offset)
                    }
                }
                prep.selectMovement()
            }
            TextKeyCommand.SELECT_PAGE_UP -> {
                if (prep.annotatedString.text.length > 0) {
                    val page = prep.pageLayout
                    if (page != null) {
                        val offset = prep.jumpByPagesOffset(page, -1)
                        prep.setSelection(offset, offset)
                    }
                }
                prep.selectMovement()
            }
            TextKeyCommand.SELECT_PAGE_DOWN -> {
                if (prep.annotatedString.text.length > 0) {
                    val page = prep.pageLayout
                    if (page != null) {
                        val offset = prep.jumpByPagesOffset(page, 1)
                        prep.setSelection(offset, offset)
                    }
                }
                prep.selectMovement()
            }
            TextKeyCommand.SELECT_HOME -> {
                prep.cursorState.cachedX = null
                if (prep.annotatedString.text.length > 0) {
                    prep.setSelection(0, 0)
                }
                prep.selectMovement()
            }
            TextKeyCommand.SELECT_END -> {
                prep.cursorState.cachedX = null
                val annotated = prep.annotatedString
                if (annotated.text.length > 0) {
                    val length = annotated.text.length
                    prep.setSelection(length, length)
                }
                prep.selectMovement()
            }
            TextKeyCommand.DESELECT -> {
                prep.cursorState.cachedX = null
                // Collapses the selection at its end. A selection from 2 to 7 becomes 7..7,
                // whichever of the two is larger.
                if (prep.annotatedString.text.length > 0) {
                    // the selection end is kept in the low 32 bits
                    val end = (prep.selection and 0xffffffffL).toInt()
                    prep.setSelection(end, end)
                }
            }
            TextKeyCommand.UNDO -> {
                val undoManager = keyInput.undoManager
                // The current text and selection are snapshotted first, and the top of the undo
                // stack is read after that.
                undoManager.makeSnapshot(prep.value.copy(annotatedString = prep.annotatedString, selection = prep.selection))
                val top = undoManager.undoStack
                if (top != null) {
                    // Undo needs at least two nodes: the top is moved onto the redo stack and its
                    // predecessor is restored. With a single node nothing changes and
                    // `onValueChange` is not called.
                    val previous = top.next as HistoryNode?
                    if (previous != null) {
                        undoManager.undoStack = previous
                        // `storedCharacters` drops by the popped value's text length, so 25 with a
                        // 10-character top becomes 15.
                        undoManager.storedCharacters -= (top.item as EditorValue).annotatedString.text.length
                        val undone = top.item as EditorValue
                        undoManager.redoStack = HistoryNode(3, undoManager.redoStack, undone)
                        restored = previous.item as EditorValue
                    }
                }
                if (restored != null) {
                    keyInput.onValueChange.invoke(restored)
                }
            }
            TextKeyCommand.REDO -> {
                val undoManager = keyInput.undoManager
                val top = undoManager.redoStack
                if (top != null) {
                    // Redo pops the redo top and pushes it back onto the undo stack, adding its
                    // length back, so 15 + 10 = 25. No snapshot is taken first.
                    undoManager.redoStack = top.next as HistoryNode?
                    val redone = top.item as EditorValue
                    undoManager.undoStack = HistoryNode(3, undoManager.undoStack, redone)
                    undoManager.storedCharacters = redone.annotatedString.text.length + undoManager.storedCharacters
                    restored = top.item as EditorValue
                }
                if (restored != null) {
                    keyInput.onValueChange.invoke(restored)
                }
            }
            // These commands are accepted and do nothing.
            TextKeyCommand.CHARACTER_PALETTE, TextKeyCommand.CENTER -> {
            }
        }
        return Unit
    }

}
