package unnamed

/**
 * The announcement queue (binding 87) that AnnouncementOverlayManager is built with.
 */
class OverlayController
