package unnamed

/**
 * Coroutine body launched for [viewModel]; [caseIndex] selects which job runs.
 */
class LaunchSuspendLambda(
    val viewModel: RedEnvelopeSettingViewModel,
    val caseIndex: Int
) : suspend (CoroutineScope2) -> Unit {

    override suspend fun invoke(scope: CoroutineScope2) {
        // Index 0 forwards repository updates, 1 loads everything once, 2 and any other value
        // collect observed state.
        when (caseIndex) {
            0 -> {
                // Forward repository updates to the view model
                viewModel.repository.updates().collect(UiStateCollector(viewModel, 0))
            }
            1 -> {
                viewModel.repository.loadAll()
            }
            2 -> {
                // Collect the observed state through a flow transform
                FlowTransform(observeState(UiStateSelector(viewModel, 0)), 10)
                    .collect(UiStateCollector(viewModel, 1))
            }

            else -> {
                // Unlike case 2, this transform also receives the view model, so it can work
                // within its scope.
                ScopedFlowTransform(observeState(UiStateSelector(viewModel, 1)), viewModel, 21)
                    .collect(UiStateCollector(viewModel, 2))
            }
        }
    }
}
