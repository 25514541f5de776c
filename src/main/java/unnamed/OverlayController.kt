package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The announcement queue (binding 87) that AnnouncementOverlayManager is built with: whether
 * announcements may be shown over the app now.
 */
class OverlayController {
    val overlayAllowed = MutableStateFlow(true)
}
