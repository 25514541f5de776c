package unnamed

import androidx.lifecycle.ViewModel
import com.pk.data.db.AppRoomDatabase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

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
    private val sessionInfo: LongListBuilder,
    currentEnv: String,
    private val settingsStore: CacheRepository,
    private val networkClient: ChatApi,
    private val configProvider: SeatApi,
    val logger: ImageCacheManager,
    private val clock: CacheProvider,
    private val analytics: AnalyticsTracker,
    appSettings: AppSettings,
    urlBuilder: UrlBuilder,
    actionScope: ActionScope
) : ViewModel() {
    private val uiStateFlow: MutableStateFlow<SystemSettingsUiState>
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
    val eventFlow: Flow<SettingsEvent> = eventChannel.receiveAsFlow()
    private val actionHandler =
        CoroutineErrorHandler2(
            this,
            actionScope,
        )

    init {
        val termOfServiceUrl = urlBuilder.inviteUrl()
        val privacyPolicyUrl = urlBuilder.profileUrl()
        // The EULA link depends on the current session and may be absent, so a null value is
        // passed through to the resolver.
        val eulaUrl = urlBuilder.resolveUrl(urlBuilder.currentSession()?.nativeLinkData?.eulaUrl)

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
                    authState = AuthState.UNKNOWN,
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
        launchScoped {
            val cacheSize = settingsStore.calculateCacheSize()
            updateState { copy(cacheSize = cacheSize) }
        }

        // Collects for the life of the scope and mirrors every auth change into the state.
        launchScoped {
            repository.authState.collect { authState ->
                updateState { copy(authState = authState) }
            }
        }
    }
}
