/*
 * Holds the state of a voice-room member manager screen. The init block seeds a state flow with
 * VoiceRoomMemberManagerUiState, builds an event channel and a member stream from
 * MicSeatViewModel's flow, then passes two more tasks, one given roomId, to d13.f with
 * icg.a(this).
 */
package unnamed

class MemberClickHandler(
    roomId: String,
    private val appBridge: AppBridge,
    private val managerListRepository: ManagerListRepository,
    private val multiRoleHolder: MultiRoleHolder2,
    private val actionScope: ActionScope,
    config: MemberListConfig,
) : ccg() {
    private val uiStateFlow: hxe
    private val uiState: umc
    private val eventChannel: pe1
    private val events: gv1
    private val members: smc

    /**
     * Order matters here: uiState and events are derived from uiStateFlow and eventChannel, so
     * those two must be assigned first.
     */
    init {
        uiStateFlow = ixe.a(VoiceRoomMemberManagerUiState(xl4.a))
        uiState = t4g.p(uiStateFlow)
        eventChannel = jg1.b(-2, 6, null)
        events = gva.d0(eventChannel)
        members = fxc.p(
            MicSeatViewModel(
                SuspendTask(GestureHandler(29, this), null, 3),
                config,
                null,
            ).flow,
            icg.a(this),
        )
        d13.f(
            icg.a(this),
            d13.a,
            SuspendTask3(this, null, 24),
        )
        d13.f(
            icg.a(this),
            d13.a,
            UserActionCoroutine(
                this, roomId, null, 0,
            ),
        )
    }
}
