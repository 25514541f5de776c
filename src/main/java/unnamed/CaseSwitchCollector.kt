/*
 * Filters or converts each value by an integer mode fixed at construction and forwards the result
 * to a downstream collector. Each call casts the value to the type its mode expects, so a value of
 * another type throws instead of being skipped. Filter modes forward the original value or
 * nothing. Mapping modes forward one derived value, which may be null. Modes outside 0 to 28 fall
 * to the UrlError check.
 */
package unnamed

import com.pk.model.BlockedCheck

/**
 * Collector that checks or converts each value according to [mode] and passes the result
 * (or the value itself) on to [downstream].
 */
class CaseSwitchCollector(
    @JvmField val downstream: EventCollector,
    @JvmField val mode: Int,
) : EventCollector {
    /** Builds the mode 16 collector; the view model argument is not used. */
    @Suppress("UNUSED_PARAMETER")
    constructor(downstream: EventCollector, tag: RedEnvelopeSettingViewModel) : this(downstream, 16)

    /**
     * Suspends until downstream.emit returns and keeps no buffer, so outputs keep the input order.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // The number is truncated by toInt before the check, so 0.7 becomes 0 and passes.
            0 -> { if ((value as Number).toInt() == 0) downstream.emit(value) }
            1 -> { if ((value as BlockedCheck).isBlocked()) downstream.emit(value) }
            2 -> { if ((value as CharSequence).isEmpty()) downstream.emit(value) }
            // Forwards the id rather than the event, and drops events whose id is null.
            3 -> { (value as RoomLinkEvent).id?.let { downstream.emit(it) } }
            4 -> { downstream.emit(Checks.toApiResponse(value as RoomSignalEvent)) }
            5 -> { downstream.emit((value as ApiResponse).body) }
            6 -> { downstream.emit((value as KeyedEvent).key.toString()) }
            7 -> { downstream.emit(ActivityTabs.mapSpec(ActivityTabs.wrapSpec(value as FlowSpec, DefaultArgs(2, 13, null)), PrimarySpecMapper.DEFAULT)) }
            8 -> { downstream.emit(ActivityTabs.mapSpec(value as FlowSpec, SecondarySpecMapper.DEFAULT)) }
            9 -> { downstream.emit((value as UserMe?)?.freeTrialUsed ?: false) }
            10, 11 -> {
                val nm = value as CombinedLoadStates
                // Modes 10 and 11 share this code. The source refresh counts as settled only when
                // it is NotLoading or LoadStateError, so a Loading state blocks the value.
                val i = when (nm.source.refresh) { is NotLoading, is LoadStateError -> true; else -> false }
                // With no mediator, or no mediator refresh, this defaults to true, so only the
                // source state decides.
                val idx = nm.mediator?.refresh?.let {
                    when (it) { is NotLoading, is LoadStateError -> true; else -> false }
                } ?: true
                if (i && idx) downstream.emit(value)
            }
            12 -> {
                val response = value as UserCardResponse
                // Emits null instead of skipping when the profile or its id is missing. Missing
                // text becomes empty strings and a missing status becomes OFFLINE.
                downstream.emit(response.profile?.let { profile ->
                    profile.id?.let { userId ->
                        UserCard(userId, profile.name.orEmpty(), profile.avatar.orEmpty(), response.stats?.label.orEmpty(), response.stats?.description.orEmpty(), profile.onlineStatus?.let(OnlineStatusMapper::toOnlineState) ?: OnlineState.OFFLINE, IntUtils.orZero(response.stats?.level), IntUtils.orZero(response.stats?.rank))
                    }
                })
            }
            13 -> { if ((value as ActionSignal) == QuickOrderTabTag) downstream.emit(value) }
            14 -> { if (value is MarkerSubtype) downstream.emit(value) }
            // Passes only text that is not blank, unlike modes 2, 17 and 22, which pass only empty
            // text.
            15 -> { if (!(value as CharSequence).isBlank()) downstream.emit(value) }
            // Mode 16 comes from the secondary constructor and passes text whose parsed value is
            // above zero.
            16 -> { if (RedEnvelopeSettingViewModel.parseLong(value as CharSequence) > 0L) downstream.emit(value) }
            17 -> { if ((value as CharSequence).isEmpty()) downstream.emit(value) }
            // Always emits a Boolean, and a null seat gives false.
            18 -> { downstream.emit(value as Seat? is OccupiedSeat) }
            // True only when a noble level is present and greater than zero.
            19 -> { downstream.emit((value as UserMe?)?.userBadge?.noble?.nobleLevel?.let { it > 0 } ?: false) }
            20 -> { downstream.emit(StageChange(value as RoomRankEvent)) }
            21 -> { downstream.emit(SpinWheelBetChange(value as NetworkSpinWheelGameBetData)) }
            22 -> {
                if ((value as CharSequence).isEmpty()) downstream.emit(value)
            }
            // Modes 23, 24 and 26 drop null and any other event subtype.
            23 -> { ((value as RoomEvent?) as? EnterRoomEvent)?.let { downstream.emit(it) } }
            24 -> { ((value as RoomEvent?) as? ExitRoomEvent)?.let { downstream.emit(it) } }
            25 -> { downstream.emit((value as GachaOutcomeSuccess).items) }
            26 -> { ((value as RoomEvent?) as? GachaOutcomeSuccess)?.let { downstream.emit(it) } }
            // A null entity is forwarded as null, not dropped.
            27 -> { downstream.emit((value as UserMeEntity?)?.let(UserMeMappers::fromUserMeEntity)) }
            28 -> { downstream.emit((value as UserEntity?)?.let(ModelMappers::fromUserEntity)) }
            else -> { if ((value as UrlResult?) is UrlError) downstream.emit(value) }
        }
    }
}
