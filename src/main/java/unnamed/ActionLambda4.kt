/*
 * Implements one function object that carries an integer kind and two captured values, and
 * dispatches on that kind to one of many small callbacks: property setters, drawing, lazy list and
 * grid builders, navigation, drag handling, view model factories, state reducers, count dialogs
 * and font resolution. All paths share the same shape: the captures are cast to the types that
 * kind expects, combined with the single invocation argument, and either a side effect runs,
 * returning Unit, or a new value is returned. Nothing is kept between calls beyond the two
 * captures and the caller-owned objects they point to.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.compose.runtime.internal.composableLambdaInstance
import android.app.Activity
import android.graphics.Typeface
import com.pk.feature.feed.feed_details.FeedDetailsFragment
import com.pk.feature.feed.feed_publish.FeedPublishFragment
import com.pk.feature.my_profile.promote.greetings.GreetingsSettingsFragment
import com.pk.model.AdData
import com.pk.model.MainNavDest
import androidx.compose.foundation.gestures.Orientation
import androidx.lifecycle.viewModelScope

/** Runs one of several captured actions, selected by [kind], on the invocation argument. */
class ActionLambda4(
    @JvmField val kind: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : Function1<Any?, Any?> {

    /**
     * Builds the kind 20 action: the tracker becomes the first capture and the activity, which may
     * be null, the second.
     */
    constructor(tracker: AnalyticsTracker, activity: Activity?, router: LinkRouter?) : this(20, tracker, activity)

    /**
     * Every cast below is unchecked against the kind, so pairing a kind with captures or an
     * argument of other types fails with ClassCastException at call time. Kinds 8 and 9 return
     * view models, 10 returns a screen entry or null, 13 to 15 return new state copies and 19
     * returns a font result. All others return Unit. Any kind above 28, and any negative kind,
     * falls into the grid branch at the end.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Writes the captured list to the receiver through the binding's key. The receiver comes
        // from the call and the list from the capture.
        0 -> { (firstCapture as ListValueBinding).key.setValues(p1 as PropertyReceiver, secondCapture as List<*>); Unit }
        1 -> { (firstCapture as ValueBinding).key.setValue(p1 as PropertyReceiver, secondCapture as SelectionValue); Unit }
        2 -> {
            val scope = p1 as DrawTarget
            // The outline is sized to a rectangle built from the draw target's current size, so it
            // is rebuilt on every draw and tracks resizes. The trailing zeros, nulls and 126 are
            // passed through unchanged.
            DrawTarget.drawOutline(scope, ShapeUtils.createOutline(firstCapture as ShapeSpec, secondCapture as List<*>, scope.sizeToRect(scope.getSize())), 0L, 0L, 0f, null, null, 0, 126)
            Unit
        }
        3 -> {
            val builder = p1 as LazyListBuilder
            val priceList = firstCapture as ExchangeViewState
            val onClick = secondCapture as Function1<Any?, Any?>
            val prices = priceList.exchangePriceList
            // The item count is read from the same price list that the key and content lambdas
            // capture. Both lambdas index into that list, so it must not shrink while this builder
            // pass runs.
            builder.items(
                prices.size,
                null,
                null,
                ItemKeyLambda(15, prices),
                composableLambdaInstance(-1117249557, true, ItemContentLambda(prices, onClick, 4))
            )
            Unit
        }
        4 -> {
            val host = firstCapture as ActivityHost?
            val id = p1 as String
            // Navigation happens only for a non-empty id with a host present. An empty id or a
            // null host makes this a no-op.
            if (id.isNotEmpty() && host != null) {
                val voiceRoom = MainNavDest.VoiceRoom(id, EntrySource.VoiceRoomDispatch, null, 12)
                Navigation.navigate(host, voiceRoom)
            }
            Unit
        }
        5 -> { (firstCapture as StyleBinding).key.setValue(p1 as PropertyReceiver, secondCapture as StyleValue); Unit }
        // The captured index is passed as is and may be null.
        6 -> { (firstCapture as IndexSelector).select(secondCapture as Int?); Unit }
        7 -> {
            val event = p1 as DragEvent
            val handler = firstCapture as DragHandler
            val node = secondCapture as DragNode
            // The packed delta is multiplied by -1 when the node is reversed. A drag of +5 on the
            // active axis therefore reaches the handler as -5.
            val value = PackedOffset.times(event.delta, if (node.reverseDirection) -1f else 1f)
            val orientation = node.orientation
            // Picks the y half of the packed offset for vertical dragging, the x half otherwise.
            val f = Float.fromBits((if (orientation == Orientation.Vertical) value and 0xFFFFFFFFL else value shr 32).toInt())
            // Handler kind 0 forwards the scalar to a drag callback. Any other kind hands it to a
            // delta consumer.
            when (handler.kind) {
                0 -> (handler.target as DragCallback).onDrag.invoke(f)
                else -> (handler.target as DeltaConsumer).dispatch(f)
            }
            Unit
        }
        8 -> {
            val source = p1 as HomeSource
            val feedArgs = firstCapture as FeedArgs
            val feedConfig = secondCapture as FeedConfig
            val component = source.entryPoint.component
            // Both providers are queried on every invocation, so each call builds a fresh view
            // model with whatever instances the providers return at that moment.
            FeedViewModel(feedArgs, feedConfig, component.repositoryProvider.get() as Repository, component.dispatchersProvider.get() as AppDispatchers)
        }
        9 -> {
            val source = p1 as TopicSource
            val topicArgs = firstCapture as TopicArgs
            val topic = secondCapture as String
            val component = source.entryPoint.component
            // Built like kind 8, but it also takes the captured topic string and a feed service
            // from the same component.
            TopicViewModel(topicArgs, topic, component.repositoryProvider.get() as Repository, component.feedService(), component.dispatchersProvider.get() as AppDispatchers)
        }
        10 -> {
            val registry = firstCapture as ScreenRegistry
            val argumentsCache = secondCapture as LinkedHashMap<Any?, Any?>
            val screen = p1!!
            // The factory lookup is keyed by the screen's runtime class, so screens of one class
            // share a factory while their arguments are cached per screen instance.
            val found = registry.factories[screen::class]
            val factory = if (found is ScreenFactory) found else null
            registry.savedStates.get(screen)
            var arguments = argumentsCache[screen]
            // Arguments are computed once per screen and memoised in the captured map. A missing
            // factory or a null result from the factory stores an empty map, so that screen is not
            // looked up again.
            if (arguments == null) {
                arguments = (if (factory == null) null else factory.arguments.invoke(screen) as Map<*, *>?) ?: emptyMap<Any?, Any?>()
                argumentsCache[screen] = arguments
            }
            val map = arguments as Map<*, *>
            if (factory != null) {
                ScreenEntry(screen, factory.content.invoke(screen), map, factory.options)
            } else {
                // An unknown screen class reports an illegal state. If that call returns, the
                // branch yields null.
                Failures.illegalState("Unknown screen $screen")
                null
            }
        }
        11 -> {
            val items = p1 as List<*>
            val viewModel = firstCapture as FeedDetailsViewModel
            val fragment = secondCapture as FeedDetailsFragment
            // Owners get a pin or unpin toggle, chosen by the current pinned flag, followed by a
            // delete entry in the warning colour. Everyone else gets a single report entry. The
            // state value is read afresh for each check.
            if ((viewModel.screenState.state.getValue() as FeedDetailsState).isOwner) {
                if ((viewModel.screenState.state.getValue() as FeedDetailsState).isPinned) {
                    val title = fragment.getString(com.pk.playone.R.string.unpin)
                    MenuItems.add(items, title, viewModel::onUnpinnedClick, 0L, 12)
                } else {
                    val title = fragment.getString(com.pk.playone.R.string.pin)
                    MenuItems.add(items, title, viewModel::onPinnedClick, 0L, 12)
                }
                val title = fragment.getString(com.pk.playone.R.string.delete_feed)
                MenuItems.add(items, title, FeedMenuAction(fragment, viewModel), AppColors.warning, 4)
            } else {
                val title = fragment.getString(com.pk.playone.R.string.report)
                MenuItems.add(items, title, FeedMenuAction(viewModel, fragment), 0L, 12)
            }
            Unit
        }
        12 -> {
            val block = firstCapture as Function2<Any?, Any?, Any?>
            val target = secondCapture as MediaTarget
            val position = p1 as Long
            block.invoke((target as MediaTargetImpl).source, position)
            Unit
        }
        13 -> {
            val state = p1 as FeedDetailsState
            val viewModel = firstCapture as FeedDetailsViewModel
            val removedId = secondCapture as String
            // The surviving comments come from the view model's current state flow, not from the
            // state passed in. Every other field of the copy comes from the argument.
            val comments = (viewModel.stateFlow.getValue() as FeedDetailsState).comments as Iterable<*>
            val remaining = ArrayList<Any?>()
            val it = comments.iterator()
            while (it.hasNext()) {
                val item = it.next()
                // Every comment whose id equals the removed id is dropped, so duplicates go too.
                // An absent id leaves the list unchanged in content.
                if (!((item as CommentItem).id == removedId)) {
                    remaining.add(item)
                }
            }
            // The long run of null and false values, together with the mask, is passed through to
            // copyWith unchanged.
            FeedDetailsState.copyWith(state, null, null, null, null, null, null, false, false, 0, false, false, remaining, 0, null, null, false, false, false, false, null, null, null, null, 8386559)
        }
        14 -> {
            val state = p1 as CommentListState
            val viewModel = firstCapture as CommentListViewModel
            val removedId = secondCapture as String
            // Works the same way as kind 13, but on the comment list screen's state and view
            // model.
            val comments = (viewModel.stateFlow.getValue() as CommentListState).comments as Iterable<*>
            val remaining = ArrayList<Any?>()
            val it = comments.iterator()
            while (it.hasNext()) {
                val item = it.next()
                if (!((item as CommentItem).id == removedId)) {
                    remaining.add(item)
                }
            }
            CommentListState.copyWith(state, false, false, null, null, null, remaining, null, null, false, false, false, false, null, null, null, 32735)
        }
        15 -> {
            val state = p1 as CommentListState
            val holder = firstCapture as ItemHolder
            val newItems = secondCapture as List<*>
            val editedItem = CommentItem.copyWith(holder.item as CommentItem, false, 0, 31743)
            // The first and last ids of the new page are stored alongside it. An empty page stores
            // null ids and clears both flags.
            val first = newItems.firstOrNull() as CommentItem?
            val firstId = first?.id
            val last = newItems.lastOrNull() as CommentItem?
            val lastId = last?.id
            val firstAgain = newItems.firstOrNull() as CommentItem?
            val hasPrevious = firstAgain != null && firstAgain.hasPrevious
            val lastAgain = newItems.lastOrNull() as CommentItem?
            CommentListState.copyWith(state, false, false, null, null, editedItem, newItems, null, null, hasPrevious, lastAgain != null && lastAgain.hasNext, false, false, firstId, lastId, null, 19662)
        }
        16 -> {
            val skill = p1 as PublishSkill
            val fragment = firstCapture as FeedPublishFragment
            val dialogVisible = secondCapture as ObservableState
            val uiState = fragment.getViewModel().uiState
            // This compare-and-set loop retries until the selected skill is written without a
            // concurrent change slipping in between. Each retry copies the latest value, so
            // updates made by others to other fields are kept.
            while (!uiState.compareAndSet(uiState.getValue(),
                    FeedPublishState.copyWith(uiState.getValue() as FeedPublishState, skill, null, null, null, null, null, false, null, false, null, 4093))) {
            }
            // The dialog flag is cleared only after the state update has succeeded.
            dialogVisible.setValue(false)
            Unit
        }
        17 -> {
            val value = p1 as String
            val recorder = firstCapture as EventRecorder
            val profileOpener = secondCapture as ProfileOpener
            // The click is recorded before the profile opens, and both use the same string.
            recorder.record(value, ActionType.Click, PageType.Feed)
            profileOpener.open(value)
            Unit
        }
        18 -> {
            val registry = firstCapture as ListenerRegistry
            val listener = secondCapture as Listener
            registry.remove(listener)
            Unit
        }
        19 -> {
            val onAsyncCompletion = p1 as Function1<*, *>
            val resolver = firstCapture as FontResolver
            val request = secondCapture as FontRequest
            val adapter = resolver.adapter
            val loader = resolver.loader
            val fallbackFactory = resolver.fallbackFactory
            val family = request.family
            var result: Any?
            if (family !is FontListFamily) {
                result = null
            } else {
                val fonts = family.fonts
                val weight = request.weight
                val style = request.style
                // First pass keeps only the entries of exactly the requested weight and style.
                var matched = ArrayList<Any?>(fonts.size)
                for (i in 0 until fonts.size) {
                    val font = fonts[i]
                    if ((font as FontEntry).weight == weight && font.style == style) {
                        matched.add(font)
                    }
                }
                // When no font matches both weight and style exactly, candidates are narrowed to
                // those with the requested style, or to all fonts if none have that style. The
                // nearest weight is then chosen from that pool.
                if (matched.isEmpty()) {
                    val styleMatched = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        font as FontEntry
                        if (font.style == style) {
                            styleMatched.add(font)
                        }
                    }
                    val pool: List<*> = if (!styleMatched.isEmpty()) styleMatched else fonts
                    val belowNormal = weight.compareTo(FontWeightValue.normal)
                    val target = weight.value
                    // Choose the nearest available weight, preferring lighter ones below normal,
                    // heavier ones above medium, and the normal..medium range in between.
                    if (belowNormal < 0) {
                        var lower: FontWeightValue? = null
                        var higher: FontWeightValue? = null
                        for (i in 0 until pool.size) {
                            val candidate = (pool[i] as FontEntry).weight
                            val value = candidate.value
                            if (value < target) {
                                if (lower == null || value > lower.value) {
                                    lower = candidate
                                }
                            } else {
                                // Reaching here means the value is not below the target, so this
                                // test catches only an exact match. An exact match sets both
                                // bounds and stops the scan.
                                if (value <= target) {
                                    lower = candidate
                                    higher = lower
                                    break
                                }
                                if (higher == null || value < higher.value) {
                                    higher = candidate
                                }
                            }
                        }
                        if (lower == null) {
                            lower = higher
                        }
                        // Every pool entry carrying the chosen weight is kept, so several styles
                        // or files of one weight can all survive.
                        matched = ArrayList(pool.size)
                        for (i in 0 until pool.size) {
                            val font = pool[i]
                            if ((font as FontEntry).weight == lower) {
                                matched.add(font)
                            }
                        }
                    } else {
                        val medium = FontWeightValue.medium
                        // Above medium: the nearest weight at or above the target wins, else the
                        // nearest below. For a target of 600 in this branch, weights 400 and 700
                        // give 700, while weights 400 and 500 give 500.
                        if (weight.compareTo(medium) > 0) {
                            var lower: FontWeightValue? = null
                            var higher: FontWeightValue? = null
                            for (i in 0 until pool.size) {
                                val candidate = (pool[i] as FontEntry).weight
                                val value = candidate.value
                                if (value < target) {
                                    if (lower == null || value > lower.value) {
                                        lower = candidate
                                    }
                                } else {
                                    if (value <= target) {
                                        lower = candidate
                                        higher = lower
                                        break
                                    }
                                    if (higher == null || value < higher.value) {
                                        higher = candidate
                                    }
                                }
                            }
                            if (higher != null) {
                                lower = higher
                            }
                            matched = ArrayList(pool.size)
                            for (i in 0 until pool.size) {
                                val font = pool[i]
                                if ((font as FontEntry).weight == lower) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            // Between normal and medium: only weights up to medium are considered
                            // first, preferring the nearest at or above the target. For a target
                            // of 400 in this branch, weights 300 and 500 give 500, and weight 300
                            // alone gives 300.
                            var lower: FontWeightValue? = null
                            var higher: FontWeightValue? = null
                            for (i in 0 until pool.size) {
                                val candidate = (pool[i] as FontEntry).weight
                                if (candidate.value <= medium.value) {
                                    val value = candidate.value
                                    if (value < target) {
                                        if (lower == null || value > lower.value) {
                                            lower = candidate
                                        }
                                    } else {
                                        if (value <= target) {
                                            lower = candidate
                                            higher = lower
                                            break
                                        }
                                        if (higher == null || value < higher.value) {
                                            higher = candidate
                                        }
                                    }
                                }
                            }
                            if (higher != null) {
                                lower = higher
                            }
                            matched = ArrayList(pool.size)
                            for (i in 0 until pool.size) {
                                val font = pool[i]
                                if ((font as FontEntry).weight == lower) {
                                    matched.add(font)
                                }
                            }
                            // If no candidate is at or below medium, the search repeats over
                            // weights from medium up, again preferring the nearest heavier one.
                            // Weights 600 and 700 give 600.
                            if (matched.isEmpty()) {
                                val floor = FontWeightValue.medium
                                var lowerAbove: FontWeightValue? = null
                                var higherAbove: FontWeightValue? = null
                                for (i in 0 until pool.size) {
                                    val candidate = (pool[i] as FontEntry).weight
                                    if (floor == null || candidate.value >= floor.value) {
                                        val value = candidate.value
                                        if (value < target) {
                                            if (lowerAbove == null || value > lowerAbove.value) {
                                                lowerAbove = candidate
                                            }
                                        } else {
                                            if (value <= target) {
                                                lowerAbove = candidate
                                                higherAbove = lowerAbove
                                                break
                                            }
                                            if (higherAbove == null || value < higherAbove.value) {
                                                higherAbove = candidate
                                            }
                                        }
                                    }
                                }
                                if (higherAbove != null) {
                                    lowerAbove = higherAbove
                                }
                                matched = ArrayList(pool.size)
                                for (i in 0 until pool.size) {
                                    val font = pool[i]
                                    if ((font as FontEntry).weight == lowerAbove) {
                                        matched.add(font)
                                    }
                                }
                            }
                        }
                    }
                }
                val cache = adapter.cache
                val pair: Pair<List<*>?, Any?>
                // Only the first matched font is loaded. The others serve only to fix which weight
                // was chosen.
                if (matched.size > 0) {
                    val font = matched[0] as FontEntry
                    var loaded: Any?
                    val cached = synchronized(cache.lock) {
                        val key = FontCacheKey(font)
                        var entry = cache.resultCache.get(key) as CacheEntry?
                        if (entry == null) {
                            entry = cache.permanentCache.get(key) as CacheEntry?
                        }
                        entry
                    }
                    if (cached != null) {
                        loaded = cached.result
                    } else {
                        // A loader exception is swallowed and replaced with the fallback typeface
                        // for the request.
                        loaded = try {
                            loader.load(font)
                        } catch (e: Exception) {
                            fallbackFactory.invoke(request)
                        }
                        val key = FontCacheKey(font)
                        synchronized(cache.lock) {
                            // A null load result is stored in the permanent cache as an empty
                            // entry, while a non-null result goes to the result cache. A later hit
                            // on the empty entry yields null, which falls through to the fallback
                            // below.
                            if (loaded == null) {
                                cache.permanentCache.put(key, CacheEntry(null))
                            } else {
                                cache.resultCache.put(key, CacheEntry(loaded))
                            }
                        }
                    }
                    val typeface = loaded ?: fallbackFactory.invoke(request)
                    // The requested weight and style, together with the synthesis setting, are
                    // applied to the loaded typeface. This lets a font of a nearby weight stand in
                    // for the one asked for.
                    val synthesized = SynthesisUtils.synthesize(request.synthesis, typeface, font, request.weight, request.style)
                    pair = Pair(null, synthesized)
                } else {
                    pair = Pair(null, fallbackFactory.invoke(request))
                }
                val pending = pair.first as List<*>?
                val value = pair.second
                // A null pending list gives a ready result. Otherwise an async job is launched
                // undispatched on the adapter's scope, with the completion callback, and a pending
                // result wrapping the job is returned.
                if (pending == null) {
                    result = ReadyFontResult(value, true)
                } else {
                    val job = AsyncFontLoad(pending, value, request, adapter.cache, onAsyncCompletion, loader)
                    CoroutineLaunch.launch(adapter.scope, null, StartMode.UNDISPATCHED, LoadJobBlock(job, null, 7), 1)
                    result = PendingFontResult(job)
                }
            }
            if (result == null) {
                val fallbackFamily = request.family
                val style = request.style
                val weight = request.weight
                // A missing or default family falls back to the platform default typeface, and a
                // named family to a typeface created by name, both with the requested weight and
                // style. An already-loaded family returns its held typeface.
                result = if (fallbackFamily == null || fallbackFamily is DefaultFamily) {
                    ReadyFontResult(TypefaceFactory.create(null, weight, style), true)
                } else if (fallbackFamily is NamedFamily) {
                    ReadyFontResult(TypefaceFactory.create(fallbackFamily.name, weight, style), true)
                } else if (fallbackFamily is LoadedFamily) {
                    ReadyFontResult(fallbackFamily.holder.typeface as Typeface, true)
                } else {
                    null
                }
                if (result == null) {
                    // Any other family type ends in an illegal-state failure.
                    Failures.illegalState("Could not load font")
                }
            }
            result
        }
        20 -> {
            val ad = p1 as AdData
            val tracker = firstCapture as AnalyticsTracker
            val activity = secondCapture as Activity?
            val params = mapOf("id" to ad.id)
            // The click is logged with the ad id as its only parameter, whether or not an activity
            // is present.
            EventLogger.logEvent("Gashapon_Battle_Banner_click", params, tracker.client, "Gashapon_Battle_Banner_click", params)
            // The link opens only when both the activity and the ad content are non-null.
            if (activity != null) {
                val content = ad.content
                if (content != null) {
                    LinkRouter.open(activity, "ad_link_redirect_data", content)
                }
            }
            Unit
        }
        21 -> {
            val value = p1 as String
            val block = firstCapture as Function1<Any?, Any?>
            val stack = secondCapture as EntryStack
            // The callback runs first. The stack is trimmed afterwards whatever the callback did
            // to it.
            block.invoke(value)
            var indexOfLast: Int
            val iterator = stack.listIterator(stack.size)
            while (true) {
                // The stack is scanned from the top down for the last anchor entry. With no
                // anchor, the index stays -1 and the stack is left alone.
                if (!iterator.hasPrevious()) {
                    indexOfLast = -1
                    break
                }
                if (iterator.previous() is AnchorEntry) {
                    indexOfLast = iterator.nextIndex()
                    break
                }
            }
            // Drops every entry above the last anchor entry.
            if (indexOfLast != -1) {
                // Entries are removed from the top down to just above the anchor. For example, [A,
                // Anchor, B, C] gives an anchor index of 1, removes C then B, and leaves [A,
                // Anchor]. An anchor on top makes fromIndex exceed lastIndex, so nothing is
                // removed.
                val fromIndex = indexOfLast + 1
                var last = stack.lastIndex
                if (fromIndex <= last) {
                    while (true) {
                        stack.removeAt(last)
                        if (last == fromIndex) {
                            break
                        }
                        last--
                    }
                }
            }
            Unit
        }
        22 -> {
            val builder = p1 as LazyListBuilder
            val uiState = firstCapture as CommentListUiState
            val onClick = secondCapture as Function1<Any?, Any?>
            val comments = uiState.comments
            builder.items(
                comments.size,
                null,
                null,
                ItemKeyLambda(22, comments),
                composableLambdaInstance(-1117249557, true, ItemContentLambda(comments, onClick, 6))
            )
            // The footer is added once after all comments, so it always comes last, even when the
            // list is empty.
            LazyListBuilder.item(builder, null, ItemBlock(8), CommentListContent.footer, 5)
            Unit
        }
        23 -> {
            val requested = p1 as Int
            val limit = firstCapture as CountLimit
            val countState = secondCapture as CountState
            val max = limit.max
            // The count is clamped only from above: 12 against a max of 10 stores 10. Values at or
            // below max, including negatives, pass unchanged.
            countState.setCount(if (requested > max) max else requested)
            Unit
        }
        24 -> {
            val builder = p1 as LazyListBuilder
            val uiState = firstCapture as PagedListState
            val onClick = secondCapture as Function1<Any?, Any?>
            // The placeholder shows only when the list is empty and no load is in progress, so an
            // empty list that is still loading shows nothing. The item rows are added after it.
            if (uiState.items.isEmpty() && !uiState.loadState.isLoading) {
                LazyListBuilder.item(builder, null, ItemBlock(11), PagedListContent.emptyPlaceholder, 5)
            }
            val items = uiState.items
            builder.items(items.size, null, null, ItemKeyLambda(26, items), composableLambdaInstance(-1117249557, true, ItemContentLambda(items, onClick, 7)))
            Unit
        }
        25 -> {
            val requested = p1 as Int
            val viewModel = firstCapture as CountDialogViewModel
            val dialogVisible = secondCapture as ObservableState
            // The dialog is hidden before the state changes.
            dialogVisible.setValue(false)
            val uiState = viewModel.uiState
            var current: Any?
            var state: CountDialogState
            var count: Int
            // The limit is re-read on each retry, so the clamp uses the max of the state actually
            // being replaced. A request of 8 against a max of 5 stores 5.
            do {
                current = uiState.getValue()
                state = uiState.getValue() as CountDialogState
                count = state.limits.maxCount
                if (requested <= count) {
                    count = requested
                }
            } while (!uiState.compareAndSet(current, CountDialogState.copyWith(state, false, count, 7)))
            Unit
        }
        26 -> {
            val message = p1 as String
            val keyboard = firstCapture as KeyboardHandle?
            val viewModel = secondCapture as MessageViewModel
            (keyboard as DefaultKeyboardHandle?)?.hide()
            CoroutineLaunch.launch(viewModel.viewModelScope, ErrorHandler(viewModel, 0), null, SendMessageBlock(viewModel, message, null, 0), 2)
            Unit
        }
        27 -> {
            val requested = p1 as Int
            val viewModel = firstCapture as MessageViewModel
            val dialogVisible = secondCapture as ObservableState
            dialogVisible.setValue(false)
            // Unlike kind 25, the max comes from settings and is read once before the loop, so
            // retries reuse it.
            val max = viewModel.settings.limits.maxCount
            val count = if (requested > max) max else requested
            val uiState = viewModel.uiState
            while (!uiState.compareAndSet(uiState.getValue(), MessageUiState.copyWith(uiState.getValue() as MessageUiState, false, count, null, 11))) {
            }
            Unit
        }
        28 -> {
            val greeting = p1 as GreetingItem
            val fragment = firstCapture as GreetingsSettingsFragment
            val editor = secondCapture as GreetingsEditor
            val navigator = fragment.playerProfileNavigator
            val activity = fragment.K()
            val userId = fragment.userId
            val title = fragment.getString(com.pk.playone.R.string.greetings_settings)
            // The greeting's current content is passed in, together with a callback that captures
            // the editor and this greeting.
            PlayerProfileNavigator.navigate(navigator, activity, userId, title, 30, greeting.content, GreetingSavedCallback(editor, greeting), 96)
            Unit
        }
        else -> {
            val grid = p1 as LazyGridBuilder
            val sheetState = firstCapture as SheetUiState
            val onSelect = secondCapture as Function1<Any?, Any?>
            val options = sheetState.options
            // The grid items use the sheet state both for their content and alongside the
            // selection callback. The options list is indexed by both lambdas, so its size must
            // stay fixed during the pass.
            grid.items(options.size, null, GridKeyLambda(3, options), composableLambdaInstance(2039820996, true, GridItemLambda(options, onSelect, sheetState, 10)))
            Unit
        }
    }
}
