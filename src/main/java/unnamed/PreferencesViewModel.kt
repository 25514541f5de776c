package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import android.content.SharedPreferences
import kotlinx.coroutines.channels.Channel

class PreferencesViewModel(
    private val sessionRepository: SessionRepository,
    private val remoteService: AuthApi,
    private val localStore: OtpApi,
    private val eventSink: AuthStateHolder,
    private val analyticsTracker: UserRepository,
    private val preferences: SharedPreferences,
    private val configSource: AnalyticsTracker,
    private val sessionScope: EventHub,
    urlBuilder: UrlBuilder
) : ViewModel() {
    /**
     * The starting state is filled from the url builder, so the description and title exist before
     * either init job runs.
     */
    private val _uiState = MutableStates.wrap(
        AccountSetupUiState(
            usstDescription = urlBuilder.description(),
            ustTitle = urlBuilder.title()
        )
    )

    /**
     * UI state exposed to the UI.
     */
    val uiState: StateStream<AccountSetupUiState> = FlowUtils2.readOnly(_uiState)

    /**
     * Buffered events let the UI miss no one-shot signal while it is not collecting, and the send
     * call never waits for a collector.
     */
    private val _uiEvents = ChannelFactory.create(Channel.BUFFERED, 6, null)
    val uiEvents: EventFlow<Unit> =
        ComposeLayoutApplier.asFlow(_uiEvents)

    /**
     * Both jobs are started in the view model scope, so they are cancelled together when the view
     * model is cleared.
     */
    init {
        val context = CoroutineUtils.defaultContext
        CoroutineUtils.launchIn(
            viewModelScope,
            context,
            ViewModelTask(this, null, 1)
        )
        CoroutineUtils.launchIn(
            viewModelScope,
            context,
            ViewModelStep(this, null, 7)
        )
    }
}
