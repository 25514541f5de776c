/*
 * Builds suspend blocks to run in a coroutine scope: one passes each repository change emission to
 * onMessagesChanged, and the other refreshes the data source once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun observeMessages(viewModel: PowerfulExposureViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.messageRepository.observeChanges().collect { viewModel.onMessagesChanged(it) }
}

internal fun startup(viewModel: PowerfulExposureViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.messageRepository.dataSource.refresh()
}
