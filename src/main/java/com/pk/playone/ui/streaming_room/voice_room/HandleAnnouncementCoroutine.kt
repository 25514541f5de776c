/*
 * Shows one announcement from a voice room event as a floating overlay view. It returns early when
 * the activity disallows overlays or a red envelope game is playing, and otherwise picks the
 * floating manager call that matches the announcement subtype. After showing it, it hides the
 * announcement view once the view model's announcement channel has nothing more queued.
 */
package com.pk.playone.ui.streaming_room.voice_room

import announcement.Announcement
import unnamed.AppLogger

internal suspend fun handleAnnouncementCoroutine(event: VoiceRoomEvent, activity: VoiceRoomActivity) {
    // The event must be an AnnouncementEvent, since any other subtype makes this cast throw.
    val announcement = (event as VoiceRoomEvent.AnnouncementEvent).announcement
    AppLogger.debug("handle announcement $announcement")
    if (!activity.isAllowOverlay()) {
        AppLogger.debug("not allow overlay. ignore $announcement")
        return
    }
    if (activity.viewModel.uiState.redEnvelopeGameState is RedEnvelopeGameState.Playing) {
        AppLogger.debug("red envelop game is playing. don't show floating view $announcement")
        return
    }
    if (announcement is Announcement.Broadcast) {
        activity.floatingManager.showBroadcast(announcement)
    }
    else if (announcement is Announcement.Interactive) {
        activity.floatingManager.showInteractive(announcement, { activity.closeOverlay() })
    }
    else if (announcement is Announcement.Dispatch) {
        activity.floatingManager.showDispatch(announcement, activity.viewModel::onClickVoiceRoomDispatchAnnouncement)
    }
    else if (announcement is Announcement.Notice) {
        activity.floatingManager.showNotice(announcement)
    }
    else {
        AppLogger.debug("not handled for AnnounceInfo $announcement")
    }
    if (activity.viewModel.announcementChannel.isEmpty()) {
        AppLogger.debug("announcementChannel isEmpty. hideAnnouncement")
        activity.floatingManager.hideAnnouncement()
    }
}
