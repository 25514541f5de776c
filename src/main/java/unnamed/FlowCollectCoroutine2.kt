package unnamed

// Collects the repository state into the view model's collector.
internal suspend fun collectFirst(viewModel: FeedViewModel) {
    viewModel.repository.state.collect(FeedStateCollector(viewModel, 0))
}

// Collects a flow derived from the repository state into the view model's collector.
internal suspend fun collectSecond(viewModel: FeedViewModel) {
    // Both collectors share one view model, told apart by the index passed in.
    DerivedFlow(viewModel.repository.state, 12)
        .collect(FeedStateCollector(viewModel, 1))
}
