/*
 * Suspending callable on a RoomViewModel whose kind picks the work. Kind 1 re-enters or joins the
 * room. Other kinds set isLoading, load input through roleHolder, emit an event and then clear
 * isLoading. Kind 0 emits ParseStates.Default, while the rest emit ShowUserProfile(input).
 */
package unnamed

public final class StateUpdateSuspendLambda4(
    private val owner: RoomViewModel,
    private val input: String,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        when (kind) {
            1 -> {
                // Connection state is read once, so a change after this check is not seen.
                if (owner.roomConfigProvider.connectionState.value is Connected) {
                    owner.reEnterVoiceRoom()
                } else {
                    owner.joinRoom(input, null)
                }
            }
            0 -> {
                val state = owner.uiState
                while (true) {
                    val oldValue = state.value
                    // The cast throws ClassCastException if uiState holds anything but
                    // GachaParams.
                    val newValue = (oldValue as GachaParams).copy(isLoading = true)
                    // Retries with a fresh snapshot until no concurrent write lands between read
                    // and set.
                    if (state.compareAndSet(oldValue, newValue)) {
                        break
                    }
                }

                // If load throws, the reset below never runs and isLoading stays true.
                owner.roleHolder.load(input)

                owner.channel.emitSuspend(ParseStates.Default)

                val resetState = owner.uiState
                while (true) {
                    val oldValue = resetState.value
                    val newValue = (oldValue as GachaParams).copy(isLoading = false)
                    if (resetState.compareAndSet(oldValue, newValue)) {
                        break
                    }
                }
            }
            else -> {
                // Empty input returns before any state change or event.
                if (input.length == 0) {
                    return
                }
                val state = owner.uiState
                while (true) {
                    val oldValue = state.value
                    val newValue = (oldValue as GachaParams).copy(isLoading = true)
                    if (state.compareAndSet(oldValue, newValue)) {
                        break
                    }
                }

                owner.roleHolder.load(input)

                owner.channel.emitSuspend(ShowUserProfile(input))

                val resetState = owner.uiState
                while (true) {
                    val oldValue = resetState.value
                    val newValue = (oldValue as GachaParams).copy(isLoading = false)
                    if (resetState.compareAndSet(oldValue, newValue)) {
                        break
                    }
                }
            }
        }
    }
}
