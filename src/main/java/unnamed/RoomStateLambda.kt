/*
 * Runs one of many coroutine bodies against a RoomViewModel, chosen by the integer kind given at
 * construction. Most kinds collect a flow from the view model's session, room info, channel
 * events, playback, account, poll, member, live or seat sources and hand each value to a
 * collector. The other kinds are one-shot actions that set isLoading in viewModel.state before
 * their work and clear it after. Kind 18 collects with a fresh instance of kind 17, and kind 17 is
 * the only kind that reads the invoke argument.
 */
package unnamed

import com.pk.data.network.response.RoomConfig
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/**
 * Suspend actions of [RoomViewModel], one per [kind].
 */
class RoomStateLambda(
    val viewModel: RoomViewModel,
    val kind: Int,
) : suspend (Any?) -> Unit {

    /**
     * The argument is ignored by every kind except 17, where a null or non-numeric value makes the
     * cast throw.
     */
    override suspend fun invoke(value: Any?) {
        // Kinds outside 0 to 24 do not fail; they fall to the else branch and collect seat
        // controller state.
        when (kind) {
            0 -> {
                // collectLatest cancels the handler still running for an older session update when
                // a newer one arrives.
                SessionMappedFlow(2, ei5.c(viewModel.roomSession.updates, FlowTransformLambda(3, 9, null)), viewModel)
                    .collectLatest(RoomUpdateLambda(viewModel, null, 5));
            }

            1 -> {
                // combine emits only after both mapped sources have produced a value; the empty
                // collect() just keeps the flow running so CombinedStateLambda sees each pair.
                combine(
                    wy6.A(viewModel.roomInfo, RoomInfoKey),
                    wy6.A(viewModel.micSeats.micSeatState, MicSeatKey),
                    CombinedStateLambda(viewModel, null),
                ).collect();
            }

            2 -> {
                // The hot point dialog is hidden before the fetch; if fetch throws, isLoading
                // stays true and RoomRefreshedEvent is not emitted.
                viewModel.state.update { it.copy(isLoading = true, hotPointDialog = HotPointHidden) };
                viewModel.roomRepository.fetch(viewModel.state.value.roomTitle);
                viewModel.state.update { it.copy(isLoading = false) };
                viewModel.eventBus.emit(RoomRefreshedEvent);
            }

            3 -> {
                viewModel.state.update { it.copy(isLoading = true) };
                // A missing quota or hot point quota throws IllegalStateException and leaves
                // isLoading true.
                val quota = viewModel.roomRepository.loadQuota() ?: error("noblePrivilegeQuota is null");
                val hotPoint = quota.voiceRoomHotPointQuota ?: error("voiceRoomHotPointQuota is null");
                val used = quota.used;
                val hostName = viewModel.state.value.hostName;
                val total = formatCompactCount(hotPoint.total);
                val limit = hotPoint.limit;
                // The checks are ordered. With limit 3: used 1 gives the locked dialog. With used
                // 3 and a positive threshold, the threshold dialog is chosen. With threshold 0 and
                // freeCount 3, the used-up dialog is chosen. With freeCount 5, the available
                // dialog is chosen, showing used + 1 = 4.
                val next: HotPointDialog = if (used < limit) {
                    HotPointLocked(hotPoint.text, limit);
                } else if (hotPoint.threshold > 0) {
                    HotPointThreshold(hostName, hotPoint.threshold, hotPoint.cost, hotPoint.remaining, total);
                } else if (used >= hotPoint.freeCount) {
                    HotPointUsedUp(hotPoint.cost, hotPoint.remaining, hostName, total);
                } else {
                    HotPointAvailable(hostName, hotPoint.cost, used + 1, hotPoint.remaining, total);
                };
                // Loading and the chosen dialog are written in one update, so observers never see
                // the dialog while still loading.
                viewModel.state.update { it.copy(isLoading = false, hotPointDialog = next) };
            }

            4 -> {
                viewModel.state.update { it.copy(isLoading = true) };
                // A null config and a null roomId both raise the same message.
                val config: RoomConfig = viewModel.roomConfigProvider.get() ?: error("roomId == null");
                val roomId = config.roomId ?: error("roomId == null");
                viewModel.rooms.remove(roomId);
                viewModel.state.update { it.copy(isLoading = false, showCloseConfirm = false) };
            }

            5 -> {
                viewModel.state.update { it.copy(isLoading = true) };
                val uid: String = viewModel.micSeats.micSeatState.value.inviteText.text;
                // An empty invite text returns early but still clears isLoading first.
                if (uid.isEmpty()) {
                    viewModel.state.update { it.copy(isLoading = false) };
                    return;
                }
                viewModel.userRepository.refresh(uid);
                viewModel.state.update { it.copy(isLoading = false) };
            }

            6 -> {
                // RoomExitedEvent is emitted only after the cache is cleared and the exit call has
                // returned.
                viewModel.sessionCache.clear();
                viewModel.roomConfigProvider.exitRoomLocked();
                viewModel.eventBus.emit(RoomExitedEvent);
            }

            7 -> {
                // Kinds 7 to 9 share effectPlayer; they differ only in the roomInfo key and the
                // index given to EffectCollector.
                wy6.A(viewModel.roomInfo, SeatEffectKey).collect(EffectCollector(viewModel.effectPlayer, 0));
            }

            8 -> {
                wy6.A(viewModel.roomInfo, GiftEffectKey).collect(EffectCollector(viewModel.effectPlayer, 1));
            }

            9 -> {
                wy6.A(viewModel.roomInfo, EntranceEffectKey).collect(EffectCollector(viewModel.effectPlayer, 2));
            }

            10 -> {
                viewModel.state.update { it.copy(isLoading = true) };
                val micLocked = viewModel.state.value.switches.micLocked;
                val seatController = viewModel.seatController;
                // This toggles against the switch value read at this moment: when locked it
                // unmutes, otherwise it mutes. The switch itself is not changed here.
                if (micLocked) {
                    seatController.engine.mic.unmute();
                } else {
                    seatController.engine.mic.mute();
                }
                viewModel.state.update { it.copy(isLoading = false) };
            }

            11 -> {
                // An empty quality string is passed to joinRoom as null.
                viewModel.clearRoomError();
                val roomTitle: String = viewModel.state.value.roomTitle;
                val quality: String = viewModel.state.value.voiceSettings.current().quality.toString();
                viewModel.joinRoom(roomTitle, quality.ifEmpty { null });
            }

            12 -> {
                viewModel.state.update { it.copy(isLoading = true) };
                val roomLocked = viewModel.state.value.switches.roomLocked;
                val roomConfigProvider = viewModel.roomConfigProvider;
                // This uses the same toggle pattern as kind 10, but on the room lock.
                if (roomLocked) {
                    roomConfigProvider.unlockRoom();
                } else {
                    roomConfigProvider.lockRoom();
                }
                viewModel.state.update { it.copy(isLoading = false) };
            }

            13 -> {
                // Each run creates its own CollectorState starting at 0, so counts from earlier
                // runs do not carry over.
                val collectorState = CollectorState(0);
                p0b.L(ei5.c(viewModel.roomConfigProvider.channel.events, ChannelTransformLambda(3, 27, null)))
                    .collect(RoomCollector(13, collectorState, viewModel));
            }

            14 -> {
                // Kinds 14 to 16 use the same RoomStateCollector, with modes 0, 1 and 2 and
                // different transform arguments.
                ei5.c(viewModel.roomConfigProvider.channel.events, ChannelTransformLambda(3, 26, null))
                    .collect(RoomStateCollector(viewModel, 0));
            }

            15 -> {
                ei5.c(viewModel.roomConfigProvider.channel.events, ChannelTransformLambda(3, 17, null))
                    .collect(RoomStateCollector(viewModel, 1));
            }

            16 -> {
                ei5.c(viewModel.roomConfigProvider.channel.events, ChannelTransformLambda(3, 18, null))
                    .collect(RoomStateCollector(viewModel, 2));
            }

            17 -> {
                // Receives each count collected by kind 18.
                val onlineCount = (value as Number).toInt();
                viewModel.state.update { it.copy(onlineCount = onlineCount) };
            }

            18 -> {
                // Each count goes to a new kind-17 instance; a newer count cancels a pending state
                // update.
                ei5.c(viewModel.roomConfigProvider.channel.events, FlowTransformLambda(3, 25, null))
                    .collectLatest(RoomStateLambda(viewModel, 17));
            }

            19 -> {
                ei5.c(viewModel.roomConfigProvider.channel.events, ChannelTransformLambda(3, 14, null))
                    .collectLatest(RoomCollectLambda(viewModel, null, 0));
            }

            20 -> {
                StateMappedFlow(viewModel.playback.state, 11).collect(PlaybackCollector(viewModel));
            }

            21 -> {
                viewModel.collectWith(viewModel.userRepository.accountFlow(), AccountCollectAction(1));
            }

            22 -> {
                // A StateFlow never completes, so this collect suspends until the coroutine is
                // cancelled.
                viewModel.roomConfigProvider.pollHolder.state.asStateFlow().collect(RoomStateCollector(viewModel, 3));
            }

            23 -> {
                viewModel.roomConfigProvider.channel.members().collectLatest(RoomCollectLambda(viewModel, null, 1));
            }

            24 -> {
                // For the same reason, this runs until cancelled, and only the latest live state
                // is handled.
                viewModel.roomConfigProvider.liveState.asStateFlow().collectLatest(RoomCollectLambda(viewModel, null, 2));
            }

            else -> {
                // This is the default body for any unmatched kind.
                viewModel.seatController.stateFlow().collectLatest(RoomCollectLambda(viewModel, null, 3));
            }
        }
    }
}
