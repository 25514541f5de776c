package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import com.pk.playone.R
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.db.AppRoomDatabase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Builds the settings screen state: fixed entries at construction, cache size and auth state
 * filled in later.
 */
class AppStartViewModel(
    private val database: AppRoomDatabase,
    private val repository: AuthStateHolder,
    private val userRepository: UserRepository,
    private val productRepository: ProfileLoader,
    private val accountStore: ApiService,
    private val sessionInfo: SettingsPreferences,
    currentEnv: String,
    private val settingsStore: CacheCleaner,
    private val networkClient: SuspendRunner2<SharedPreferences>,
    private val configProvider: SeatApi,
    val logger: ImageCacheManager,
    private val clock: CacheProvider,
    private val analytics: JsonHolder,
    appSettings: LaunchCoordinator,
    urlBuilder: UrlBuilder,
    actionScope: ActionScope
) : ViewModel() {
    val uiStateFlow: MutableStateFlow<SystemSettingsUiState>
    val uiState: StateFlow<SystemSettingsUiState>

    /**
     * Buffered so one-off events sent before a collector attaches are held instead of suspending
     * the sender.
     */
    val eventChannel: Channel<SettingsEvent> = Channel(
        capacity = Channel.BUFFERED,
    )
    /**
     * receiveAsFlow delivers each event to only one collector, even with several subscribers.
     */
    val uiEvent: Flow<SettingsEvent> = eventChannel.receiveAsFlow()
    /**
     * A failure is logged, loading ends and the screen is told the error's message.
     */
    private val actionHandler = CoroutineExceptionHandler { _, exception ->
        AppLogger.error(exception)
        uiStateFlow.update { it.copy(loading = false) }
        eventChannel.trySend(ServerResponseFailure(actionScope.mapError(exception)))
    }

    init {
        val termOfServiceUrl = urlBuilder.inviteUrl()
        val privacyPolicyUrl = urlBuilder.profileUrl()
        // The EULA link depends on the current session and may be absent, so a null value is
        // passed through to the resolver.
        val eulaUrl = urlBuilder.resolveUrl(urlBuilder.currentSession()?.nativeLinkData?.eula)

        // Starts with loading off, auth state unknown and an empty cache size until the coroutines
        // below fill them in.
        uiStateFlow =
            MutableStateFlow(
                SystemSettingsUiState(
                    appVersion = "2.2.1.442",
                    currentEnv = currentEnv,
                    termOfServiceUrl = termOfServiceUrl,
                    privacyPolicyUrl = privacyPolicyUrl,
                    eulaUrl = eulaUrl,
                    loading = false,
                    authState = InitialAuthState,
                    cacheSize = "",
                    appLanguage = null,
                    supportedLanguages =
                        listOf(
                            AppLanguage.TraditionalChinese,
                            AppLanguage.Japanese,
                            AppLanguage.Korean
                        ),
                ),
            )
        // Read-only view so outside code cannot replace state; changes go through updateState.
        uiState = uiStateFlow.asStateFlow()

        // Cache size is computed off the constructor path, so the empty string shows until it
        // finishes.
        viewModelScope.launch(actionHandler) {
            val cacheSize = settingsStore.calculateCacheSize()
            uiStateFlow.update { it.copy(cacheSize = cacheSize) }
        }

        // Collects for the life of the scope and mirrors every auth change into the state.
        viewModelScope.launch(actionHandler) {
            repository.authState.collect { authState ->
                uiStateFlow.update { it.copy(authState = authState) }
            }
        }
    }

    /** The in-app language, read again on every resume ([ImageCacheManager.refreshLocale]). */
    fun refreshAppLanguage() {
        uiStateFlow.update { it.copy(appLanguage = logger.refreshLocale()) }
    }

    /**
     * Empties the caches (`CacheSizeLambda` case 2); the size then shows as a fixed zero instead
     * of being read again.
     */
    fun clearCache() {
        viewModelScope.launch(actionHandler) {
            settingsStore.clearCache()
            uiStateFlow.update { it.copy(cacheSize = "0.00MB") }
        }
    }

    /**
     * Signs out as the main screen's `clearUserData` does: the room's seat state is reset, the
     * user read again, the stored tokens dropped and the state set logged out with no reason
     * (the main screen then shows a guest); the screen is told to return home.
     */
    fun logout() {
        viewModelScope.launch(actionHandler) {
            uiStateFlow.update { it.copy(loading = true) }
            configProvider.resetState()
            userRepository.refresh()
            repository.clear()
            repository.updateAuthState(LoggedOutState(null))
            uiStateFlow.update { it.copy(loading = false) }
            eventChannel.send(ReturnHome)
        }
    }

    /** Copies the user id and says so. */
    fun copyUidToClipboard(context: Context, uid: String) {
        context.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("uid", uid))
        Toast.makeText(context, R.string.copy_success, Toast.LENGTH_SHORT).show()
    }
}
