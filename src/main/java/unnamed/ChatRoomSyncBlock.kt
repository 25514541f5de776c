/*
 * Runs one of thirty short, non-suspending task bodies, numbered 0 to 29 by caseIndex, each
 * against the receiver object passed in with it. A caller goes through invoke, which calls create
 * to make a fresh instance with the same receiver and caseIndex, then runs invokeSuspend on it.
 * invokeSuspend casts the receiver to the type its case expects, does its work and returns a
 * result, often Unit. Many cases rebuild an immutable UI state with copyWith inside a StateFlow
 * update, so the change is applied atomically. A receiver of the wrong type fails with
 * ClassCastException in both create and invokeSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.OrderData
import com.pk.feature.album.album.AlbumFragment
import com.pk.feature.chat.room.ChatRoomFragment
import com.pk.feature.login.basic_user_info_setup.BasicUserInfoSetupFragment
import com.pk.feature.skill.skill_management.skill_modify.SkillModifyFragment
import com.tencent.trtc.TRTCCloud
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.Unit

// Several coroutine blocks merged into one class; caseIndex selects the body that runs on receiver.
class ChatRoomSyncBlock(val receiver: Any?, continuation: Continuation<Any?>?, val caseIndex: Int) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Builds a new instance for each run; the value argument is ignored. Any caseIndex above 28,
     * or below 0, falls into the else branch and is rebuilt as case 29, so a negative index
     * changes how the instance runs later.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when(caseIndex) {
            0 -> ChatRoomSyncBlock(receiver as AlbumFragment, completion as Continuation<Any?>?, 0)
            1 -> ChatRoomSyncBlock(receiver as PendingTaskViewModel, completion as Continuation<Any?>?, 1)
            2 -> ChatRoomSyncBlock(receiver as BasicUserInfoSetupFragment, completion as Continuation<Any?>?, 2)
            3 -> ChatRoomSyncBlock(receiver as ScopedController, completion as Continuation<Any?>?, 3)
            4 -> ChatRoomSyncBlock(receiver as LocalFileHolder, completion as Continuation<Any?>?, 4)
            5 -> ChatRoomSyncBlock(receiver as AudioRecordViewModel, completion as Continuation<Any?>?, 5)
            6 -> ChatRoomSyncBlock(receiver as ChatRoomFragment, completion as Continuation<Any?>?, 6)
            7 -> ChatRoomSyncBlock(receiver as JournalDiskCache, completion as Continuation<Any?>?, 7)
            8 -> ChatRoomSyncBlock(receiver as StorageInfoProvider, completion as Continuation<Any?>?, 8)
            9 -> ChatRoomSyncBlock(receiver as PushStatusChecker, completion as Continuation<Any?>?, 9)
            10 -> ChatRoomSyncBlock(receiver as PostEditorViewModel, completion as Continuation<Any?>?, 10)
            11 -> ChatRoomSyncBlock(receiver as SheetViewModel, completion as Continuation<Any?>?, 11)
            12 -> ChatRoomSyncBlock(receiver as GroupInfoViewModel, completion as Continuation<Any?>?, 12)
            13 -> ChatRoomSyncBlock(receiver as CompletionSignal, completion as Continuation<Any?>?, 13)
            14 -> ChatRoomSyncBlock(receiver as FlowStartOwner, completion as Continuation<Any?>?, 14)
            15 -> ChatRoomSyncBlock(receiver as OrderListViewModel, completion as Continuation<Any?>?, 15)
            16 -> ChatRoomSyncBlock(receiver as OrderHistoryViewModel, completion as Continuation<Any?>?, 16)
            17 -> ChatRoomSyncBlock(receiver as DeferredValueHolder, completion as Continuation<Any?>?, 17)
            18 -> ChatRoomSyncBlock(receiver as OrderDetailViewModel, completion as Continuation<Any?>?, 18)
            19 -> ChatRoomSyncBlock(receiver as GroupManageViewModel, completion as Continuation<Any?>?, 19)
            20 -> ChatRoomSyncBlock(receiver as AccountVerifyViewModel, completion as Continuation<Any?>?, 20)
            21 -> ChatRoomSyncBlock(receiver as TextClassifierHolder, completion as Continuation<Any?>?, 21)
            22 -> ChatRoomSyncBlock(receiver as IdleTaskOwner, completion as Continuation<Any?>?, 22)
            23 -> ChatRoomSyncBlock(receiver as SearchViewModel, completion as Continuation<Any?>?, 23)
            24 -> ChatRoomSyncBlock(receiver as StateSnapshot, completion as Continuation<Any?>?, 24)
            25 -> ChatRoomSyncBlock(receiver as MediaPlayerHolder, completion as Continuation<Any?>?, 25)
            26 -> ChatRoomSyncBlock(receiver as SkillModifyFragment, completion as Continuation<Any?>?, 26)
            27 -> ChatRoomSyncBlock(receiver as TrtcProvider, completion as Continuation<Any?>?, 27)
            28 -> ChatRoomSyncBlock(receiver as Function0<*>, completion as Continuation<Any?>?, 28)
            else -> ChatRoomSyncBlock(receiver as TaskHolder, completion as Continuation<Any?>?, 29)
        }
    }

    /**
     * Creates a fresh instance and runs it at once with a successful Unit result, so the body runs
     * inside the caller's call and its return value goes back directly.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as ChatRoomSyncBlock).invokeSuspend(Result.success(Unit))

    /**
     * Every branch first calls getOrThrow, so a failed Result is rethrown before any of its work
     * starts. No branch suspends, so each one runs to the end in a single call.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when(caseIndex) {
            0 -> {
                result.getOrThrow()
                // Starts the fragment's own photo picker and passes onImageResult as a method
                // reference, which the picker calls back later with the image.
                return (receiver as AlbumFragment).let {
                    it.photoPicker.pickImage(it::onImageResult)
                    Unit
                }
            }
            1 -> {
                result.getOrThrow()
                // Calls prepare first, then hands the pending task from the current state value to
                // handlePendingTask. Only after that is the state rebuilt, so the handler still
                // sees the task before the update.
                return (receiver as PendingTaskViewModel).run {
                    prepare()
                    val stateFlow = state
                    handlePendingTask(stateFlow.value.pendingTask)
                    stateFlow.update { current -> PendingTaskState.copyWith(current, false, null, false, 0, 0, null, null, 31) }
                }
            }
            2 -> {
                result.getOrThrow()
                return (receiver as BasicUserInfoSetupFragment).let {
                    it.imagePicker.pickImage(it.viewModel::onImageResult)
                    Unit
                }
            }
            3 -> {
                result.getOrThrow()
                // Does not run the controller's work here; it launches a ScopedControllerBlock in
                // the scope that scope() returns and then returns Unit right away.
                return (receiver as ScopedController).run {
                    val targetScope = scope()
                    val block = ScopedControllerBlock(this, null, 0)
                    SafeLauncher.launch(targetScope, SafeLauncher.DEFAULT, block)
                    Unit
                }
            }
            4 -> {
                result.getOrThrow()
                // Returns the Boolean from File.delete, which is false when the path did not exist
                // or could not be deleted.
                return File((receiver as LocalFileHolder).localPath).delete()
            }
            5 -> {
                result.getOrThrow()
                // Toggles recording. Stopping happens during this call, but starting is launched
                // on ioDispatcher in viewModelScope, so the call returns before recording has
                // begun.
                return (receiver as AudioRecordViewModel).run {
                    AppLogger.debug("onAudioRecordingClick ${recordState.value.isRecording}")
                    if (recordState.value.isRecording) {
                        stopRecording()
                    } else {
                        viewModelScope.launch(ioDispatcher) { startRecording() }
                    }
                    Unit
                }
            }
            6 -> {
                result.getOrThrow()
                // Same picker pattern as case 0, but the result goes to the view model's
                // onImageResult, not the fragment's.
                return (receiver as ChatRoomFragment).let {
                    it.photoPicker.pickImage(it.viewModel::onImageResult)
                    Unit
                }
            }
            7 -> {
                result.getOrThrow()
                // Runs the cache's upkeep under its lock. It does nothing when the cache is not
                // yet initialized or is already closed.
                return (receiver as JournalDiskCache).run {
                    synchronized(lock) {
                        if (!initialized || closed) {
                            return Unit
                        }
                        // A failed trim only sets mostRecentTrimFailed, so the journal rewrite
                        // step below still runs.
                        try {
                            trimToSize()
                        } catch (e: IOException) {
                            mostRecentTrimFailed = true
                        }
                        try {
                            // Rewrite the journal once enough operations have piled up.
                            if (operationsSinceRewrite >= 2000) {
                                writeJournal()
                            }
                        } catch (e: IOException) {
                            mostRecentRebuildFailed = true
                            // After a failed rebuild, the writer is replaced by a buffering sink
                            // over a discarding sink, so later journal writes are dropped rather
                            // than throwing.
                            journalWriter = BufferingSink(DiscardingSink())
                        }
                    }
                    Unit
                }
            }
            8 -> {
                result.getOrThrow()
                // Free space of the cache directory in megabytes.
                return (receiver as StorageInfoProvider).context.cacheDir?.let { file -> file.usableSpace / 1048576L } ?: 0L
            }
            9 -> {
                result.getOrThrow()
                // Reads the stored push info JSON from preferences under "push.info" and checks
                // whether it is still usable.
                val store = ((receiver as PushStatusChecker).storeHolder as StoreHolder).store
                val preferences = store.preferences
                val type = String::class
                // The requested type is String::class, so the value comes from getString and is
                // null when the key is absent.
                val string: String? = if (type == String::class) {
                    preferences.getString("push.info", null)
                } else if (type == Int::class) {
                    preferences.getInt("push.info", -1) as String?
                } else if (type == Boolean::class) {
                    preferences.getBoolean("push.info", false) as String?
                } else if (type == Float::class) {
                    preferences.getFloat("push.info", -1.0f) as String?
                } else {
                    if (type != Long::class) {
                        Failures.notImplemented("Not yet implemented, key=push.info, class=${String::class}")
                        return null
                    }
                    preferences.getLong("push.info", -1L) as String?
                }
                var pushInfo: PushInfo? = null
                if (string != null) {
                    // A string that cannot be decoded gives null here, which is then treated the
                    // same as having no stored info.
                    pushInfo = JsonUtils.decodeOrNull(store.jsonProvider.get(), PushInfo.serializer(), string, null)
                }
                // Stored push info is valid when its status is 0 and it is at most one day old.
                return if (pushInfo == null) {
                    false
                } else {
                    // Uses the absolute difference, so a timestamp more than a day in the future
                    // also counts as expired. For example, 90,000,000 ms apart is expired.
                    val expired = Math.abs(System.currentTimeMillis() - pushInfo.timestamp) > 86400000L
                    pushInfo.status == 0 && !expired
                }
            }
            10 -> {
                result.getOrThrow()
                // Puts the editor state back to its reset values through copyWith, with visibility
                // set to Public and the busy flags set to false.
                return (receiver as PostEditorViewModel).state.update { current ->
                    PostEditorState.copyWith(current, null, null, null, null, null, null, false, null, false, PostVisibility.Public, 1935)
                }
            }
            11 -> {
                result.getOrThrow()
                // Rebuilds the sheet state with both flags false and both nullable fields null.
                return (receiver as SheetViewModel).state.update { current -> SheetState.copyWith(current, false, false, null, null, 7) }
            }
            12 -> {
                result.getOrThrow()
                return (receiver as GroupInfoViewModel).let {
                    val logArgs = arrayOfNulls<Any>(1)
                    val groupData = it.groupData
                    logArgs[0] = groupData
                    AppLogger.debug("ChatGroupData %s", *logArgs)
                    // Checks the flags in order, so fullness wins: a group that is both full and
                    // needs an application shows GROUP_FULL, and reviewing beats needApply.
                    val joinStatus = if (groupData.isFull) GroupJoinStatus.GROUP_FULL
                        else if (groupData.isReviewing) GroupJoinStatus.REVIEWING
                        else if (groupData.needApply) GroupJoinStatus.OPEN_FOR_APPLY
                        else GroupJoinStatus.OPEN_FOR_JOIN
                    // Copies the group's name, avatar, introduction and member count into the UI
                    // state along with the join status, and sets the flag argument to false.
                    it.mutableState.update { current ->
                        GroupInfoState.copyWith(current, groupData.groupName, groupData.avatar, joinStatus, groupData.introduction, groupData.memberCount, false, 32)
                    }
                    Unit
                }
            }
            13 -> {
                result.getOrThrow()
                (receiver as CompletionSignal).let { it.complete(Unit) }
                return Unit
            }
            14 -> {
                result.getOrThrow()
                // Has no body beyond the result check and returns Unit.
                return Unit
            }
            15 -> {
                result.getOrThrow()
                return (receiver as OrderListViewModel).let {
                    // Refreshes the list after the order cache changes. It merges every order now
                    // shown with the cached copy that has the same id, then splits them again into
                    // sections.
                    val orderCache = it.orderCache
                    AppLogger.debug("receive order change from orderCache $orderCache")
                    val orders = ArrayList<OrderData>()
                    for (section in it.uiState.value.sections) {
                        orders.addAll(section.orders())
                    }
                    // The cached version wins when present. Orders that exist only in the cache
                    // are not added, and the original order is kept.
                    val merged = orders.map { order -> orderCache.orders[order.id] ?: order }
                    val sections = ArrayList<OrderSection>()
                    val inProgress = merged.filter { order -> OrderStatusUtils.isInProgress(order.status) }
                    // An empty group adds no section. For example, if A is in progress, B is done,
                    // and the cache now has B in progress, the result is one
                    // InProgressOrderSection holding A and B.
                    if (inProgress.isNotEmpty()) {
                        sections.add(InProgressOrderSection(inProgress))
                    }
                    val others = merged.filter { order -> !OrderStatusUtils.isInProgress(order.status) }
                    if (others.isNotEmpty()) {
                        sections.add(OtherOrderSection(others))
                    }
                    // Sets the load state to Idle with the new sections and clears the three
                    // nullable fields.
                    it.mutableState.update { current -> OrderListState.copyWith(current, LoadState.Idle, sections, null, null, null, 28) }
                    Unit
                }
            }
            16 -> {
                result.getOrThrow()
                // Follows the same merge-and-split steps as case 15, but for the history view
                // model and OrderHistoryState.
                return (receiver as OrderHistoryViewModel).let {
                    val orderCache = it.orderCache
                    AppLogger.debug("receive order change from orderCache $orderCache")
                    val orders = ArrayList<OrderData>()
                    for (section in it.uiState.value.sections) {
                        orders.addAll(section.orders())
                    }
                    val merged = orders.map { order -> orderCache.orders[order.id] ?: order }
                    val sections = ArrayList<OrderSection>()
                    val inProgress = merged.filter { order -> OrderStatusUtils.isInProgress(order.status) }
                    if (inProgress.isNotEmpty()) {
                        sections.add(InProgressOrderSection(inProgress))
                    }
                    val others = merged.filter { order -> !OrderStatusUtils.isInProgress(order.status) }
                    if (others.isNotEmpty()) {
                        sections.add(OtherOrderSection(others))
                    }
                    it.mutableState.update { current -> OrderHistoryState.copyWith(current, LoadState.Idle, sections, null, null, null, 28) }
                    Unit
                }
            }
            17 -> {
                result.getOrThrow()
                // Returns whatever the holder's supplier produces, evaluated at the time this case
                // runs.
                return (receiver as DeferredValueHolder).supplier.get()
            }
            18 -> {
                result.getOrThrow()
                return (receiver as OrderDetailViewModel).let {
                    val orderCache = it.orderCache
                    val orderId = it.args.orderId
                    // If the cache has no entry for this order id, the state is left as it was.
                    // Otherwise it gets the cached data and the actions built from it.
                    orderCache.orders[orderId]?.let { data ->
                        it.mutableState.update { current -> OrderDetailState.copyWith(current, false, data, OrderDetailViewModel.buildActions(data), null, 9) }
                    }
                    Unit
                }
            }
            19 -> {
                result.getOrThrow()
                // The same four actions are always offered, in this order, whatever the group's
                // current data.
                val actions = listOf(GroupManageAction.Edit, GroupManageAction.WelcomeSetting, GroupManageAction.Members, GroupManageAction.Dismiss)
                return (receiver as GroupManageViewModel).mutableState.update { current -> GroupManageState.copyWith(current, false, actions, 3) }
            }
            20 -> {
                result.getOrThrow()
                return (receiver as AccountVerifyViewModel).let {
                    // Toggles the channel: EMAIL switches to SMS, and any other channel switches
                    // to EMAIL. Both paths reset the other fields to the same values.
                    if (it.mutableState.value.channel == VerifyChannel.EMAIL) {
                        it.mutableState.update { current ->
                            AccountVerifyState.copyWith(current, VerifyChannel.SMS, false, false, null, null, 0, 0, false, false, 4094)
                        }
                    } else {
                        it.mutableState.update { current ->
                            AccountVerifyState.copyWith(current, VerifyChannel.EMAIL, false, false, null, null, 0, 0, false, false, 4094)
                        }
                    }
                }
            }
            21 -> {
                result.getOrThrow()
                return (receiver as TextClassifierHolder).let {
                    // Creates a text classification session tagged with the package name and a
                    // widget type taken from the text kind. It stores the session on the holder
                    // and also returns it.
                    val manager = it.context.getSystemService(TextClassificationManager::class.java)
                    val widgetType = when (it.textKind) {
                        TextKind.EditableText -> "edittext"
                        TextKind.StaticText -> "textview"
                    }
                    val classifier = manager.createTextClassificationSession(
                        TextClassificationContext.Builder(it.context.packageName, widgetType).build())
                    it.classifier = classifier
                    classifier
                }
            }
            22 -> {
                result.getOrThrow()
                // Has no body beyond the result check and returns Unit.
                return Unit
            }
            23 -> {
                result.getOrThrow()
                // Clears the two nullable search fields and sets the flag to false.
                return (receiver as SearchViewModel).mutableState.update { current ->
                    SearchState.copyWith(current, null, null, false, 13) }
            }
            24 -> {
                result.getOrThrow()
                // Returns the receiver itself as the result.
                return receiver as StateSnapshot
            }
            25 -> {
                result.getOrThrow()
                return (receiver as MediaPlayerHolder).run {
                    // Creates the player at most once per holder. The listener is added only at
                    // creation, so calling this again does not attach the listener twice.
                    if (player == null) {
                        val defaultModuleSpec = PlayerFactory.create(context, false)
                        defaultModuleSpec.addListener(playerListener.value)
                        player = defaultModuleSpec
                    }
                    // Returns the player, which is non-null at this point whether it was just
                    // created or already existed.
                    checkNotNull(player)
                }
            }
            26 -> {
                result.getOrThrow()
                return (receiver as SkillModifyFragment).run {
                    // Hides the keyboard before submitting, so the keyboard is closed by the time
                    // submit runs.
                    FragmentUtils.hideKeyboard(this)
                    viewModel.submit()
                    Unit
                }
            }
            27 -> {
                result.getOrThrow()
                // Returns the TRTC SDK's shared instance for the provider's context, not a new
                // cloud object.
                return TRTCCloud.sharedInstance((receiver as TrtcProvider).context)
            }
            28 -> {
                result.getOrThrow()
                (receiver as Function0<*>).invoke()
                return Unit
            }
            else -> {
                result.getOrThrow()
                val holder = receiver as TaskHolder
                // Cancels any running task and then clears the reference, so a second run finds
                // null and does nothing.
                holder.task?.cancel()
                holder.task = null
                return Unit
            }
        }
    }
}
