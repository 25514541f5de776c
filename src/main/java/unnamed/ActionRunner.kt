/*
 * Bundles three captured values and a case number into one no-argument function, so that many
 * different screen callbacks share a single class. The constructors only decide which argument
 * goes into first, second and callback. invoke then switches on caseId, casts the three slots to
 * the types that branch expects, and runs it. Most branches return Unit after running callbacks,
 * launching coroutines or updating state holders, while cases 7, 14, 23, 24 and 28 return a
 * computed value. Each caseId must be built with values of the matching types, because a mismatch
 * only fails as a ClassCastException when invoke runs.
 */
package unnamed

import android.app.DatePickerDialog
import android.content.Context

import com.pk.feature.chat_group.chat_group_list.create_chat_group.CreateChatGroupFragment
import com.pk.feature.chat_group.chat_group_list.create_chat_group.group_talk_topic.GroupTalkTopicFragment
import com.pk.feature.dev_tools.dev_tools.DevToolsFragment
import com.pk.feature.feed.feed_details.FeedDetailsFragment
import com.pk.feature.feed.feed_publish.FeedPublishFragment
import com.pk.feature.game.api.model.WebGameConfig
import com.pk.feature.guild.guild_info.GuildInfoFragment
import com.pk.feature.my_profile.apply_player.ApplyPlayerFragment
import com.pk.feature.my_profile.promote.auto_reply.AutoReplyFragment
import com.pk.feature.my_profile.recommend_game.RecommendGameFragment
import com.pk.feature.player_profile.gift_wall.annual_gift_wall.AnnualGiftWallFragment
import com.pk.feature.player_profile.info.edit.EditFormFragment

import java.util.concurrent.atomic.AtomicInteger
import androidx.compose.material3.DatePickerState
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import androidx.lifecycle.viewModelScope

/** Runs one of several small screen actions, picked by [caseId], on the captured values. */
class ActionRunner : Function0<Any?> {
    /**
     * Chooses the branch of invoke. Values 0, 1 and 3 through 28 have their own branch, and every
     * other value, 2 included, runs the final else branch.
     */
    val caseId: Int
    /**
     * The three captured slots have no fixed meaning of their own; each branch of invoke gives
     * them a type and role by casting.
     */
    val first: Any?
    
    val second: Any?
    
    val callback: Any?
    
    constructor(owner: ViewModelBase, value: Any?, action: Function0<*>?, caseId: Int) {
        // Puts owner in first, value in second and action in callback, so the parameter order
        // differs from the field order; callers must match the layout their case reads.
        this.caseId = caseId
        first = owner
        second = value
        this.callback = action
    }
    
    /**
     * Takes the slots as first, callback, second, which is a different argument order from the
     * other two constructors even though the same fields are filled.
     */
    constructor(first: Any?, callback: Any?, second: Any?, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.callback = callback
        this.second = second
    }
    
    /**
     * Narrows first and second to String?, which fits the branches that cast them to String?, such
     * as 0, 23, 24 and 28.
     */
    constructor(first: String?, caseId: Int, second: String?, callback: Any?) {
        this.caseId = caseId
        this.callback = callback
        this.first = first
        this.second = second
    }
    
