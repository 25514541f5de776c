package unnamed

import androidx.lifecycle.ViewModel

/**
 * Binding 24's view model, as ComponentProvider builds it (the wallet's SnapshotRepository, the
 * users, the URL builder, the app-context scope). No screen or job in the tree opens it or calls a
 * member of it, so it holds only what it is handed.
 */
class SnapshotCommentViewModel(
    private val snapshotRepository: SnapshotRepository,
    private val userRepository: UserRepository,
    private val errorMapper: UrlBuilder,
    private val coroutineProvider: ActionScope,
) : ViewModel()
