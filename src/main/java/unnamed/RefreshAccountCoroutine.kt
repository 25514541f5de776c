/*
 * Marks the guardian view model as loading, sends a room command for its current user id, then
 * clears loading and sets emitted.
 */
package unnamed

suspend fun refreshAccount(viewModel: GuardianViewModel) {
    // Each loop retries until its copy lands on an unchanged state.
    while (!viewModel.stateHolder.compareAndSet(
            viewModel.stateHolder.value,
            viewModel.stateHolder.value.copy(loading = true)
        )
    ) {}

    viewModel.repository.roomCommands.sendRoomCommand(viewModel.userId.value)

    while (!viewModel.stateHolder.compareAndSet(
            viewModel.stateHolder.value,
            viewModel.stateHolder.value.copy(
                loading = false,
                emitted = true
            )
        )
    ) {}
}
