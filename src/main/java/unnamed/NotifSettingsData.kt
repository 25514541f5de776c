/*
 * Serializable pairing of an optional push switch with the notification settings.
 */
package unnamed

import com.pk.data.network.response.NotifSettings

@Serializable2
data class NotifSettingsData(
    val pushNotifSwitch: Boolean?,
    val settings: NotifSettings
)
