/*
 * Bundles many unrelated one-argument callbacks into a single Function1 implementation. Each
 * instance fixes its case number and four captured values when it is built. Each constructor
 * stores its arguments into first through fourth, sometimes in a crossed order, and either
 * hard-codes caseId or takes it as a parameter. invoke then switches on caseId, casts the captures
 * and its single argument to the types that branch expects, and runs that branch. Most branches
 * add rows to a lazy list or screens to a nav graph, advance an animation, or react to a UI
 * action, and return Unit. Branches 8, 9 and 21 instead return an object built from the captures,
 * and four bodies live in private helpers that invoke delegates to.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.pk.feature.feed.feed_details.FeedDetailsFragment
import com.pk.feature.feed.feed_details.video_preview.VideoPreviewFragment
import com.pk.feature.feed.feed_nested_comment.FeedNestedCommentFragment
import com.pk.feature.feed.liked_users.LikedUsersFragment
import com.pk.feature.player_profile.guardian.GuardianBottomSheetDialogFragment
import com.pk.feature.voice_room.api.model.VoiceRoom
import com.pk.model.GuardianData
import com.pk.model.MilestoneOwner
import com.pk.playone.ui.main.MainActivity
import com.pk.ui.sheet_actions.SheetActionsDialog
import java.util.WeakHashMap
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.layout.LayoutOrientation
import androidx.lifecycle.viewModelScope

// Several lambda bodies share this class; caseId selects the body that invoke runs.
class LambdaDispatcher4 : Function1<Any?, Any?> {
    /**
     * Fixed for the life of the instance. Five constructors hard-code it (15, 5, 13, 20 and 16),
     * and the other three take it as an argument. Any value without its own branch, such as 28,
     * runs the else branch of invoke.
     */
    val caseId: Int
    /**
     * first through fourth hold whatever the chosen branch captured, typed as Any?. Each branch
     * casts them with as, so a mismatch between constructor and caseId only surfaces as a
     * ClassCastException when invoke runs, not when the instance is built.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(navigation: NavigationHost, onBack: Function0<*>, activity: Activity, launcher: CaptureLauncher) {
        caseId = 15
        first = navigation
        fourth = onBack
        second = activity
        third = launcher
    }

    /**
     * Applies one frame of an animated scroll. Only the part of the animated value not yet
     * consumed is handed to scrollBy, so consumed tracks the total actually scrolled. Example:
     * animated value 120 and consumed 100 give delta 20. If scrollBy reports 20 used, the
     * remainder is 0 and consumed becomes 120. If it reports 15, the remainder of 5 is not near
     * zero, so the animation is cancelled and consumed stays 100.
     */
    private fun scrollStep(o: Any?): Any? {
        val consumed = first as FloatHolder
        val scrollHandler = second as ScrollHandler
        val target = fourth as ScrollTarget
        val stopCondition = third as StopCondition
        val scope = o as AnimationScope
        val delta = ((scope.valueState as MutableValueState).value as Number).toFloat() - consumed.value
        if (!FloatChecks.isNearZero(delta)) {
            // A leftover that is not near zero means the target could not take the full step. The
            // animation therefore stops early, and consumed is left unchanged.
            if (!FloatChecks.isNearZero(delta - scrollHandler.scrollBy(target, delta))) {
                scope.cancelAnimation()
                return Unit
            }
            consumed.value += delta
        }
        // This check runs after every frame, including frames with a near-zero delta, so the stop
        // condition can end the animation even when nothing moved.
        if (stopCondition.invoke(consumed.value) as Boolean) {
            scope.cancelAnimation()
        }
        return Unit
    }

    /**
     * Forwards a picked time only when the picker dialog is not visible. While the dialog is
     * visible, the time is dropped and the callback receives the activity instead, if one is
     * present. A null activity with a visible dialog does nothing at all.
     */
    private fun handleTimestamp(o: Any?): Any? {
        val picker = first as PickerState
        val activity = second as HostActivity?
        val onSelected = third as Function1<Any?, Any?>
        val callback = fourth as ActivityCallback
        val time = o as Long
        if (picker.dialog.isVisible) {
            if (activity != null) {
                callback.onActivity(activity)
            }
            return Unit
        }
        onSelected.invoke(time)
        return Unit
    }

    /**
     * Adds one lazy-list row per element of holder.items, reading the size once up front. The key
     * lambda and the row content both capture that same list, so they see the same elements the
     * count was taken from.
     */
    private fun buildListItems(o: Any?): Any? {
        val holder = first as ItemsHolder
        val selection = second as SelectionState
        val onItemClick = third as Function1<*, *>
        val onItemEvent = fourth as Function1<*, *>
        val scope = o as LazyListBuilder
        val items = holder.items
        val size = items.size
        val key = ListIndexKey(21, items)
        val content = ItemContentLambda(11, items, selection, onItemEvent, onItemClick)
        scope.items(size, null, null, key, ComposableContent(content, -1117249557, true))
        return Unit
    }

    /**
     * Adds one row per paged room, using itemCount as the count and paging lambdas for the key and
     * the content type. Each row's content captures the paged items together with the header, the
     * room and the click handler.
     */
    private fun buildVoiceRoomItems(o: Any?): Any? {
        val rooms = first as PagedItems
        val header = second as ComposableContent
        val room = fourth as VoiceRoom
        val onItemClick = third as Function1<*, *>
        val scope = o as LazyListBuilder
        val contentType = RoomItemTypes.room
        val count = rooms.itemCount
        val keyLambda = PagingLambda(null, rooms, 8)
        val typeLambda = PagingLambda(contentType, rooms, 7)
        val content = ItemContentLambda(rooms, header, room, onItemClick, 12)
        scope.items(count, keyLambda, null, typeLambda, ComposableContent(content, 1239075438, true))
        return Unit
    }

    /**
     * Dispatches on caseId. The argument o is the branch's single input: a list or graph builder,
     * an animation scope, an action, a size, an index or a timestamp. It is cast just like the
     * captures.
     */
    override fun invoke(o: Any?): Any? {
        return when (caseId) {
            // The header row is always emitted first. After it come either the paged entries or
            // exactly one empty-state row, chosen by itemCount at the moment the list is built.
            0 -> {
                val entries = first as PagedItems
                val header = second as HeaderState
                val onRetry = fourth as Function0<*>
                val onItemClick = third as Function1<*, *>
                val scope = o as LazyItemsBuilder
                val headerContent = SectionContent(5, header, onRetry)
                LazyItemsBuilder.item(scope, null, ComposableContent(headerContent, 1992550864, true), 3)
                if (entries.itemCount > 0) {
                    val contentType = ContentTypes.entry
                    val count = entries.itemCount
                    val keyLambda = PagingLambda(null, entries, 8)
                    val typeLambda = PagingLambda(contentType, entries, 7)
                    val itemContent = PagedItemContent(entries, onItemClick, 1)
                    // The key lambda and the content-type lambda both read from the same paged
                    // entries as the count, so every index they receive lies within itemCount.
                    scope.items(count, keyLambda, typeLambda, ComposableContent(itemContent, 837602063, true))
                } else {
                    val emptyContent = EmptyContent(header, 0)
                    LazyItemsBuilder.item(scope, null, ComposableContent(emptyContent, 720666996, true), 3)
                }
                Unit
            }
            // The empty placeholder keyed "empty" appears only when loading has finished, adding
            // is not allowed and there are no members. In every other case the members are listed,
            // which means zero rows while a load of an empty list is still running.
            1 -> {
                val state = first as MemberListState
                val selection = second as ItemSelection
                val callbacks = fourth as ItemCallbacks
                val onAdd = third as Function1<*, *>
                val scope = o as LazyListBuilder
                val loadState = state.loadState
                val canAdd = state.canAdd
                val items = state.items
                if (!loadState.isLoading() && !canAdd && items.isEmpty()) {
                    LazyListBuilder.item(scope, "empty", ContentTypeLambda(7), EmptyContents.members, 4)
                } else {
                    val size = items.size
                    val key = IndexKeyLambda(1, items)
                    val list = items
                    val content = ItemContentLambda(list, selection, callbacks, onAdd, 0)
                    scope.items(size, null, null, key, ComposableContent(content, -1942245546, true))
                    // The "add" row appears only while the list is below the limit. With maxCount
                    // 5, four members show it and five hide it.
                    if (canAdd && list.size < state.limits.maxCount) {
                        val addContent = AddButtonContent(onAdd, 0)
                        LazyListBuilder.item(scope, "add", null, ComposableContent(addContent, -309851339, true), 6)
                    }
                }
                Unit
            }
            // Runs on each animation frame. It syncs the scope into the animation state, then
            // coerces the current value. If coercion changed the value, the coerced value is
            // written to both state holders before onUpdate runs. The animation is then cancelled
            // and clamped is set, so the flag marks an animation ended by coercion rather than one
            // that finished.
            2 -> {
                val animatedValue = first as AnimatedValue
                val target = second as AnimationStateHolder
                val onUpdate = third as Function1<Any?, Any?>?
                val clamped = fourth as BooleanHolder
                val scope = o as AnimationScope
                val state = animatedValue.animationState
                // The sync must happen before coercion, so that the state written below starts
                // from this frame's values.
                AnimationUtils.updateState(scope, state)
                val valueState = scope.valueState as MutableValueState
                val coerced = animatedValue.coerceValue(valueState.value)
                if (coerced != valueState.value) {
                    (state.valueState as MutableValueState).value = coerced
                    (target.valueState as MutableValueState).value = coerced
                    if (onUpdate != null) {
                        onUpdate.invoke(animatedValue)
                    }
                    scope.cancelAnimation()
                    clamped.value = true
                } else if (onUpdate != null) {
                    onUpdate.invoke(animatedValue)
                }
                Unit
            }
            // Moves a draggable overlay by the drag delta o. The offset is kept between the top of
            // inset set 1 and the point where the bar would meet the bottom of inset set 2.
            3 -> {
                val view: View = first as ViewGroup
                val overlay = second as OverlayModel
                val barHeight = fourth as IntValueState
                val offset = third as FloatValueState
                val delta = o as Float
                val viewMap: WeakHashMap<*, *> = ViewCompatState.viewMap
                val insets = InsetsLookup.rootInsets(view)
                val topInsets = if (insets != null) insets.impl.insetsOf(1) else null
                val top: Int? = if (topInsets != null) topInsets.top else null
                val minOffset = NumberUtils.orZero(top)
                val bottomInsets = if (insets != null) insets.impl.insetsOf(2) else null
                val bottom: Int? = if (bottomInsets != null) bottomInsets.bottom else null
                val bottomOffset = NumberUtils.orZero(bottom)
                // Example: measuredHeight 2000, bar height 150 and a bottom inset of 80 give a
                // maximum of 1770. With a top inset of 60, an offset of 1700 dragged by 100 is
                // clamped to 1770, and dragged by -1700 it is clamped to 60.
                val maxOffset = view.measuredHeight.toFloat() - barHeight.intValue - bottomOffset
                offset.floatValue = RangeUtils.coerceIn(offset.floatValue + delta, minOffset.toFloat(), maxOffset)
                // The overlay's flow receives the clamped offset, not the raw sum.
                val offsetFlow = overlay.offsetFlow
                val current: Float = offset.floatValue
                offsetFlow.setState(null, current)
                Unit
            }
            // Delegates the calendar rows to CalendarItems.add, using the month count from the
            // current info state. Month lookups go through a bound reference to monthCache.get,
            // and item placement is reported through a bound reference to
            // placementTracker.onItemPlaced.
            4 -> {
                val calendarState = first as CalendarLayoutState
                val dayContent = second as CalendarDayContent
                val content = fourth as ComposableContent
                val headerContent = third as CalendarHeaderContent
                val scope = o as LazyItemsBuilder
                CalendarItems.add(
                    scope,
                    ((calendarState.infoState as MutableValueState).value as CalendarInfo).monthCount,
                    FunctionRef(1, calendarState.monthCache, IndexedCache::class.java, "get", "get(I)Ljava/lang/Object;", 0, 17),
                    dayContent,
                    content,
                    headerContent,
                    FunctionRef(
                        1, calendarState.placementTracker, PlacementTracker::class.java, "onItemPlaced",
                        "onItemPlaced(Lcom/kizitonwose/calendar/compose/ItemCoordinates;)V", 0, 18
                    )
                )
                Unit
            }
            // Rows are emitted in a fixed order: top header, optional banner, optional extra
            // section, title header, then either the items or an empty-state action row.
            5 -> {
                val sections = first as SectionListState
                val onBannerClick = third as Function1<*, *>
                val onEmptyAction = fourth as Function0<*>
                val onItemClick = second as Function1<*, *>
                val scope = o as LazyItemsBuilder
                val topContent = SectionHeaderContent(sections, 0)
                LazyItemsBuilder.item(scope, null, ComposableContent(topContent, 367484877, true), 3)
                val banner = sections.banner
                val items = sections.items
                // Only the presence of a banner is tested. The banner row itself receives the
                // whole sections state along with the click handler.
                if (banner != null) {
                    val bannerContent = SectionContent(8, onBannerClick, sections)
                    LazyItemsBuilder.item(scope, null, ComposableContent(bannerContent, -191262574, true), 3)
                }
                // The extra row needs both the showExtra flag and non-null extra content.
                if (sections.showExtra) {
                    val extra = sections.extra
                    if (extra?.content != null) {
                        val extraContent = SectionHeaderContent(sections, 1)
                        LazyItemsBuilder.item(scope, null, ComposableContent(extraContent, -845147973, true), 3)
                    }
                }
                val titleContent = SectionHeaderContent(sections, 2)
                LazyItemsBuilder.item(scope, null, ComposableContent(titleContent, -759759562, true), 3)
                // With no items, the empty-action row is shown only once loading has stopped. An
                // empty list that is still loading therefore shows just the headers.
                if (items.isEmpty()) {
                    if (!sections.isLoading) {
                        val emptyContent = ButtonContent(5, onEmptyAction)
                        LazyItemsBuilder.item(scope, null, ComposableContent(emptyContent, 2030198367, true), 3)
                    }
                } else {
                    val size = items.size
                    val key = IndexKeyLambda(9, items)
                    val content = ListItemContent(items, sections, onItemClick, 5)
                    scope.items(size, null, key, ComposableContent(content, 2039820996, true))
                }
                Unit
            }
            // Adds paged chat-type rows. The key lambda wraps KeyLambdas(14) around the paged
            // items, and every row gets ContentTypes.chat as its content type.
            6 -> {
                val items = first as PagedItems
                val style = second as ItemStyle
                val onItemClick = third as Function1<*, *>
                val onItemEvent = fourth as Function1<*, *>
                val scope = o as LazyItemsBuilder
                val keyOf = KeyLambdas(14)
                val contentType = ContentTypes.chat
                val count = items.itemCount
                val keyLambda = PagingLambda(keyOf, items, 8)
                val typeLambda = PagingLambda(contentType, items, 7)
                val content = ItemContentLambda(3, items, style, onItemEvent, onItemClick)
                scope.items(count, keyLambda, typeLambda, ComposableContent(content, 837602063, true))
                Unit
            }
            // A placeholder row comes before the rows only while the list is empty and its load
            // state is Idle. The rows are still added afterwards, which adds none for an empty
            // list.
            7 -> {
                val listState = first as FeedListState
                val onItemClick = third as Function1<*, *>
                val onItemLongClick = second as Function1<*, *>
                val onItemEvent = fourth as Function1<*, *>
                val scope = o as LazyItemsBuilder
                if (listState.items.isEmpty() && listState.loadState == ListLoadState.Idle) {
                    LazyItemsBuilder.item(scope, null, LoadingContents.placeholder, 3)
                }
                val items = listState.items
                val keyOf = KeyLambdas(15)
                val size = items.size
                val keyLambda = ListKeyLambda(6, keyOf, items)
                val typeLambda = IndexKeyLambda(13, items)
                val content = RowContent(items, onItemClick, onItemLongClick, onItemEvent, 0)
                scope.items(size, keyLambda, typeLambda, ComposableContent(content, 802480018, true))
                Unit
            }
            // Registers callbacks only while the controller is active. The result is a
            // DisposeResult either way.
            8 -> {
                val controller = first as SurfaceController
                val registry = second as CallbackRegistry
                val target = fourth as SurfaceTarget
                val lifecycleHolder = third as LifecycleHolder
                if (controller.isActive) {
                    val dispatcher = controller.dispatcher
                    val onFirst = controller.firstCallback
                    val onSecond = controller.secondCallback
                    // The holder is handed to the forwarding callback before the registration
                    // exists and is filled in only after binding. This lets the callback, created
                    // first, still reach the registration made later.
                    val registrationRef = ObjectHolder(0)
                    val forwarding = ForwardingCallback(dispatcher, onFirst, registrationRef, 25)
                    val binder = registry.binder
                    binder.bind(target, lifecycleHolder, forwarding, onSecond)
                    val registration = Registration(registry, binder)
                    // The same registration object is stored in the registry, in the holder and on
                    // the controller, so all three refer to it.
                    registry.current.set(registration)
                    registrationRef.value = registration
                    controller.registration = registration
                }
                DisposeResult(1)
            }
            // Adds the captured element second to the set at once. It then returns a
            // SetEntryDisposer built from the same set, element, other set and state. Adding a
            // duplicate leaves the set as it was, since MutableSet.add ignores elements already
            // present.
            9 -> {
                val set = first as MutableSet<Any?>
                val others = fourth as Set<*>
                val state = third as WritableState
                set.add(second)
                SetEntryDisposer(set, second, others, state)
            }
            // Adds paged record rows with a fixed content type. Each row's content gets the
            // selection state and both callbacks.
            10 -> {
                val items = first as PagedItems
                val selection = second as SelectionState
                val onItemClick = third as Function1<*, *>
                val onItemEvent = fourth as Function1<*, *>
                val scope = o as LazyItemsBuilder
                val contentType = ItemTypes.record
                val count = items.itemCount
                val keyLambda = PagingLambda(null, items, 8)
                val typeLambda = PagingLambda(contentType, items, 7)
                val content = ItemContentLambda(4, items, selection, onItemEvent, onItemClick)
                scope.items(count, keyLambda, typeLambda, ComposableContent(content, 837602063, true))
                Unit
            }
            // Handles one feed-details UI action. The view model is taken from the lazy holder on
            // every call. Singleton actions are matched by equality and data-carrying actions by
            // type.
            11 -> {
                val fragment = first as FeedDetailsFragment
                val inputFocus = second as InputFocusState
                val inputState = fourth as CommentInputState
                val viewModelLazy = third as LazyViewModel
                val action = o as FeedDetailsAction
                val viewModel = viewModelLazy.value as FeedDetailsViewModel
                val uiState = viewModel.uiState
                val postErrorHandler = viewModel.postErrorHandler
                val commentsErrorHandler = viewModel.commentsErrorHandler
                val log = AppLogger.instance
                log.debug("action $action")
                // Refresh and the comment tasks run in the view model's scope with the comments
                // error handler. Retry, like and share use the post error handler instead.
                if (action == RefreshAction) {
                    val refreshing = ListLoadState.Refreshing
                    AppExtensions.launch(
                        viewModel.viewModelScope, commentsErrorHandler, null,
                        RefreshTask(viewModel, null, refreshing, null), 2
                    )
                } else if (action == HideKeyboardAction) {
                    FragmentExt.hideKeyboard(fragment)
                } else if (action == BackAction) {
                    FragmentExt.hideKeyboard(fragment)
                    val manager = FragmentExt.parentManagerOrNull(fragment)
                    if (manager != null) {
                        manager.V()
                    }
                } else if (action == RetryAction) {
                    AppExtensions.launch(viewModel.viewModelScope, postErrorHandler, null, PostTask(viewModel, null, 12), 2)
                } else if (action == FocusInputAction) {
                    // Input focus is launched in a scope derived from the fragment, not from the
                    // view model.
                    AppExtensions.launch(
                        LifecycleScopes.scopeOf(fragment.O().C()), null, null,
                        FocusInputTask(fragment, inputFocus, null, 1), 3
                    )
                } else if (action == LikedUsersAction) {
                    FragmentExt.hideKeyboard(fragment)
                    LikedUsersFragment.show(fragment.K(), fragment.containerId, fragment.postId)
                } else if (action == LoadMoreCommentsAction) {
                    AppExtensions.launch(viewModel.viewModelScope, commentsErrorHandler, null, CommentsTask(viewModel, null, 2), 2)
                } else if (action == ReloadCommentsAction) {
                    AppExtensions.launch(viewModel.viewModelScope, commentsErrorHandler, null, CommentsTask(viewModel, null, 1), 2)
                } else if (action == ClearInputAction) {
                    viewModel.resetReplyTarget()
                    viewModel.updateInput("")
                } else if (action == SendCommentAction) {
                    FragmentExt.hideKeyboard(fragment)
                    AppExtensions.launch(viewModel.viewModelScope, commentsErrorHandler, null, CommentsTask(viewModel, null, 3), 2)
                    viewModel.resetReplyTarget()
                    viewModel.updateInput("")
                } else if (action is MoreOptionsAction) {
                    // Fills a fresh action list through MoreActionsBuilder and shows it in a new
                    // SheetActionsDialog.
                    val manager = fragment.H()
                    val builder = MoreActionsBuilder(11, viewModel, fragment)
                    val actions = ArrayList<Any?>()
                    builder.invoke(actions)
                    val dialog = SheetActionsDialog()
                    dialog.actions = actions
                    FragmentExt.showDialog(dialog, manager, "SheetActionsDialog")
                } else if (action is AvatarClickAction) {
                    val userId = action.userId
                    log.debug("OnAvatarClick: " + userId)
                    FragmentExt.hideKeyboard(fragment)
                    fragment.playerProfileNavigator.open(fragment.K(), fragment.containerId, userId)
                } else if (action is PhotoClickAction) {
                    FragmentExt.hideKeyboard(fragment)
                    // Builds the photo list from the current media: one photo for SingleMedia, all
                    // photos for MediaList, and none for anything else.
                    val media = (viewModel.detailsState.state.value as FeedDetailsUiState).content.media
                    val list: List<*>
                    if (media is SingleMedia) {
                        list = listOf(media.photo)
                    } else if (media is MediaList) {
                        list = media.photos
                    } else {
                        list = emptyList<Any?>()
                    }
                    // Opens at the first photo MediaMatcher accepts, or at 0 otherwise. Example:
                    // three photos with a match on the third open at index 2. No match, including
                    // an empty list, opens at 0.
                    var index = 0
                    val found = ListUtils.indexOfFirstOrNull(list as Collection<*>, MediaMatcher(19, action))
                    if (found != null) {
                        index = found
                    }
                    fragment.photoPreviewNavigator.open(fragment.K(), fragment.containerId, list, index)
                } else if (action is VideoClickAction) {
                    FragmentExt.hideKeyboard(fragment)
                    val manager = fragment.K()
                    val containerId = fragment.containerId
                    val url = action.url
                    // The video preview starts at the playback position carried by the action.
                    val position = action.position
                    val preview = VideoPreviewFragment()
                    preview.videoUrl = url
                    preview.startPosition = position
                    AppExtensions.addFragment(manager, preview, containerId, "video_preview", 8)
                } else if (action is LikePostAction) {
                    AppExtensions.launch(viewModel.viewModelScope, postErrorHandler, null, PostTask(viewModel, null, 13), 2)
                } else if (action is SharePostAction) {
                    AppExtensions.launch(viewModel.viewModelScope, postErrorHandler, null, PostUpdateTask(viewModel, null, 3), 2)
                } else if (action is LikeCommentClickAction) {
                    val commentId = action.commentId
                    val isToggled = action.isToggled
                    log.debug("onLikeCommentClick commentId: " + commentId + ", isToggled: " + isToggled)
                    viewModel.submit(LikeCommentRequest(viewModel, commentId, isToggled))
                } else if (action is ReplyClickAction) {
                    // Logs the reply target, puts the user name plus a trailing space into the
                    // input, requests focus, and then records the reply target in the UI state.
                    val args = arrayOfNulls<Any>(3)
                    val commentId = action.commentId
                    args[0] = commentId
                    val userName = action.commentUserName
                    args[1] = userName
                    args[2] = action.commentUserId
                    log.debug("onReplyClick commentId: %s, commentUserName: %s, commentUserId: %s", *args)
                    val text = userName + " "
                    inputState.textState.update(InputText(text))
                    AppExtensions.launch(
                        LifecycleScopes.scopeOf(fragment.O().C()), null, null,
                        FocusInputTask(fragment, inputFocus, null, 2), 3
                    )
                    log.debug(Strings.concat4("onTagUser tagUserName: ", userName, ", replyCommentId: ", commentId))
                    // Compare-and-set retry loop. The copy is built from the snapshot just read
                    // and is stored only if the state still holds that snapshot; otherwise the
                    // loop reads again. A concurrent update is therefore not overwritten, and the
                    // copy carries the user name and comment id as the reply target.
                    do {
                        val current = uiState.value
                        val state = current as FeedDetailsUiState
                    } while (!uiState.compareAndSet(
                            current,
                            FeedDetailsUiState.copyOf(
                                state, null, null, null, null, null, null, false, false, 0, false, false, null, 0,
                                userName, commentId, false, false, false, false, null, null, null, null, 8364031
                            )
                        )
                    )
                } else if (action is SeeMoreReplyClickAction) {
                    val commentId = action.commentId
                    log.debug("onSeeMoreReplyClick commentId: " + commentId)
                    FragmentExt.hideKeyboard(fragment)
                    FeedNestedCommentFragment.show(fragment.K(), fragment.containerId, fragment.postId, commentId, null)
                } else if (action is CommentLongClickAction) {
                    val args = arrayOfNulls<Any>(2)
                    val userId = action.commentUserId
                    args[0] = userId
                    args[1] = action.commentId
                    log.debug("onCommentLongClick commentUserId: %s, commentId: %s", *args)
                    // The comment author is compared with the current user. The author gets a
                    // delete option and anyone else gets a report option, each in its own new
                    // sheet dialog.
                    if ((uiState.value as FeedDetailsUiState).currentUserId == userId) {
                        val manager = fragment.H()
                        val actions = ArrayList<Any?>()
                        val title = fragment.getString(com.pk.playone.R.string.delete_comment)
                        SheetActions.add(actions, title, DeleteCommentCallback(fragment, viewModel, action, 19), 0L, 12)
                        val dialog = SheetActionsDialog()
                        dialog.actions = actions
                        FragmentExt.showDialog(dialog, manager, "SheetActionsDialog")
                    } else {
                        val manager = fragment.H()
                        val actions = ArrayList<Any?>()
                        val title = fragment.getString(com.pk.playone.R.string.report_comment)
                        SheetActions.add(actions, title, ReportCommentCallback(29, fragment, action), 0L, 12)
                        val dialog = SheetActionsDialog()
                        dialog.actions = actions
                        FragmentExt.showDialog(dialog, manager, "SheetActionsDialog")
                    }
                } else {
                    // The only remaining action type handled is an input change. Anything else
                    // throws NoWhenBranchMatchedException.
                    if (action !is InputChangeAction) {
                        throw NoWhenBranchMatchedException()
                    }
                    viewModel.updateInput(action.text)
                }
                Unit
            }
            // Places an element flush with the bottom-right corner of the display. The packed size
            // holds the width in its upper 32 bits and the height in its lower 32, and each is
            // subtracted from the matching display dimension.
            12 -> {
                val activity = first as MainActivity
                val scope = second as CoroutineHost
                val offsetState = fourth as WritableState
                val animatedValue = third as AnimatedValue
                val size = o as PackedSize
                val x = activity.resources.displayMetrics.widthPixels - (size.packed shr 32).toInt()
                val y = activity.resources.displayMetrics.heightPixels - (size.packed and 0xffffffffL).toInt()
                // Example: a 1080 by 2400 display and a 200 by 100 size give x 880 and y 2300. The
                // offset packs the float bits of 880f into the upper half and those of 2300f into
                // the lower half. Only x is passed on to the snap task.
                val packed = (x.toFloat().toRawBits().toLong() shl 32) or (y.toFloat().toRawBits().toLong() and 0xffffffffL)
                offsetState.value = PackedOffset(packed)
                ScopeLaunch.launchIn(scope, SnapTask(animatedValue, x, null, 2))
                Unit
            }
            // Registers four destinations on the graph in order: list, detail, info and picker.
            // Each gets its own transition set and its own type-map lambda over one shared empty
            // type map. The picker receives onPick where the list screen receives onOpen.
            13 -> {
                val navigation = first as NavigationHost
                val onBack = fourth as Function0<*>
                val onOpen = third as Function1<*, *>
                val onPick = second as Function1<*, *>
                val graph = o as NavGraphScope
                val listScreen = ScreenContent(navigation, onBack, onOpen)
                val listContent = ComposableContent(listScreen, 1626164081, true)
                val listTransitions = ScreenLambdas.listScreen
                val typeMap = EmptyTypeMap.instance
                graph.screen(ListScreenRoute::class, listTransitions, TypeMapLambda(typeMap, 5), listContent)
                val detailScreen = BackScreenContent(navigation, onBack, 0)
                val detailContent = ComposableContent(detailScreen, -1219993359, true)
                val detailTransitions = ScreenLambdas.detailScreen
                graph.screen(DetailScreenRoute::class, detailTransitions, TypeMapLambda(typeMap, 6), detailContent)
                val infoScreen = InfoScreenContent(7, navigation)
                val infoContent = ComposableContent(infoScreen, 1201249986, true)
                val infoTransitions = ScreenLambdas.infoScreen
                graph.screen(InfoScreenRoute::class, infoTransitions, TypeMapLambda(typeMap, 7), infoContent)
                val pickerScreen = ScreenContent(navigation, onPick, onBack)
                val pickerContent = ComposableContent(pickerScreen, 416821929, true)
                val pickerTransitions = ScreenLambdas.pickerScreen
                graph.screen(PickerScreenRoute::class, pickerTransitions, TypeMapLambda(typeMap, 8), pickerContent)
                Unit
            }
            // Copies four state values onto the layer each time this runs. The single scale value
            // is applied to both axes.
            14 -> {
                val alphaState = first as ReadableState
                val rotationState = second as ReadableState
                val scaleState = fourth as ReadableState
                val offsetState = third as ReadableState
                val layer = o as LayerProps
                layer.alpha = (alphaState.value as Number).toFloat()
                layer.rotation = (rotationState.value as Number).toFloat()
                layer.scaleX = (scaleState.value as Number).toFloat()
                layer.scaleY = (scaleState.value as Number).toFloat()
                // The int offset is packed with x in the upper half and y in the lower half.
                // Masking and then calling toInt restores a negative y. Example: x 3 and y -1 pack
                // to 0x00000003FFFFFFFF, which yields 3 from the upper half and -1 from the lower.
                layer.offsetX = ((offsetState.value as PackedIntOffset).packed shr 32).toInt()
                layer.offsetY = ((offsetState.value as PackedIntOffset).packed and 0xffffffffL).toInt()
                Unit
            }
            // Registers the capture screen and then the preview screen on the graph, sharing one
            // empty type map.
            15 -> {
                val navigation = first as NavigationHost
                val onBack = fourth as Function0<*>
                val activity = second as Activity
                val launcher = third as CaptureLauncher
                val graph = o as NavGraphScope
                val captureScreen = CaptureScreenContent(navigation, onBack, activity, launcher, 1)
                val captureContent = ComposableContent(captureScreen, -1572716359, true)
                val captureTransitions = ScreenLambdas.captureScreen
                val typeMap = EmptyTypeMap.instance
                graph.screen(CaptureScreenRoute::class, captureTransitions, TypeMapLambda(typeMap, 14), captureContent)
                val previewScreen = BackScreenContent(navigation, onBack, 2)
                val previewContent = ComposableContent(previewScreen, 519940943, true)
                val previewTransitions = ScreenLambdas.previewScreen
                graph.screen(PreviewScreenRoute::class, previewTransitions, TypeMapLambda(typeMap, 15), previewContent)
                Unit
            }
            // The chip row is added only when the chip list is not empty. The paged items follow
            // in both cases.
            16 -> {
                val chips = second as List<*>
                val items = first as PagedItems
                val onChipClick = third as Function1<*, *>
                val onItemClick = fourth as Function1<*, *>
                val scope = o as LazyItemsBuilder
                if (!chips.isEmpty()) {
                    val chipContent = ChipRowContent(chips, onChipClick, 1)
                    LazyItemsBuilder.item(scope, null, ComposableContent(chipContent, 1155581538, true), 3)
                }
                val contentType = ScreenLambdas.itemContentType
                val count = items.itemCount
                val keyLambda = PagingLambda(null, items, 8)
                val typeLambda = PagingLambda(contentType, items, 7)
                val itemContent = PagedItemContent(items, onItemClick, 7)
                scope.items(count, keyLambda, typeLambda, ComposableContent(itemContent, 837602063, true))
                Unit
            }
            // Lists the entries and appends an add button while there are fewer than 3. Two
            // entries show the button; three hide it.
            17 -> {
                val list = first as List<*>
                val onItemClick = third as Function1<*, *>
                val onItemEvent = second as Function1<*, *>
                val onAdd = fourth as Function0<*>
                val scope = o as LazyItemsBuilder
                val size = list.size
                val key = ListIndexKey(0, list)
                val content = ListEntryContent(1, list, onItemClick, onItemEvent)
                scope.items(size, null, key, ComposableContent(content, 802480018, true))
                if (list.size < 3) {
                    val addContent = ButtonContent(14, onAdd)
                    LazyItemsBuilder.item(scope, null, ComposableContent(addContent, -1738084101, true), 3)
                }
                Unit
            }
            // Handles the guardian sheet's two actions. Any other action throws
            // NoWhenBranchMatchedException.
            18 -> {
                val fragment = first as GuardianBottomSheetDialogFragment
                val panelState = second as WritableState
                val guardianState: ReadableState = fourth as WritableState
                val confirmState = third as WritableState
                val action = o as GuardianAction
                if (action == ToggleTipsAction) {
                    val value = panelState.value as GuardianPanel
                    val tips = GuardianPanel.GUARDIAN_TIPS
                    // Toggles the tips panel. NONE becomes GUARDIAN_TIPS, GUARDIAN_TIPS becomes
                    // NONE, and any other panel is replaced by GUARDIAN_TIPS.
                    panelState.value = if (value == tips) GuardianPanel.NONE else tips
                } else {
                    if (action != BecomeGuardianAction) {
                        throw NoWhenBranchMatchedException()
                    }
                    val value = panelState.value as GuardianPanel
                    val none = GuardianPanel.NONE
                    // Any open panel is closed before the guardian check.
                    if (value != none) {
                        panelState.value = none
                    }
                    // A user who is already a guardian only gets a toast, and only when G returns
                    // non-null. Otherwise the state is updated through a compare-and-set retry
                    // loop, and the confirmation flag is raised after that update succeeds.
                    if ((guardianState.value as GuardianUiState).isGuardian) {
                        val activity = fragment.G()
                        if (activity != null) {
                            Toasts.show(activity, com.pk.playone.R.string.you_have_become_guardian)
                        }
                    } else {
                        val uiState = fragment.viewModel.uiState
                        do {
                            val current = uiState.value
                            val state = uiState.value as GuardianUiState
                            // When there is no guardian data, the amount in the new state falls
                            // back to 500.
                            val data: GuardianData? = state.guardianData
                        } while (!uiState.compareAndSet(
                                current,
                                GuardianUiState.copyOf(state, false, null, null, false, 0, if (data != null) data.amount else 500, 0.0, 95)
                            )
                        )
                        confirmState.value = true
                    }
                }
                Unit
            }
            // Advances every child animation of a transition clock by one frame. The time used
            // comes from the override state when one is set, and from the frame time otherwise.
            19 -> {
                val timeOverride = first as WritableState
                val clock = second as TransitionClock
                val durationScale = fourth as FloatHolder
                val scope = third as CoroutineHost
                val frameTime = o as Long
                val overrideState = timeOverride.value as ReadableState?
                val time = if (overrideState != null) (overrideState.value as Number).toLong() else frameTime
                val start = clock.startTimeNanos
                val animations = clock.animations
                // Restarts the clock when it has never started (Long.MIN_VALUE) or when the
                // duration scale in the coroutine context has changed. Every child is then told to
                // re-anchor on its next frame.
                if (start == Long.MIN_VALUE || durationScale.value != AnimationUtils.durationScale(scope.coroutineContext)) {
                    // The start is taken from frameTime, not from the overridden time.
                    clock.startTimeNanos = frameTime
                    val content = animations.content
                    val size = animations.size
                    for (index in 0 until size) {
                        (content[index] as ChildAnimation).startOnNextFrame = true
                    }
                    durationScale.value = AnimationUtils.durationScale(scope.coroutineContext)
                }
                val scale = durationScale.value
                // A zero scale skips the division below. Each child jumps straight to its target
                // value and is flagged to restart, and the running state is not written in this
                // path.
                if (scale == 0.0f) {
                    val content = animations.content
                    val size = animations.size
                    for (index in 0 until size) {
                        val child = content[index] as ChildAnimation
                        val target = child.animation.targetValue
                        (child.valueState as MutableValueState).value = target
                        child.startOnNextFrame = true
                    }
                } else {
                    // Play time is the elapsed time divided by the scale. Example: start
                    // 1_000_000_000, time 1_500_000_000 and scale 2.0 give 250_000_000.
                    val playTime = ((time - clock.startTimeNanos) / scale).toLong()
                    val content = animations.content
                    val size = animations.size
                    var allFinished = true
                    for (index in 0 until size) {
                        val child = content[index] as ChildAnimation
                        var finished = child.isFinished
                        if (!finished) {
                            val refreshState = child.owner.refreshState
                            (refreshState as MutableValueState).value = false
                            // A child flagged to start records the current play time as its
                            // offset, so its own elapsed time begins at 0 on this frame.
                            if (child.startOnNextFrame) {
                                child.startOnNextFrame = false
                                child.playTimeOffset = playTime
                            }
                            val elapsed = playTime - child.playTimeOffset
                            val value = child.animation.valueAt(elapsed)
                            (child.valueState as MutableValueState).value = value
                            finished = child.animation.isFinishedAt(elapsed)
                            child.isFinished = finished
                        }
                        // Children that finished earlier are skipped but still count as finished
                        // toward allFinished.
                        if (!finished) {
                            allFinished = false
                        }
                    }
                    // Running stays true while at least one child is unfinished. With no children
                    // at all, it becomes false.
                    val runningState = clock.isRunningState
                    (runningState as MutableValueState).value = !allFinished
                }
                Unit
            }
            // Sums the main-axis extents of the laid-out items and records the total. Vertical
            // layouts take the lower 32 bits of each packed size; other orientations take the
            // upper 32.
            20 -> {
                val sizes = first as MutableList<Any?>?
                val counter = second as IntHolder
                val pages = fourth as List<*>
                val config = third as ListLayoutConfig
                val result = o as LayoutResult
                val placed = result.placeables
                // A null placeable set counts as zero items, so a total of 0 is recorded.
                val count = if (placed != null) placed.count() else 0
                var total = 0
                for (index in 0 until count) {
                    val orientation = config.orientation
                    val vertical = LayoutOrientation.Vertical
                    val current = result.placeables
                    var packed = 0L
                    val extent: Long
                    if (orientation == vertical) {
                        if (current != null) {
                            packed = current.sizeAt(index)
                        }
                        extent = packed and 0xffffffffL
                    } else {
                        if (current != null) {
                            packed = current.sizeAt(index)
                        }
                        extent = packed shr 32
                    }
                    // Example: a vertical layout with sizes 100 by 40 and 120 by 60 totals 40 + 60
                    // = 100. The same sizes laid out horizontally total 220.
                    total += extent.toInt()
                }
                if (sizes != null) {
                    sizes.add(total)
                }
                // The counter advances by one per call while it differs from pages.size.
                if (counter.value != pages.size) {
                    counter.value++
                }
                Unit
            }
            // Binds the overlay content, position and anchor to the host, then returns a
            // DisposeAction holding that host.
            21 -> {
                val host = first as OverlayHost
                val overlayContent = second as OverlayContent
                val position = fourth as OverlayPosition
                val anchor = third as OverlayAnchor
                host.binding = OverlayBinding(overlayContent, position, anchor)
                DisposeAction(12, host)
            }
            // Adds paged milestone rows. Each row's content receives the owner and the shared
            // selected state.
            22 -> {
                val items = first as PagedItems
                val owner = second as MilestoneOwner
                val onItemClick = third as Function1<*, *>
                val selectedState = fourth as WritableState
                val scope = o as LazyListBuilder
                val contentType = MilestoneItemTypes.milestone
                val count = items.itemCount
                val keyLambda = PagingLambda(null, items, 8)
                val typeLambda = PagingLambda(contentType, items, 7)
                val content = ItemContentLambda(8, items, owner, selectedState, onItemClick)
                scope.items(count, keyLambda, null, typeLambda, ComposableContent(content, 1239075438, true))
                Unit
            }
            23 -> scrollStep(o)
            // Selects tab o right away, then launches a task that moves the pager and the tab row
            // to that index.
            24 -> {
                val scope = first as CoroutineHost
                val tabState = second as IntValueState
                val pagerController = fourth as PagerController
                val tabRow = third as TabRowState
                val index = o as Int
                tabState.intValue = index
                ScopeLaunch.launchIn(scope, ScrollToTabTask(pagerController, index, tabRow, null, 5))
                Unit
            }
            25 -> handleTimestamp(o)
            26 -> buildListItems(o)
            27 -> buildVoiceRoomItems(o)
            else -> {
                // Any caseId outside 0 to 27 lands here and builds paged member rows.
                val items = first as PagedItems
                val config = second as ItemConfig
                val onItemClick = third as Function1<*, *>
                val onItemEvent = fourth as Function1<*, *>
                val scope = o as LazyItemsBuilder
                val contentType = RoomItemTypes.member
                val count = items.itemCount
                val keyLambda = PagingLambda(null, items, 8)
                val typeLambda = PagingLambda(contentType, items, 7)
                val content = ItemContentLambda(13, items, config, onItemEvent, onItemClick)
                scope.items(count, keyLambda, typeLambda, ComposableContent(content, 837602063, true))
                Unit
            }
        }
    }

    /**
     * Builds branch 5. The item click handler is stored in second and the banner handler in third,
     * matching where that branch reads them.
     */
    constructor(sections: SectionListState, onBannerClick: Function1<*, *>, onEmptyAction: Function0<*>, onItemClick: Function1<*, *>) {
        caseId = 5
        first = sections
        third = onBannerClick
        fourth = onEmptyAction
        second = onItemClick
    }

    /**
     * General form for branches whose third capture is a Function1.
     */
    constructor(caseId: Int, first: Any?, second: Any?, fourth: Any?, third: Function1<*, *>) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Builds the four-screen graph branch 13. onPick is kept in second and onOpen in third.
     */
    constructor(navigation: NavigationHost, onBack: Function0<*>, onOpen: Function1<*, *>, onPick: Function1<*, *>) {
        caseId = 13
        first = navigation
        fourth = onBack
        third = onOpen
        second = onPick
    }

    /**
     * General form with caseId last. The third parameter becomes the fourth capture, and the
     * fourth parameter becomes the third.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, third: Any?, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
    }

    /**
     * Stores the listener in fourth, and the two callbacks in third and second in parameter order.
     */
    constructor(first: Any?, third: Function1<*, *>, second: Function1<*, *>, listener: ItemListener, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.third = third
        this.second = second
        fourth = listener
    }

    /**
     * Builds the layout-measuring branch 20 from its size list, counter, pages and config.
     */
    constructor(sizes: ArrayList<*>, counter: IntHolder, pages: List<*>, unused: Int, config: ListLayoutConfig) {
        caseId = 20
        first = sizes
        second = counter
        fourth = pages
        third = config
    }

    /**
     * Builds branch 16. The chips go into second and the paged items into first.
     */
    constructor(chips: List<*>, items: PagedItems, onChipClick: Function1<*, *>, onItemClick: Function1<*, *>) {
        caseId = 16
        second = chips
        first = items
        third = onChipClick
        fourth = onItemClick
    }
}
