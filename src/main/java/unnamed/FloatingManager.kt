package unnamed

/**
 * The floating-window manager is the announcement overlay manager (the voice room's screen takes
 * it under the field name floatingManager); it also shows the voice room's floating window.
 */
typealias FloatingManager = AnnouncementOverlayManager
