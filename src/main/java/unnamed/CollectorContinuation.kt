/*
 * Runs one of three reset sequences, chosen by variant. Each waits on
 * CrashReport.awaitScroll(scope), clears the feed by submitting an empty list, and ends with
 * finisher.finish(). Variant 1 also launches a FeedLoadCoroutine on the view model's scope when
 * sorting is Latest, and any variant other than 0 or 1 also sets the repository cursor to null.
 */
package unnamed

class CollectorContinuation(
    private val scope: ObserverSet,
    private val viewModel: FeedViewModel,
    private val finisher: ItemList,
    private val variant: Int,
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                CrashReport.awaitScroll(scope)
                viewModel.items.submit(emptyList())
                finisher.finish()
            }
            1 -> {
                CrashReport.awaitScroll(scope)
                viewModel.items.submit(emptyList())
                if (viewModel.sortOrder == SortOrder.Latest) {
                    val coroutineScope = ViewModelCoroutineScopes.getViewModelCoroutineScope(viewModel)
                    val loadBlock = FeedLoadCoroutine(viewModel, null, 5)
                    RetryUtils.launchScoped(coroutineScope, RetryUtils.defaultPolicy, loadBlock)
                }
                finisher.finish()
            }
            else -> {
                CrashReport.awaitScroll(scope)
                viewModel.items.submit(emptyList())
                viewModel.repository.cursor = null
                finisher.finish()
            }
        }
    }
}
