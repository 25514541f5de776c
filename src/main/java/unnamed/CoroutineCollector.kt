/*
 * Routes values from many flows through one FlowCollector whose index, fixed at construction,
 * picks the branch emit() runs. The collector and context fields are untyped, and each branch
 * casts them to the types it needs, so the index and the objects passed must match or the first
 * emission fails with a ClassCastException. Most branches filter or map the value and pass the
 * result to a downstream collector. Others update view-model state, launch animation coroutines in
 * a given scope, or queue room messages. The secondary constructor fixes index 6, where a
 * ConditionFlag lets emitStart forward START once per flag.
 */
package unnamed

import com.pk.data.network.response.RoomConfig
import com.pk.feature.voice_room.VoiceRoomActivity
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

// One collector class for several flows; index selects which behaviour emit() runs.
class CoroutineCollector(
    val index: Int,
    val collector: Any?,
    val context: Any?
) : FlowCollector2 {

    /**
     * Stores the flag as context and the downstream as collector, which are the types emitStart
     * casts them to when index 6 runs.
     */
    constructor(
        context: ConditionFlag,
        collector: FlowCollector2
    ) : this(index = 6, collector = collector, context = context)

    /**
     * Forwards START only for a positive value and only while the flag is clear; e.g. values 0, 3,
     * 5 produce one START, at 3, because the flag is already set when 5 arrives.
     */
    suspend fun emitStart(value: Int) {
        if (value <= 0) {
            return
        }
        val flag = context as ConditionFlag
        if (flag.isSet) {
            return
        }
        // The flag is set before the downstream emit, so a call made while that emit is suspended
        // already sees it as set.
        flag.isSet = true
        val downstream = collector as FlowCollector2
        downstream.emit(StartEvent.START)
    }

    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                val downstream = collector as FlowCollector2
                val items = value as FlowSpec
                val mapper = (context as RoomConfigProviderHolder).relationshipMapper
                // Each item is passed through the holder's relationshipMapper by
                // DateUtils.mapItems, and the result is emitted as one value.
                val mapped = DateUtils.mapItems(items, mapper::map)
                downstream.emit(mapped)
            }

            1 -> {
                val signal = value as ChatSignal
                val viewModel = collector as ChatViewModel4
                // LoggableEvent signals go to the view model once it is ready and wait in
                // pendingEvents until then; every other signal drives the shared animation state
                // below.
                if (signal is LoggableEvent) {
                    if (viewModel.isReady) {
                        viewModel.handleEvent(signal)
                    } else {
                        viewModel.pendingEvents.add(signal)
                    }
                } else {
                    val scope = context as CoroutineScope2
                    var holder = viewModel.stateHolder
                    // The holder is created on the first non-loggable signal, copying bounded and
                    // valueProvider from the view model, with the animatable at 0 and an empty
                    // signal list; the view model is invalidated before the holder is stored.
                    if (holder == null) {
                        val bounded = viewModel.bounded
                        val provider = viewModel.valueProvider
                        holder = ChatStateHolder()
                        holder.bounded = bounded
                        holder.valueProvider = provider
                        holder.animatable = AnimatableFactory.create(0.0f)
                        holder.activeSignals = ArrayList<Any?>()
                        ComposeUiHelpers.invalidate(viewModel)
                        viewModel.stateHolder = holder
                    }
                    val signals = holder.activeSignals as ArrayList<Any?>
                    // Add events push the signal and remove events drop their source; any other
                    // signal type returns without changing currentSignal or animating.
                    when (signal) {
                        is ChatGroupEvent -> signals.add(signal)

                        is ChatGroupRemoveEvent -> signals.remove(signal.source)

                        is ChatGroupJoinEvent -> signals.add(signal)

                        is ChatGroupLeaveEvent -> signals.remove(signal.source)

                        is ChatGroupMessageEvent -> signals.add(signal)

                        is ChatGroupMessageRemoveEvent -> signals.remove(signal.source)

                        is ChatGroupOtherEvent -> signals.remove(signal.source)

                        else -> return
                    }
                    // The newest remaining signal picks the target; e.g. a join followed by a
                    // message whose source is later removed leaves the join as latest again.
                    val latest = signals.lastOrNull() as ChatSignal?

                    if (holder.currentSignal != latest) {
                        // Runs only when the latest signal differs from currentSignal; a non-null
                        // latest invokes the provider and animates to a target chosen by event
                        // type.
                        if (latest != null) {
                            (holder.valueProvider as ValueProvider).invoke()
                            val isGroup = latest is ChatGroupEvent
                            // Targets are 0.08 for a group event, 0.1 for a join, 0.16 for a
                            // message and 0 for anything else.
                            val f = if (isGroup) {
                                0.08f
                            } else if (latest is ChatGroupJoinEvent) {
                                0.1f
                            } else if (latest is ChatGroupMessageEvent) {
                                0.16f
                            } else {
                                0.0f
                            }
                            // Join and message targets use TimedSpec(45, defaultEasing, 2); group
                            // and other types keep DefaultSpecs.base.
                            var spec: TimedSpec = DefaultSpecs.base
                            if (!isGroup) {
                                if (latest is ChatGroupJoinEvent) {
                                    spec = TimedSpec(45, Easings.defaultEasing, 2)
                                } else if (latest is ChatGroupMessageEvent) {
                                    spec = TimedSpec(45, Easings.defaultEasing, 2)
                                }
                            }
                            CoroutineLauncher.launch(scope, null, null, FloatAnimationTask(holder, f, spec, null, 4), 3)
                        } else {
                            // With no signals left, the exit animation uses TimedSpec(150, …) only
                            // when the previous signal was a ChatGroupMessageEvent that is neither
                            // a ChatGroupEvent nor a ChatGroupJoinEvent; otherwise it uses the
                            // base spec.
                            val previous = holder.currentSignal as ChatSignal?
                            var spec: TimedSpec = DefaultSpecs.base
                            if (previous !is ChatGroupEvent && previous !is ChatGroupJoinEvent && previous is ChatGroupMessageEvent) {
                                spec = TimedSpec(150, Easings.defaultEasing, 2)
                            }
                            CoroutineLauncher.launch(scope, null, null, SpecAnimationTask(8, null, holder, spec), 3)
                        }
                        // Recorded after the launch so the next signal is compared against the
                        // target just animated to.
                        holder.currentSignal = latest
                    }
                }
            }

            2 -> {
                val downstream = collector as FlowCollector2
                (value as Number).toInt()
                // Values pass only while the spin controller reports SPINNING; the toInt() result
                // is discarded, so that line only requires the value to be a Number.
                if ((context as SpinController).spinState.value == SpinState.SPINNING) {
                    downstream.emit(value)
                }
            }

            3 -> {
                val downstream = collector as FlowCollector2
                val iterable = value as List<String>
                val list = ArrayList<Any?>()
                // User ids without a seat are skipped, and the list is emitted even when it is
                // empty.
                for (userId in iterable) {
                    val seat = (context as SeatManager).findSeat(userId)
                    if (seat != null) {
                        list.add(seat)
                    }
                }
                downstream.emit(list)
            }

            4 -> {
                val offset = value as PackedOffset
                val packed = offset.packedValue
                // Animates from the current offset only when both offsets have coordinates and
                // their low 32-bit floats differ; any other case snaps straight to the new value.
                val state = collector as MutableStateHolder
                // 0x7FC000007FC00000 marks a value without coordinates; only a changed low half is animated
                if (((state.current() as PackedOffset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((state.current() as PackedOffset).packedValue and 0xffffffffL).toInt())
                    != Float.fromBits((packed and 0xffffffffL).toInt())
                ) {
                    CoroutineLauncher.launch(context as CoroutineScope2, null, null, OffsetAnimationTask(state, packed, null, 5), 3)
                } else {
                    // This path also covers offsets that differ only in their high half, which
                    // therefore never animate.
                    state.snapTo(offset)
                }
            }

            5 -> {
                val downstream = collector as FlowCollector2
                val input = value as TransformInput
                // Whatever the transformer returns is emitted as it is.
                val transformed = (context as ItemTransformer).transform(input)
                downstream.emit(transformed)
            }

            6 -> {
                emitStart((value as Number).toInt())
            }

            7 -> {
                val offset = value as PackedOffset
                val packed = offset.packedValue
                val owner = collector as OffsetStateOwner
                val state = owner.offsetState
                // Uses the same rule as index 4, but reads and snaps the owner's offsetState and
                // hands the whole owner to the animation task.
                if (((state.current() as PackedOffset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (0x7fffffff7fffffffL and packed) != 9205357640488583168L
                    && Float.fromBits(((state.current() as PackedOffset).packedValue and 0xffffffffL).toInt())
                    != Float.fromBits((packed and 0xffffffffL).toInt())
                ) {
                    CoroutineLauncher.launch(context as CoroutineScope2, null, null, OffsetAnimationTask(owner, packed, null, 7), 3)
                } else {
                    state.snapTo(offset)
                }
            }

            8 -> {
                val downstream = collector as FlowCollector2
                value as AnimQueueItem
                // Queue items pass only while the activity's settings state has enabled set; the
                // state is read again for every item.
                if ((context as VoiceRoomActivity).viewModel().controller.settings.state.value.enabled) {
                    downstream.emit(value)
                }
            }

            9 -> {
                val downstream = collector as FlowCollector2
                val time = value as LocalDateTime?
                val latest = ((context as GachaStore).uiState.value as VoiceRoomGachaUiState).latestTime
                // Forwards a null time, any time when no latest time is stored, or a time strictly
                // after the latest; e.g. with latest 10:00, 10:00 is dropped and 10:01 passes.
                if (time == null || latest == null || time.isAfter(latest)) {
                    downstream.emit(value)
                }
            }

            10 -> {
                val message = value as RoomMessageData
                val viewModel = collector as ContentViewModel2
                AppLogger.debug("received new message: $message")

                // A join_room message stores its parsed timestamp in joinTimes under the key built
                // from the context user id and the sender, so such messages must carry a userId.
                if (message.type == "join_room") {
                    val repo = viewModel.repository
                    val uid = context as String
                    val cid = message.userId!!
                    val time = DateUtils.toLocalDateTime(DateUtils.parseTimestamp(message.timestamp))
                    val repository = repo as RoomDataRepository
                    val key = RoomDataRepository.joinKey(uid, cid)
                    repository.joinTimes[key] = time
                }

                val queue = viewModel.messageQueue
                val event = EventMapper.toEvent(message)
                // Messages that EventMapper does not map are dropped after the join bookkeeping
                // above.
                if (event != null) {
                    if (event is StickerMessage) {
                        val binding = viewModel.roomBinding
                        if (binding != null) {
                            val sticker = event
                            val controller = binding.session.controller
                            val effects = controller.effects
                            val source = sticker.message
                            // A sticker also triggers an effect: the current user's own sticker
                            // plays as a self sticker, and another user's plays only when that
                            // user has a seat. A missing emoji, sender or binding skips the
                            // effect, but the message is still queued.
                            source.payload?.sticker?.emoji?.let { emoji ->
                                source.userId?.let { uid ->
                                    val currentUserId = controller.viewModelRef?.let {
                                        (it.owner as RoomViewModel).account.store.flow.value.user.id
                                    }
                                    if (currentUserId == uid) {
                                        effects.send(PlaySelfSticker(emoji))
                                    } else {
                                        val seat = (controller.seats as SeatManager).findSeat(uid)
                                        if (seat != null) {
                                            effects.send(PlaySeatSticker(seat, emoji))
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val queued = QueuedMessage(event, event.info().id)
                    val key = event.info().key ?: ""
                    // An event whose key is already queued replaces that entry instead of adding a
                    // second one.
                    if (queue.hasKey(key)) {
                        queue.replace(key, queued)
                    } else {
                        queue.enqueue(queued)
                    }
                }
            }

            11 -> {
                val downstream = collector as FlowCollector2
                val list = value as List<String>
                val config: RoomConfig? = (context as RoomConfigProvider).repository.currentConfig()
                var result: Any? = null
                // Emits Unit only when the repository has a current config whose roomId appears in
                // the incoming list; otherwise nothing is emitted.
                if (config != null) {
                    val roomId = config.roomId
                    if (roomId != null && list.contains(roomId) == true) {
                        result = Unit
                    }
                }
                if (result != null) {
                    downstream.emit(result)
                }
            }

            12 -> {
                val downstream = collector as FlowCollector2
                val unread = value as UnreadData
                val room = (context as RoomViewModel).currentRoom.peek()
                var result: Any? = null

                if (room != null) {
                    result = room.roomId
                }
                // Forwards unread data only for the room now shown and only with a positive count.
                // With no current room, result stays null and matches only an unread record whose
                // roomId is null.
                if (result == unread.roomId && unread.count > 0) {
                    downstream.emit(value)
                }
            }

            13 -> {
                val placement = value as BannerPlacement?
                val roomViewModel = context as RoomViewModel
                val flag = collector as ConditionFlag
                // A null placement is ignored. ManagerAssigned is sent only when the flag is
                // already set, so the first placement never sends it.
                if (placement != null) {
                    if (flag.isSet && placement == BannerPlacement.MANAGER) {
                        roomViewModel.events.send(ManagerAssigned)
                    }
                    val state = roomViewModel.uiState
                    var current: VoiceRoomUiState
                    // Retries compareAndSet until the copy with the new placement replaces the
                    // exact state it was built from, so concurrent changes to other fields are not
                    // lost.
                    while (true) {
                        val obj = state.value
                        current = obj as VoiceRoomUiState
                        if (state.compareAndSet(obj, current.copy(bannerPlacement = placement))) {
                            break
                        }
                    }
                    // Set after the first non-null placement, so later MANAGER placements send
                    // ManagerAssigned.
                    flag.isSet = true
                }
            }

            else -> {
                // Any index outside 0–13 dispatches the args to the context through the collector.
                val args = value as ActionArgs
                (collector as ActionDispatcher5).dispatch(context as ActionTarget, args)
            }
        }
    }
}
