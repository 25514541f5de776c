/*
 * Screen state: loading flag, nullable fetched settings, three anonymity toggles and an optional
 * error-dialog message.
 */
package unnamed

import com.pk.data.network.response.NobleSettings

data class NobleSettingUiState(
    val loading: Boolean,
    val remoteNobleSettings: NobleSettings?,
    val anonymousVisitPlayerEnabled: Boolean,
    val anonymousEnterRoomEnabled: Boolean,
    val anonymousNobleEnabled: Boolean,
    val errorDialogMessage: String?
)
