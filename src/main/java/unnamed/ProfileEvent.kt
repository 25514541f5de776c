package unnamed

/** The one-off events of the my-profile screen. */
interface ProfileEvent
