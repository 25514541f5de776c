package unnamed

/**
 * The announcement store (binding 86) that AnnouncementOverlayManager is built with.
 */
class ChannelSource
