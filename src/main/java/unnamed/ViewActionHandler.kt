/*
 * Implements a one-argument function whose behaviour is chosen by kind, fixed at construction,
 * while seven untyped fields carry the values that case captured. invoke casts those fields and
 * its argument p1 to the types the chosen case expects. p1 is a screen action for kind 0, a route
 * graph builder for kinds 1 and 3, and a group menu action for kind 4. It is a list scope for
 * kinds 2, 5 and 6, and a grid scope for every other kind. A caller must therefore pair each kind
 * with fields of matching types, or a cast in invoke throws ClassCastException. Handled cases
 * return Unit. Unexpected actions or states go to ErrorReporter.unexpectedValue and make invoke
 * return null.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda
import android.app.Activity
import android.content.Context
import com.pk.data.network.response.ChatGroupData

// One class serves several call sites; `kind` selects which body runs and how the captured values are read.
class ViewActionHandler private constructor(
    @JvmField val kind: Int,
    @JvmField val callback: Any?,
    @JvmField val state: Any?,
    @JvmField val scope: Any?,
    @JvmField val store: Any?,
    @JvmField val context: Any?,
    @JvmField val sessionId: Any?,
    @JvmField val handler: Any?,
) : (Any?) -> Any? {

    /**
     * Typed constructor for kind 5. Its parameters are listed in a different order from the fields
     * but are stored by field name, so header state lands in state and the first callback in
     * callback, as case 5 reads them.
     */
    constructor(
        state: HeaderState,
        scope: PagedItems,
        callback: () -> Any?,
        store: () -> Any?,
        context: ItemsStyle,
        sessionId: ComposableLambda,
        handler: (Any?) -> Any?,
    ) : this(5, callback, state, scope, store, context, sessionId, handler)

    /**
     * General constructor taking kind last. Values are stored by field name, so the caller alone
     * decides which case reads them and in what role.
     */
    constructor(
        callback: Any?,
        state: Any?,
        scope: Any?,
        store: Any?,
        context: Any?,
        sessionId: Any?,
        handler: Any?,
        kind: Int,
    ) : this(kind, callback, state, scope, store, context, sessionId, handler)

    /**
     * Like the previous constructor with kind last, but state must be a list. It does not fix kind
     * itself.
     */
    constructor(
        state: List<*>,
        callback: () -> Any?,
        scope: Any?,
        store: Any?,
        context: Any?,
        sessionId: Any?,
        handler: ComposableSlot,
        kind: Int,
    ) : this(kind, callback, state, scope, store, context, sessionId, handler)

    /**
     * Each case reads the fields in its own roles, so a field's name says nothing about what it
     * holds in a given case; the local names give that role.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Each screen action either calls the close callback, updates the view model directly,
            // or starts a launch block in the captured scope.
            0 -> {
                val onClose = callback as () -> Any?
                val viewModel = state as ScreenActionViewModel
                val launchScope = scope as ActionScope
                val navigator = store as ActionNavigator
                val ctx = context as Context
                val firstText = sessionId as String?
                val secondText = handler as String?
                val action = p1 as ScreenAction
                AppLogger.debug("onAction $action")
                when (action) {
                    is CloseAction -> {
                        onClose.invoke()
                    }
                    is ShowPanelAction -> {
                        viewModel.setPanelVisible(true)
                    }
                    is HidePanelAction -> {
                        viewModel.setPanelVisible(false)
                    }
                    is LaunchAction -> {
                        // The launch block receives the action, navigator, context, both captured
                        // texts and the view model, and is started through ScopeLaunchers in
                        // launchScope.
                        ScopeLaunchers.launch(launchScope, ActionLaunchBlock(action, navigator, ctx, firstText, secondText, viewModel, null, 2))
                    }
                    is SelectAction -> {
                        viewModel.selectTarget(action.target, action.enabled)
                    }
                    is SelectOptionAction -> {
                        viewModel.selectTargetOption(action.target, action.option, action.enabled)
                    }
                    is ClearAction -> {
                        val stateFlow = viewModel.mutableState
                        // Repeats compareAndSet until it succeeds. The expected value and the copy
                        // are both read from stateFlow in each attempt, so a write by someone else
                        // between the read and the set makes the attempt fail and start over.
                        while (!stateFlow.compareAndSet(stateFlow.value, ActionUiState.copyWith(stateFlow.value as ActionUiState, null, false, false, NoResults, null, 31))) {
                        }
                    }
                    is ToggleAction -> {
                        val enabled = action.enabled
                        // Reapplies whatever is currently selected with the new enabled flag. A
                        // target selection and a target-option selection each go to their own
                        // view-model call; with nothing selected, the toggle does nothing but
                        // still returns Unit.
                        when (val error = (viewModel.uiState.source.value as ActionUiState).selection) {
                            is TargetSelection -> {
                                viewModel.selectTarget(error.target, enabled)
                            }
                            is TargetOptionSelection -> {
                                viewModel.selectTargetOption(error.target, error.option, enabled)
                            }
                            null -> {}
                            else -> {
                                // Any other selection type is reported, and invoke returns null
                                // instead of Unit.
                                ErrorReporter.unexpectedValue()
                                return null
                            }
                        }
                    }
                    else -> {
                        ErrorReporter.unexpectedValue()
                        return null
                    }
                }
                return Unit
            }
            // Registers three destinations in the order home, browse, edit. Each content lambda is
            // wrapped by composableLambdaInstance under its own fixed key. Each gets a
            // TypeMapProvider over the same EmptyTypeMap, told apart by the integers 0, 1 and 2.
            1 -> {
                val navigator = state as ScreenNavigator
                val onPrimary = callback as () -> Any?
                val onSecondary = scope as () -> Any?
                val onTertiary = store as () -> Any?
                val onExtra = context as () -> Any?
                val pageState = sessionId as PageState
                val onResult = handler as (Any?) -> Any?
                val builder = p1 as RouteGraphBuilder
                // Home captures the navigator, four callbacks and the page state. Of the three
                // destinations, only edit receives onResult.
                val homeContent = SextupleCaptureLambda(navigator, onPrimary, onSecondary, onTertiary, onExtra, pageState, 5)
                val homeBlock = composableLambdaInstance(298059482, true, homeContent)
                val homeSpec = DestinationSpecs.home
                val typeMap = EmptyTypeMap
                builder.addDestination(HomeRoute::class, homeSpec, TypeMapProvider(typeMap, 0), homeBlock)
                val browseContent = TripleCaptureLambda(navigator, onPrimary, onExtra, 9)
                val browseBlock = composableLambdaInstance(1049383002, true, browseContent)
                val browseSpec = DestinationSpecs.browse
                builder.addDestination(BrowseRoute::class, browseSpec, TypeMapProvider(typeMap, 1), browseBlock)
                val editContent = QuadCaptureLambda(navigator, onPrimary, onResult, pageState, 16)
                val editBlock = composableLambdaInstance(-1353545849, true, editContent)
                val editSpec = DestinationSpecs.edit
                builder.addDestination(EditRoute::class, editSpec, TypeMapProvider(typeMap, 2), editBlock)
                return Unit
            }
            // Emits one list item for each entry of items. The count is read once here. The
            // content type is derived from items through IndexedLambda. Every row's content
            // captures the list, the five callbacks and the content slot.
            2 -> {
                val items = state as List<*>
                val onPrimary = callback as () -> Any?
                val onSecondary = scope as () -> Any?
                val onSelect = store as (Any?) -> Any?
                val content = context as ComposableContent
                val onItemPrimary = sessionId as (Any?, Any?) -> Any?
                val onItemSecondary = handler as (Any?, Any?) -> Any?
                val listScope = p1 as ListItemsScope
                val size = items.size
                val contentType = IndexedLambda(19, items)
                val itemContent = ListItemContent(items, onPrimary, onSecondary, onSelect, content, onItemPrimary, onItemSecondary)
                listScope.items(size, null, contentType, composableLambdaInstance(802480018, true, itemContent))
                return Unit
            }
            // Registers five settings destinations: main, services, share, info and activity.
            // Their TypeMapProvider integers 10, 11, 12, 13 and 9 do not follow registration
            // order.
            3 -> {
                val navigator = state as ScreenNavigator
                val onPrimary = callback as () -> Any?
                val activity = scope as Activity
                val shareHandler = store as ShareHandler
                val services = context as ScreenServices
                val onResult = sessionId as (Any?) -> Any?
                val onFinish = handler as () -> Any?
                val builder = p1 as RouteGraphBuilder
                val mainContent = ActivityScreenContent(navigator, onPrimary, activity, shareHandler, 0)
                val mainBlock = composableLambdaInstance(-1383962222, true, mainContent)
                val mainSpec = SettingsDestinationSpecs.main
                val typeMap = EmptyTypeMap
                builder.addDestination(SettingsMainRoute::class, mainSpec, TypeMapProvider(typeMap, 10), mainBlock)
                // Only services receives the services object and onResult, and only share receives
                // onFinish. shareHandler goes to both main and share.
                val servicesContent = QuintCaptureLambda(navigator, onPrimary, activity, services, onResult, 12)
                val servicesBlock = composableLambdaInstance(-2093411652, true, servicesContent)
                val servicesSpec = SettingsDestinationSpecs.services
                builder.addDestination(SettingsServicesRoute::class, servicesSpec, TypeMapProvider(typeMap, 11), servicesBlock)
                val shareContent = QuintCaptureLambda(navigator, onPrimary, activity, shareHandler, onFinish, 13)
                val shareBlock = composableLambdaInstance(614390746, true, shareContent)
                val shareSpec = SettingsDestinationSpecs.share
                builder.addDestination(SettingsShareRoute::class, shareSpec, TypeMapProvider(typeMap, 12), shareBlock)
                val infoContent = PairCaptureLambda(navigator, onPrimary, 1)
                val infoBlock = composableLambdaInstance(-410324651, true, infoContent)
                val infoSpec = SettingsDestinationSpecs.info
                builder.addDestination(SettingsInfoRoute::class, infoSpec, TypeMapProvider(typeMap, 13), infoBlock)
                val activityContent = TripleCaptureLambda(navigator, onPrimary, activity, 21)
                val activityBlock = composableLambdaInstance(-1643485926, true, activityContent)
                val activitySpec = SettingsDestinationSpecs.activity
                builder.addDestination(SettingsActivityRoute::class, activitySpec, TypeMapProvider(typeMap, 9), activityBlock)
                return Unit
            }
            // Maps each group menu choice to a captured callback. Report passes the group's name
            // first and its id second, both taken from data.
            4 -> {
                val onShowMembers = callback as () -> Any?
                val onNotifyChanged = state as (Any?) -> Any?
                val onReport = scope as (Any?, Any?) -> Any?
                val data = store as ChatGroupData
                val onLeave = context as () -> Any?
                val activity = sessionId as Activity?
                val viewModel = handler as GroupSettingsViewModel
                val menuAction = p1 as GroupMenuAction
                when (menuAction) {
                    GroupMenuAction.ShowMembers -> {
                        onShowMembers.invoke()
                    }
                    GroupMenuAction.EnableNotify -> {
                        onNotifyChanged.invoke(true)
                    }
                    GroupMenuAction.DisableNotify -> {
                        onNotifyChanged.invoke(false)
                    }
                    GroupMenuAction.Report -> {
                        onReport.invoke(data.name, data.id)
                    }
                    GroupMenuAction.Leave -> {
                        onLeave.invoke()
                    }
                    GroupMenuAction.Dismiss -> {
                        // Without an activity, Dismiss does nothing and still returns Unit. With
                        // one, it shows a confirm dialog whose confirm action is bound to
                        // viewModel.deleteGroup, so this path never deletes without that dialog.
                        if (activity != null) {
                            val title = activity.getString(com.pk.playone.R.string.group_delete_confirm)
                            val hint = activity.getString(com.pk.playone.R.string.group_delete_confirm_hint)
                            DialogHelper.showConfirmDialog(
                                activity, title, hint, activity.getString(com.pk.playone.R.string.confirm),
                                true, activity.getString(com.pk.playone.R.string.cancel), null, null, null,
                                null, MergedFunctionReference(0, viewModel, GroupSettingsViewModel::class.java, "deleteGroup", "deleteGroup()V", 0, 9), 1956
                            )
                        }
                    }
                    else -> {
                        ErrorReporter.unexpectedValue()
                        return null
                    }
                }
                return Unit
            }
            // Adds an optional header row, then one row per paged item.
            5 -> {
                val headerState = state as HeaderState
                val pagedItems = scope as PagedItems
                val onPrimary = callback as () -> Any?
                val onSecondary = store as () -> Any?
                val itemsStyle = context as ItemsStyle
                val itemContent = sessionId as ComposableLambda
                val onItemClick = handler as (Any?) -> Any?
                val listScope = p1 as ListItemsScope
                // The header is skipped only when headerState equals HeaderStateHidden. Any other
                // state gets a header built from it and the two callbacks.
                if (headerState != HeaderStateHidden) {
                    val header = TripleCaptureLambda(headerState, onPrimary, onSecondary, 27)
                    ListItemsScope.itemDefault(listScope, null, composableLambdaInstance(1753474687, true, header), 3)
                }
                // The item count is read once, and every row captures the style, the item content
                // and the click handler.
                val count = pagedItems.itemCount()
                val rows = PagingItemsContent(itemsStyle, pagedItems, itemContent, onItemClick, 6)
                ListItemsScope.itemsDefault(listScope, count, null, null, composableLambdaInstance(-1560800403, true, rows), 6)
                return Unit
            }
            // Chooses one of three list bodies in priority order: the empty slot when there are no
            // items, the error slot when the refresh load failed, and otherwise the caller's items
            // followed by footers. For example, a refresh error with zero items shows the empty
            // slot, not the error slot, because the count check runs first.
            6 -> {
                val pagedItems = callback as PagedItems
                val onBuild = state as (Any?) -> Any?
                val loadingFooter = scope as ((Any?, Any?) -> Any?)?
                val errorFooter = store as ((Any?, Any?) -> Any?)?
                val endFooter = context as ((Any?, Any?) -> Any?)?
                val emptyContent = sessionId as ComposableContent
                val errorContent = handler as ComposableContent
                val listScope = p1 as ListItemsScope
                if (pagedItems.itemCount() == 0) {
                    val empty = SlotContentLambda(emptyContent, 1)
                    ListItemsScope.itemDefault(listScope, "empty", composableLambdaInstance(1866557410, true, empty), 2)
                } else if (pagedItems.loadStates().refresh is LoadStatusError) {
                    val error = SlotContentLambda(errorContent, 2)
                    ListItemsScope.itemDefault(listScope, "error", composableLambdaInstance(1849008665, true, error), 2)
                } else {
                    // onBuild adds the caller's own items before addPagedItems adds the footers
                    // after them. Any footer given as null is passed on as null.
                    onBuild.invoke(listScope)
                    PagedListBuilders.addPagedItems(listScope, pagedItems, loadingFooter, errorFooter, endFooter)
                }
                return Unit
            }
            else -> {
                // Grid form of kind 6, used for every kind above 6. It keeps the same empty, error
                // and content priority, with single items keyed "empty" and "error". Footers are
                // chosen here from the append load state instead of through PagedListBuilders.
                val pagedItems = callback as PagedItems
                val onBuild = state as (Any?) -> Any?
                val loadingFooter = scope as ((Any?, Any?) -> Any?)?
                val errorFooter = store as ((Any?, Any?) -> Any?)?
                val endFooter = context as ((Any?, Any?) -> Any?)?
                val emptyContent = sessionId as ComposableLambda
                val errorContent = handler as ComposableContent
                val gridScope = p1 as GridItemsScope
                if (pagedItems.itemCount() == 0) {
                    val span = FullSpanLambda(17)
                    val empty = WrappedContentLambda(emptyContent, 0)
                    GridItemsScope.gridItemDefault(gridScope, "empty", span, composableLambdaInstance(-1141537080, true, empty), 4)
                } else if (pagedItems.loadStates().refresh is LoadStatusError) {
                    val span = FullSpanLambda(18)
                    val error = SlotContentLambda(errorContent, 0)
                    GridItemsScope.gridItemDefault(gridScope, "error", span, composableLambdaInstance(1087524465, true, error), 4)
                } else {
                    onBuild.invoke(gridScope)
                    // At most one footer is added: the loading footer while append is loading, the
                    // error footer when append failed, or the end footer when it is idle and the
                    // end was reached. A null footer lambda means that state shows no footer.
                    val append = pagedItems.loadStates().append
                    if (append is LoadStatusLoading) {
                        if (loadingFooter != null) {
                            val span = FooterSpanLambda(14)
                            val footer = FooterContentLambda(3, loadingFooter)
                            GridItemsScope.gridItemDefault(gridScope, "footer_loading", span, composableLambdaInstance(210428189, true, footer), 4)
                        }
                    } else if (append is LoadStatusError) {
                        if (errorFooter != null) {
                            val span = FooterSpanLambda(15)
                            val footer = FooterContentLambda(4, errorFooter)
                            GridItemsScope.gridItemDefault(gridScope, "footer_error", span, composableLambdaInstance(538563526, true, footer), 4)
                        }
                    } else {
                        // Any append state other than loading, error or idle is reported and makes
                        // invoke return null, after onBuild has already added the items.
                        if (append !is LoadStatusIdle) {
                            ErrorReporter.unexpectedValue()
                            return null
                        }
                        // The end footer needs items present and endReached set. For example, an
                        // idle append with endReached false adds no footer.
                        if (endFooter != null && pagedItems.itemCount() > 0 && append.endReached) {
                            val span = FooterSpanLambda(16)
                            val footer = FooterContentLambda(5, endFooter)
                            GridItemsScope.gridItemDefault(gridScope, "footer_loaded", span, composableLambdaInstance(2028538112, true, footer), 4)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
