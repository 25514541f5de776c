/*
 * Loads the notification switch settings from NotificationSwitchApi when the view model is
 * created, and sends each switch change back through it. The server's latest answer is kept in
 * settings. After every load or update, refreshState turns that answer into the
 * NotifSettingsUiState exposed as uiState, so the screen shows server values rather than its own
 * toggles. Any exception in these coroutines becomes a ToastError event on uiEvent.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.NotifSettings
import com.pk.data.network.response.NotifSettingsData
import com.pk.data.network.response.NotifSettingsRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NotifSettingsViewModel(
    val repository: NotificationSwitchApi
) : ViewModel() {

    /**
     * The last settings returned by the server. It is null until the first load succeeds, and it
     * keeps its value when a load or update fails.
     */
    var settings: NotifSettingsData? = null

    /**
     * isEmpty stays true, with every switch off, until refreshState first runs with loaded
     * settings.
     */
    val state = MutableStateFlow(
        NotifSettingsUiState(
            isEmpty = true,
            pushSwitchOn = false,
            orderDispatchSwitchOn = false,
            visitorSwitchOn = false,
            feedSwitchOn = false,
            voiceRoomDispatchSwitchOn = false,
            newFollowerSwitchOn = false,
            vibrationSwitchOn = false,
        )
    )
    val uiState = state.asStateFlow()
    val events = Channel<NotifSettingsUiEvent>(Channel.BUFFERED)
    val uiEvent = events.receiveAsFlow()

    /**
     * Handles failures from the coroutines launched below. A null message becomes an empty toast
     * text, and trySend never suspends.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        events.trySend(NotifSettingsUiEvent.ToastError(throwable.message.orEmpty()))
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            // The field must be set before refreshState runs, because refreshState reads it and
            // does nothing while it is null.
            settings = repository.getSwitch().data
            refreshState()
        }
    }

    // Every single switch reads as off while the push notification switch is off.
    fun refreshState() {
        val settings = settings ?: return
        val notifSettings: NotifSettings = settings.settings
        // A null switch counts as off: with pushNotifSwitch true and feedSwitch null, feedSwitchOn
        // is false.
        val pushOn = settings.pushNotifSwitch == true
        state.update { current ->
            current.copy(
                isEmpty = false,
                pushSwitchOn = pushOn,
                orderDispatchSwitchOn = pushOn && notifSettings.orderDispatchSwitch == true,
                visitorSwitchOn = pushOn && notifSettings.visitorSwitch == true,
                feedSwitchOn = pushOn && notifSettings.feedSwitch == true,
                voiceRoomDispatchSwitchOn = pushOn && notifSettings.voiceRoomDispatchSwitch == true,
                newFollowerSwitchOn = pushOn && notifSettings.newFollowerSwitch == true,
                vibrationSwitchOn = pushOn && notifSettings.vibrationSwitch == true,
            )
        }
    }

    // The screen's switches (NotifSettingsFragment): each change is sent alone, and the settings
    // the server answers with are shown; a failure is a toast, as for the load.
    fun onPushNotifCheckChange(checked: Boolean) = update(NotifSettingsRequest(pushNotifSwitch = checked))

    fun onOrderDispatchCheckChange(checked: Boolean) = update(NotifSettingsRequest(orderDispatchSwitch = checked))

    fun onVisitorCheckChange(checked: Boolean) = update(NotifSettingsRequest(visitorSwitch = checked))

    fun onFeedCheckChange(checked: Boolean) = update(NotifSettingsRequest(feedSwitch = checked))

    fun onVoiceRoomDispatchCheckChange(checked: Boolean) = update(NotifSettingsRequest(voiceRoomDispatchSwitch = checked))

    fun onNewFollowerCheckChange(checked: Boolean) = update(NotifSettingsRequest(newFollowerSwitch = checked))

    fun onVibrationCheckChange(checked: Boolean) = update(NotifSettingsRequest(vibrationSwitch = checked))

    /**
     * Each call launches its own coroutine, so whichever response finishes last sets settings and
     * the shown state.
     */
    private fun update(request: NotifSettingsRequest) {
        viewModelScope.launch(exceptionHandler) {
            settings = repository.updateSwitch(request).data
            refreshState()
        }
    }
}
