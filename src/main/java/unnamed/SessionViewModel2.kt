/*
 * Exposes a paged flow, cached in the view model scope, whose pages come from a source factory
 * built from the auto-login value and settings.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class SessionViewModel2(
    autoLogin: String,
    private val client: UserRepository,
    settings: SettingsSyncRepository,
    private val repository: ChatRepository,
) : ViewModel() {
    val state = cacheInScope(
        PagedFlowSource(
            SuspendSourceFactory(SourceFactoryLambda(12, autoLogin, settings), null, 3),
            PagingOptions(false, 24, 0, 24, 50),
            null,
        ).flow,
        viewModelScope,
    )
}