    /**
     * The unchecked casts below hold only if each caseId was created with the value types its
     * branch expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val text = first as String?
                val onEmpty = callback as Function0<*>
                val onNotEmpty = second as Function0<*>
                // A null or zero-length string runs the callback slot, and anything else runs the
                // second slot. For example, "" calls onEmpty, while " " is not empty and calls
                // onNotEmpty.
                if (text != null && text.length != 0) {
                    onNotEmpty()
                } else {
                    onEmpty()
                }
                Unit
            }
            1 -> {
                val fragment = first as AnnualGiftWallFragment
                val firstFilter = callback as ResettableState
                val secondFilter = second as ResettableState
                // Clears both the selected keys and the selected items before resetting the two
                // filters, so selection and filters are both back at their start when this
                // returns.
                val selection = fragment.getSelection()
                selection.selectedKeys.clear()
                selection.selectedItems.clear()
                firstFilter.reset()
                secondFilter.reset()
                Unit
            }
            3 -> {
                val scope = first as CoroutineScope2
                val fragment = callback as AutoReplyFragment
                val item = second as AutoReplyItem?
                ScopeTasks.start(
                    scope,
                    ScopedBlock(22, null, fragment, item)
                )
                Unit
            }
            4 -> {
                val handle = first as ReleaseHandle
                val registry = callback as SlotRegistry
                val key = second as SlotKey
                // The handle is released before the shared counter is touched, so the release
                // happens even when the counter ends up unchanged.
                handle.release()
                val counter: AtomicInteger = registry.counter
                val slot = key.index
                // Decrements the counter only while its slot bits (27..30) still match this key.
                var current: Int
                // Example: with key.index 3 and bits 27..30 holding 3, the counter drops by one.
                // If those bits hold another slot, compareAndSet writes back the same value and
                // the loop ends with the counter unchanged. A lost race reads again and retries.
                do {
                    current = counter.get()
                } while (!counter.compareAndSet(current, if ((current ushr 27 and 0xf) == slot) current - 1 else current))
                Unit
            }
            5 -> {
                val context = first as Context
                val pickerState = callback as DatePickerState
                val onDateSelected = second as Function1<*, *>?
                val date = pickerState.selectedDate
                // DatePickerDialog counts months from 0, while monthValue counts from 1, so a
                // selected March (3) is passed as 2. The year and the day are passed unchanged.
                DatePickerDialog(context, DateSetListener(0, onDateSelected), date.year, date.monthValue - 1, date.dayOfMonth).show()
                Unit
            }
            6 -> {
                val reviewState = first as ReviewState
                val onComplete = callback as Function0<*>
                val onReview = second as Function0<*>
                // An expired review runs neither callback. Complete and the two review states each
                // run exactly one of the two functions.
                when (reviewState) {
                    ReviewState.Complete -> onComplete()
                    ReviewState.Review, ReviewState.ModifyReview -> onReview()
                    ReviewState.ReviewExpired -> {}
                }
                Unit
            }
            7 -> {
                val node = first as BringIntoViewNode
                var target: Any? = null
                // Returns null when childRectOf finds no rectangle. Otherwise it returns the
                // rectangle moved by the container's scroll delta for it, measured against the
                // current container size.
                val rect = BringIntoViewNode.childRectOf(node, callback as ChildLayout?, second as RectSource?)
                if (rect != null) {
                    val container = node.container
                    // -1 marks a container that has not been measured yet.
                    if (PackedSizes.isEqual(container.viewportSize, -1L)) {
                        Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both packed sign bits negates the scroll delta.
                    target = rect.translate(
                        container.scrollDeltaFor(rect, container.containerSize(), 0L) xor 0x8000000080000000uL.toLong()
                    )
                }
                target
            }
            8 -> {
                val emitter = first as AlertEmitter
                // The anchor and the optional callback are passed to AnchorActions before
                // AlertCleared is emitted, so the emit comes after the attach.
                AnchorActions.attach(second as Anchor?, callback as Function0<*>?)
                emitter.emit(AlertCleared)
                Unit
            }
            9 -> {
                val scope = first as CoroutineScope2
                val onDone = callback as Function0<*>?
                val state = second as ResettableState?
                ScopeTasks.start(
                    scope,
                    ScopedAction(21, null, onDone, state)
                )
                Unit
            }
            10 -> {
                val controller = first as PhaseController
                val job = callback as Cancellable?
                val state = second as BooleanState
                // Toggles between two phases. From NextPhase it always returns to InitialPhase.
                // From any other phase it advances only when the state is not locked, and it
                // cancels the pending job, if one was passed, before the switch. A locked state
                // leaves everything as it is.
                val phase = (state.value as PhaseUiState).phase
                if (phase == NextPhase) {
                    controller.setPhase(InitialPhase)
                } else if (!(state.value as PhaseUiState).isLocked) {
                    if (job != null) {
                        (job as CancellableTask).cancel()
                    }
                    controller.setPhase(NextPhase)
                }
                Unit
            }
            11 -> {
                val controller = first as PhaseController
                val onContinue = callback as Function0<*>
                val state = second as BooleanState
                // Acts as a back step. Any phase other than InitialPhase is reset to it, and
                // onContinue runs only when the state is already at InitialPhase.
                if ((state.value as PhaseUiState).phase !is InitialPhase) {
                    controller.setPhase(InitialPhase)
                } else {
                    onContinue()
                }
                Unit
            }
            12 -> {
                val scope = first as CoroutineScope2
                val visible = callback as BooleanState
                val target = second as CallTarget?
                visible.value = false
                TaskHelper.launch(scope, null, null, CallTask(target, null, 1), 3)
                Unit
            }
            13 -> {
                val onSelected = first as Function2<Any?, Any?, Any?>?
                val source = callback as SelectionSource
                val value = second as ValueSource
                // Without a listener, neither source.key() nor value.current() is read at all.
                if (onSelected != null) {
                    onSelected(source.key(), value.current())
                }
                Unit
            }
            14 -> {
                val source = first as ItemSource
                val list = callback as ItemList
                val holder = second as OptionHolder
                val helper = source.helper
                val items = list.items()
                // The result of resolve is returned as the value of invoke; it uses the holder's
                // configured key and the list's current items.
                helper.resolve(holder.config.key, items)
            }
            15 -> {
                val container = first as ScrollContainerNode
                val result = callback as ScrollResult
                val input = second as OffsetInput?
                val requests = container.requests
                // Resumes pending requests from the newest while their bounds are already visible.
                while (true) {
                    val pending = requests.entries as RequestVector
                    var size = pending.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        Errors.throwNoSuchElement("MutableVector is empty.")
                        return null
                    }
                    size--
                    val bounds = (pending.content[size] as PendingRequest).rectProvider.invoke() as Bounds?
                    val visible = if (bounds == null) {
                        true
                    } else {
                        ScrollContainerNode.isVisible(container, bounds, 0L, 0L, 3)
                    }
                    if (!visible) {
                        break
                    }
                    // Removes the last entry, which is the one just checked, and resumes its
                    // continuation with success so its suspended caller continues.
                    val remaining = requests.entries as RequestVector
                    (remaining.removeAt(remaining.size - 1) as PendingRequest).continuation.resumeWith(Result.success(Unit))
                }
                // Focus tracking stops only once the focused rectangle is reported visible; a null
                // rectangle leaves tracking on.
                if (container.trackingFocus) {
                    val focused = container.focusedRect.invoke() as Bounds?
                    if (focused != null && ScrollContainerNode.isVisible(container, focused, 0L, 0L, 3)) {
                        container.trackingFocus = false
                    }
                }
                // The offset is always recomputed and stored, whether or not any request was
                // resumed above.
                result.value = container.computeOffset(input, 0L)
                Unit
            }
            16 -> {
                val fragment = callback as CreateChatGroupFragment
                val topic = first as String?
                val groupId = second as String?
                GroupTalkTopicFragment.show(
                    fragment.H(),
                    com.pk.playone.R.id.overlayFragmentContainer,
                    topic, groupId, false
                )
                Unit
            }
            17 -> {
                val input = first as TextInputState
                val fragment = callback as DevToolsFragment
                val dialogVisible = second as BooleanState
                // A blank URL, for example "  ", does nothing and leaves the dialog visible.
                // Otherwise the dialog flag is cleared before the URL is opened.
                val url = input.snapshot().text.toString()
                if (url.isBlank()) {
                    Unit
                } else {
                    dialogVisible.value = false
                    WebNavigator.open(fragment.webNavigator, fragment.n0(), url, 28)
                    Unit
                }
            }
            18 -> {
                val fragment = first as EditFormFragment
                val viewModel = callback as EditFormViewModel
                val state = second as BooleanState
                
                // Input that is empty after trimming, such as "   ", only shows an error toast,
                // and only when fragment.G() is non-null. Otherwise the save task runs in the view
                // model's scope with its exception handler and receives the FragmentTask as well.
                if ((state.value as EditFormUiState).input.trim().length == 0) {
                    val activity = fragment.G()
                    if (activity != null) {
                        Toasts.show(activity, com.pk.playone.R.string.input_empty_error)
                    }
                } else {
                    val onSaved = FragmentTask(fragment, null, 6)
                    TaskHelper.launch(
                        viewModel.viewModelScope,
                        viewModel.exceptionHandler,
                        null,
                        ViewModelTask(15, null, viewModel, onSaved),
                        2
                    )
                }
                Unit
            }
            19 -> {
                val fragment = first as FeedDetailsFragment
                val viewModel = callback as FeedDetailsViewModel
                val comment = second as FeedComment?
                val activity = fragment.G()
                if (activity != null) {
                    // Nothing is shown when fragment.G() is null. The DeleteCommentAction given to
                    // the confirm dialog carries the view model and the comment, which may be
                    // null.
                    val message: String =
                        fragment.M(com.pk.playone.R.string.delete_comment_confirm_dialog_title)
                    Dialogs.showConfirm(
                        activity, "", message,
                        fragment.M(com.pk.playone.R.string.confirm), true,
                        null, null, null, null, null,
                        DeleteCommentAction(0, viewModel, comment),
                        2020
                    )
                }
                Unit
            }
            20 -> {
                val fragment = first as FeedPublishFragment
                val state = callback as BooleanState
                val confirmVisible = second as BooleanState
                // Publishing needs at least one image or a video. With neither, only a hint toast
                // appears; with either, the confirm flag is set to true.
                if (!(state.value as FeedPublishUiState).hasImages && !(state.value as FeedPublishUiState).hasVideo) {
                    val activity = fragment.G()
                    if (activity != null) {
                        Toasts.show(activity, com.pk.playone.R.string.feed_publish_no_media_hint)
                    }
                } else {
                    confirmVisible.value = true
                }
                Unit
            }
            21 -> {
                val viewModel = first as WebGameViewModel
                val config = second as WebGameConfig
                val onReady = callback as Function0<*>
                val icon = config.icon
                // prepare runs before the icon is stored. onReady runs only after the
                // compareAndSet loop has replaced the icon, which retries if another writer
                // changed the state between the read and the write.
                viewModel.prepare()
                val iconState = viewModel.iconHolder.state
                var current: Any?
                do {
                    current = iconState.value
                } while (!iconState.compareAndSet(current, GameIcon(icon)))
                onReady()
                Unit
            }
            22 -> {
                val viewModel = first as GameActionViewModel
                val entry = callback as GameEntry
                (second as BooleanState).value = false
                // The flag in second is cleared before the game task is launched with the entry's
                // id in the view model's scope.
                val id = entry.id
                TaskHelper.launch(
                    viewModel.viewModelScope,
                    GameErrorHandler(viewModel, 1),
                    null,
                    GameTask(viewModel, id, null, 1),
                    2
                )
                Unit
            }
            23 -> {
                val key = first as String?
                val name = callback as String?
                val owner = second as LoaderOwner
                // Builds and returns a new loader on every call and stores it nowhere, unlike case
                // 24.
                KeyedLoader(key, name, owner.service)
            }
            24 -> {
                val key = first as String?
                val name = callback as String?
                val cache = second as LoaderCache
                val loader = CachedLoader(key, name, cache, cache.service, cache.dispatcher)
                // Records the new loader as the cache's current one, replacing any earlier value,
                // and also returns it.
                cache.current = loader
                loader
            }
            25 -> {
                val fragment = first as GroupTalkTopicFragment
                val viewModel = callback as GroupTalkTopicViewModel
                val state = second as BooleanState
                
                // The topic text is read once from the input snapshot, so both branches below use
                // the same value.
                val topic = (state.value as GroupTalkTopicUiState).topicInput.snapshot().text.toString()
                
                // Outside edit mode, the topic is written into the parent
                // CreateChatGroupFragment's state when that parent exists, and
                // Fragments.managerOf(fragment)?.V() runs in either case. In edit mode, the topic
                // is saved for fragment.groupId through the view model instead.
                if (!fragment.isEditMode) {
                    val parent = fragment.w as? CreateChatGroupFragment
                    if (parent != null) {
                        AppLogger.debug("onGroupTalkTopicSet $topic")
                        val uiState = parent.viewModel.uiState
                        var current: Any?
                        do {
                            // Retries until no other writer changed the state between the read and
                            // the write. Of the copy arguments, only topic comes from this screen.
                            current = uiState.value
                        } while (!uiState.compareAndSet(
                                current,
                                CreateChatGroupUiState.copy(
                                    current as CreateChatGroupUiState,
                                    false, null, false, null, false, null, null, topic, false, null,
                                    1791
                                )
                            )
                        )
                    }
                    Fragments.managerOf(fragment)?.V()
                } else {
                    val groupId = fragment.groupId
                    TaskHelper.launch(
                        viewModel.viewModelScope,
                        viewModel.exceptionHandler,
                        null,
                        ViewModelTask(groupId, topic, viewModel, null, 29),
                        2
                    )
                }
                Unit
            }
            26 -> {
                val fragment = callback as GuildInfoFragment
                val memberName = first as String?
                val memberId = second as String?
                val activity = fragment.G()
                if (activity != null) {
                    val title: String = fragment.M(com.pk.playone.R.string.remove_member)
                    // The confirmation message embeds memberName, while the GuildInfoAction handed
                    // to the dialog holds memberId. Nothing is shown when fragment.G() is null.
                    val message: String = fragment.N(com.pk.playone.R.string.remove_member_confirm_hint, memberName)
                    
                    Dialogs.showConfirm(
                        activity,
                        title,
                        message,
                        fragment.M(com.pk.playone.R.string.remove_confirm),
                        true,
                        null,
                        null,
                        null,
                        null,
                        null,
                        GuildInfoAction(fragment, memberId, 1),
                        2020
                    )
                }
                Unit
            }
            27 -> {
                val application = first as GuildApplication
                val onOtherGuildApplying = callback as Function2<Any?, Any?, Any?>
                val onApply = second as Function1<Any?, Any?>
                
                val status = application.status
                val guildId = application.guildId
                // When the status is OTHER_GUILD_APPLYING, the first callback gets the other
                // guild's name and this guild's id. Any other status calls onApply with the id
                // alone.
                if (status == GuildApplyStatus.OTHER_GUILD_APPLYING) {
                    onOtherGuildApplying(application.otherGuildName, guildId)
                } else {
                    onApply(guildId)
                }
                Unit
            }
            28 -> {
                val context = callback as LoaderContext?
                val key = first as String?
                val name = second as String?
                KeyedLoader(key, 1, name, context)
            }
            else -> {
                val entry = first as RecommendEntry
                val activity = callback as HostActivity?
                
                Analytics.log("chat_recommend_click", entry.source, "chat_recommend_click")
                
                if (activity != null) {
                    val manager = activity.fragmentManager()
                    RecommendGameFragment.show(manager, com.pk.playone.R.id.overlayFragmentContainer)
                }
                Unit
            }
        }
    }
}
