package events

/**
 * What the streamer console asks its activity to do (StreamerActivity.handleUiEvent). The
 * branches whose screens have no file (subscribers, member management, panel, streamer info,
 * guardian, page) stand in StreamerActivity.2.kt, with their events.
 */
sealed interface StreamerEvent {
    data class OpenWeb(val url: String) : StreamerEvent
    data class ShowProfile(val id: String, val name: String) : StreamerEvent
    data object Close : StreamerEvent
    data object OpenCharge : StreamerEvent
}
