package unnamed

import com.pk.model.BlockedCheck
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The main view model's session: each auth state with the header of the stored auth data, and the
 * tokens last read from it.
 */
class SessionStateCollector(viewModel: MainViewModel, private val scope: ActionScope) {

    var newBearerToken: String? = null
    var authToken: String? = null

    private val holder = viewModel.accountBlockedFlag

    val results: Flow<SessionState> = holder.authState.map { state ->
        SessionState(
            state,
            holder.currentAuthData()?.takeIf { it.hasAccessToken() }
                ?.let { SessionAuthHeader("Bearer ${it.accessToken}", it.accessToken) },
        )
    }
}

data class SessionState(val authState: BlockedCheck, val authHeader: SessionAuthHeader?)

data class SessionAuthHeader(val authorization: String, val token: String)
