package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The announcement store (binding 86) that AnnouncementOverlayManager is built with: announcements
 * posted here are queued for showing.
 */
class ChannelSource {
    val floating = MutableSharedFlow<ItemModel2>(extraBufferCapacity = 128)
    val marquee = MutableSharedFlow<GameEventFlow>(extraBufferCapacity = 128)
}
