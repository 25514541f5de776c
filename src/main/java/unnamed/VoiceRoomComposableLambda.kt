/*
 * Packs the arguments of one of several composable calls into a single Function2<Composer, Int,
 * Unit>, so one class can serve as the content lambda at many call sites. Each constructor stores
 * its arguments in the five generic slots plus flag. It picks the branch number either as a
 * constant or from an explicit caseId argument. When Compose invokes the object, invoke switches
 * on caseId, casts the slots back to the types that branch expects and calls the matching
 * composable. Branch 9 and the fallback branch also remember callbacks in the composer's slot
 * table, and they skip their work when shouldExecute declines.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import com.pk.data.network.response.VoiceRoomDispatchOrderData
import com.pk.feature.voice_room.VoiceRoomActivity
import com.pk.feature.voice_room.api.model.VoiceRoom
import com.pk.ui.user_profile.UserProfileComposables

// One class for several composable lambdas; caseId selects which one invoke renders.
class VoiceRoomComposableLambda private constructor(
    @JvmField val caseId: Int,
    @JvmField val flag: Boolean,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes caseId to 8. Arguments are named by the slot they fill, so fourth (the Function0)
     * comes before third here, just as onClick comes before onChange in the DispatchOrderCard
     * call.
     */
    constructor(
        flag: Boolean,
        first: DispatchOrderState,
        second: VoiceRoomDispatchOrderData,
        fourth: Function0<*>,
        third: Function1<*, *>,
        fifth: DispatchOrderStyle,
        changed: Int,
    ) : this(8, flag, first, second, third, fourth, fifth)

    /**
     * Fixes caseId to 7. The three actions are taken in the order fourth, second, third, which is
     * also the order branch 7 hands them to ProfileContent.
     */
    constructor(
        first: UserProfileState,
        flag: Boolean,
        fourth: Function0<*>,
        second: Function0<*>,
        third: Function0<*>,
        fifth: Modifier,
        changed: Int,
    ) : this(7, flag, first, second, third, fourth, fifth)

    /**
     * Leaves caseId to the caller, so the value must select a branch whose casts fit what was
     * stored. invoke casts without checks, so a mismatch fails with ClassCastException only when
     * the lambda runs.
     */
    constructor(
        first: Any?,
        second: Any?,
        flag: Boolean,
        third: StateHolder,
        fourth: StateHolder,
        fifth: StateHolder,
        caseId: Int,
    ) : this(caseId, flag, first, second, third, fourth, fifth)

    /**
     * caseId is chosen by the caller here too. At construction second must be a Function1 and
     * fourth a Function0, while first, third and fifth are checked only by the casts of whichever
     * branch caseId picks.
     */
    constructor(
        first: Any?,
        flag: Boolean,
        second: Function1<*, *>,
        fourth: Function0<*>,
        third: CapturedValue,
        fifth: Any?,
        changed: Int,
        caseId: Int,
    ) : this(caseId, flag, first, second, third, fourth, fifth)

    /**
     * Fixes caseId to 1. The slot order here equals ListSelection's argument order: list, flag,
     * item, select, dismiss, modifier.
     */
    constructor(
        first: List<*>,
        flag: Boolean,
        second: ListItemState,
        third: Function1<*, *>,
        fourth: Function0<*>,
        fifth: Modifier,
        changed: Int,
    ) : this(1, flag, first, second, third, fourth, fifth)

    /**
     * Fixes caseId to 5. second (the member) is listed before first (the text), matching the order
     * MemberRow receives them.
     */
    constructor(
        second: MemberInfo,
        first: String,
        flag: Boolean,
        fourth: Function0<*>,
        third: Function1<*, *>,
        fifth: Modifier,
        changed: Int,
    ) : this(5, flag, first, second, third, fourth, fifth)

    /**
     * caseId is chosen by the caller again. Only fourth and fifth are typed here, so first through
     * third rely on the casts of the chosen branch.
     */
    constructor(
        flag: Boolean,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: CapturedValue,
        fifth: Modifier,
        changed: Int,
        caseId: Int,
    ) : this(caseId, flag, first, second, third, fourth, fifth)

    /**
     * Fixes caseId to 3. fourth is listed first because branch 3 passes it as the first of the
     * four ActionRow actions, followed by first, second and third.
     */
    constructor(
        flag: Boolean,
        fourth: Function0<*>,
        first: Function0<*>,
        second: Function0<*>,
        third: Function0<*>,
        fifth: Modifier,
        changed: Int,
    ) : this(3, flag, first, second, third, fourth, fifth)

    /**
     * The suppression covers the casts to generic function types, which erasure cannot check at
     * run time, so a lambda of the wrong shape only fails when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Composer.Empty is what rememberedValue returns for a slot that was never written. Each
        // remember block below compares against it, so its callback is built on the first
        // execution.
        val empty = Composer.Empty
        // Branches 0, 2, 4, 6, 9 and the fallback are reachable only through the constructors that
        // take an explicit caseId. The other constructors fix the values 1, 3, 5, 7 and 8.
        when (caseId) {
            0 -> {
                val firstText = first as String
                val secondText = second as String
                val thirdText = third as String
                val onClick = fourth as Function0<Unit>
                val modifier = fifth as Modifier
                // In this and the other plain branches, the mask passed on is built from a fixed
                // constant through updateChangedFlags, not from invoke's changed argument.
                val flags = ChangedFlags.updateChangedFlags(1)
                TextActionComposables.TextAction(flag, firstText, secondText, thirdText, onClick, modifier, composer, flags)
            }
            1 -> {
                val list = first as List<*>
                val item = second as ListItemState
                val onSelect = third as Function1<Any?, Unit>
                val onDismiss = fourth as Function0<Unit>
                val modifier = fifth as Modifier
                val flags = ChangedFlags.updateChangedFlags(1)
                ListSelectionComposables.ListSelection(list, flag, item, onSelect, onDismiss, modifier, composer, flags)
            }
            2 -> {
                // Branch 2 requires first to be an ArrayList, which is stricter than the List that
                // branch 1 accepts. Any other List implementation fails this cast.
                val items = first as ArrayList<*>
                val onItemClick = second as Function1<Any?, Unit>
                val onDismiss = fourth as Function0<Unit>
                // The slots reach ItemList in the order first, second, fourth, third, fifth.
                val onItemChange = third as Function1<Any?, Unit>
                val modifier = fifth as Modifier
                val flags = ChangedFlags.updateChangedFlags(385)
                ItemListComposables.ItemList(items, flag, onItemClick, onDismiss, onItemChange, modifier, composer, flags)
            }
            3 -> {
                val firstAction = fourth as Function0<Unit>
                val secondAction = first as Function0<Unit>
                val thirdAction = second as Function0<Unit>
                val fourthAction = third as Function0<Unit>
                val modifier = fifth as Modifier
                val flags = ChangedFlags.updateChangedFlags(24577)
                ActionRowComposables.ActionRow(flag, firstAction, secondAction, thirdAction, fourthAction, modifier, composer, flags)
            }
            4 -> {
                // Branch 4 takes no modifier. fifth holds a third action, so the three Function0
                // slots go to Panel in the order fourth, third, fifth.
                val panelState = first as PanelState
                val onChange = second as Function1<Any?, Unit>
                val firstAction = fourth as Function0<Unit>
                val secondAction = third as Function0<Unit>
                val thirdAction = fifth as Function0<Unit>
                val flags = ChangedFlags.updateChangedFlags(9)
                PanelComposables.Panel(panelState, flag, onChange, firstAction, secondAction, thirdAction, composer, flags)
            }
            5 -> {
                val member = second as MemberInfo
                val text = first as String
                val onClick = fourth as Function0<Unit>
                val onChange = third as Function1<Any?, Unit>
                val modifier = fifth as Modifier
                val flags = ChangedFlags.updateChangedFlags(9)
                MemberRowComposables.MemberRow(member, text, flag, onClick, onChange, modifier, composer, flags)
            }
            6 -> {
                val member = first as MemberInfo
                val room = second as VoiceRoom
                val extras = third as RoomExtras
                val onChange = fourth as Function1<Any?, Unit>
                val modifier = fifth as Modifier
                val flags = ChangedFlags.updateChangedFlags(65)
                RoomHeaderComposables.RoomHeader(flag, member, room, extras, onChange, modifier, composer, flags)
            }
            7 -> {
                val profileState = first as UserProfileState
                val firstAction = fourth as Function0<Unit>
                val secondAction = second as Function0<Unit>
                val thirdAction = third as Function0<Unit>
                val modifier = fifth as Modifier
                val flags = ChangedFlags.updateChangedFlags(1)
                UserProfileComposables.ProfileContent(profileState, flag, firstAction, secondAction, thirdAction, modifier, composer, flags)
            }
            8 -> {
                val orderState = first as DispatchOrderState
                val data = second as VoiceRoomDispatchOrderData
                val onClick = fourth as Function0<Unit>
                val onChange = third as Function1<Any?, Unit>
                val style = fifth as DispatchOrderStyle
                val flags = ChangedFlags.updateChangedFlags(1)
                DispatchOrderComposables.DispatchOrderCard(flag, orderState, data, onClick, onChange, style, composer, flags)
            }
            9 -> {
                // Branch 9 reads the seat area, the activity, the position tracker and two state
                // holders. On each execution that is not skipped, the holders' current values feed
                // the seat grid.
                val seatArea = first as SeatAreaState
                val activity = second as VoiceRoomActivity
                val positionTracker = third as SeatPositionTracker
                val seatsState = fourth as StateHolder
                val detailsState = fifth as StateHolder
                val stability = VoiceRoomActivity.stability
                // Worked values: changed = 2 gives 2 and 3 = 2, so parametersChanged is false and
                // skipFlag is 0. changed = 3 gives parametersChanged true and skipFlag 1. changed
                // = 0 gives true and 0.
                val parametersChanged = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as Composer
                // When shouldExecute returns false, the else branch calls skipToGroupEnd and
                // leaves the content this group emitted before in place.
                if (composerImpl.shouldExecute(parametersChanged, skipFlag)) {
                    val fillModifier = SizeModifiers.fillFraction(Modifier, 1.0f)
                    // changed compares seatArea by equality with the value recorded last time. The
                    // callback is rebuilt only then or on the first pass, so it keeps its identity
                    // while seatArea stays equal.
                    val seatAreaChanged = composerImpl.changed(seatArea)
                    // rememberedValue reads slots by position, so the three remember blocks in
                    // this branch must run in the same order on every execution.
                    var positionCallback = composerImpl.rememberedValue()
                    if (seatAreaChanged || positionCallback === empty) {
                        positionCallback = SeatPositionCallback(seatArea, positionTracker, 14)
                        composerImpl.updateRememberedValue(positionCallback)
                    }
                    val seatModifier = LayoutModifiers.withLayoutCallback(fillModifier, positionCallback as Function1<Any?, Unit>)
                    val layout = (seatsState.value as SeatsState).layout
                    val count = (detailsState.value as RoomDetailsState).count
                    // Comparing with true means only an explicit true counts as followed; false or
                    // null both give false.
                    val isFollowed = (detailsState.value as RoomDetailsState).isFollowed == true
                    val title = (detailsState.value as RoomDetailsState).title
                    // The room counts as locked if either source says so. For example,
                    // config.isLocked false and details isLocked true still give true.
                    val isLocked = (seatsState.value as SeatsState).config.isLocked ||
                        (detailsState.value as RoomDetailsState).isLocked
                    // changedInstance compares by identity, so a new activity object rebuilds the
                    // reference even if it would compare equal to the old one.
                    val activityChanged = composerImpl.changedInstance(activity)
                    var onSeatClick = composerImpl.rememberedValue()
                    if (activityChanged || onSeatClick === empty) {
                        // The reference binds onSeatClick to this activity instance. Remembering
                        // it keeps the same function object across executions until the activity
                        // changes.
                        val reference = ActivityFunctionReference(
                            1, activity, VoiceRoomActivity::class.java, "onSeatClick",
                            "onSeatClick(Lcom/pk/feature/voice_room/seat/model/SeatRole;)V", 0, 3
                        )
                        composerImpl.updateRememberedValue(reference)
                        onSeatClick = reference
                    }
                    val seatClickFunction = onSeatClick as ReflectedFunction
                    // The view model is fetched on every execution, but the followOwner reference
                    // is rebuilt only when changedInstance sees a different view model object.
                    val viewModel = activity.roomViewModel()
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var onFollowOwner = composerImpl.rememberedValue()
                    if (viewModelChanged || onFollowOwner === empty) {
                        onFollowOwner = JobFunctionReference(
                            0, viewModel, VoiceRoomViewModel::class.java, "followOwner",
                            "followOwner()Lkotlinx/coroutines/Job;", 8, 28
                        )
                        composerImpl.updateRememberedValue(onFollowOwner)
                    }
                    // By its signature followOwner returns a Job. The unchecked cast lets the
                    // reference be passed where a Function0<Unit> is expected.
                    val followOwner = onFollowOwner as Function0<Unit>
                    val seatClick = seatClickFunction as Function1<Any?, Unit>
                    SeatGridComposables.SeatGrid(
                        flag, layout, count, isFollowed, title, isLocked,
                        seatClick, followOwner, seatModifier, composerImpl, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // The fallback handles every caseId other than 0 to 9. It expects the activity in
                // first and state holders in the other four slots.
                val activity = first as VoiceRoomActivity
                val primaryState = second as StateHolder
                val secondaryState = third as StateHolder
                val tertiaryState = fourth as StateHolder
                val topBarState = fifth as StateHolder
                val stability = VoiceRoomActivity.stability
                val parametersChanged = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(parametersChanged, skipFlag)) {
                    // enabled is read from the top bar holder on each execution that is not
                    // skipped, before any remember block runs.
                    val enabled = (topBarState.value as TopBarState).enabled
                    // Uses or instead of || so that every changed call runs. Each call records its
                    // argument in the composer, and short-circuiting would leave later records
                    // stale and shift the slot positions.
                    val closeInputsChanged = composerImpl.changedInstance(activity) or composerImpl.changed(primaryState)
                    val flagValue = flag
                    val closeChanged = closeInputsChanged or composerImpl.changed(flagValue) or
                        composerImpl.changed(secondaryState) or composerImpl.changed(tertiaryState)
                    var onClose = composerImpl.rememberedValue()
                    // The close action is rebuilt whenever the activity, flag or any of the three
                    // holders changes, so RoomCloseAction never keeps stale captured values.
                    // Otherwise the remembered instance is reused.
                    if (closeChanged || onClose === empty) {
                        val action = RoomCloseAction(primaryState, secondaryState, tertiaryState, activity, flagValue)
                        composerImpl.updateRememberedValue(action)
                        onClose = action
                    }
                    val closeAction = onClose as Function0<Unit>
                    val viewModel = activity.roomViewModel()
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var onMinimize = composerImpl.rememberedValue()
                    // Same pattern as followOwner: minimize is bound to the current view model and
                    // rebuilt only when that object's identity changes.
                    if (viewModelChanged || onMinimize === empty) {
                        onMinimize = ViewModelFunctionReference(
                            0, viewModel, VoiceRoomViewModel::class.java, "minimize", "minimize()V", 0, 27
                        )
                        composerImpl.updateRememberedValue(onMinimize)
                    }
                    // The reference is viewed first as a ReflectedFunction and then as
                    // Function0<Unit> for the RoomTopBar call.
                    val minimizeAction = (onMinimize as ReflectedFunction) as Function0<Unit>
                    val topBarChanged = composerImpl.changedInstance(activity) or composerImpl.changed(topBarState)
                    var onTopBarAction = composerImpl.rememberedValue()
                    // TopBarStateAction captures topBarState and activity, so it is rebuilt when
                    // either changes: the activity by identity and the holder by equality.
                    if (topBarChanged || onTopBarAction === empty) {
                        onTopBarAction = TopBarStateAction(0, topBarState, activity)
                        composerImpl.updateRememberedValue(onTopBarAction)
                    }
                    RoomTopBarComposables.RoomTopBar(
                        enabled, closeAction, minimizeAction, onTopBarAction as Function0<Unit>,
                        null, composerImpl, 0
                    )
                } else {
                    // As in branch 9, when shouldExecute declines, none of the remember blocks
                    // above run and the whole group is skipped.
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
