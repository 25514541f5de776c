package unnamed

/** The kind that RefreshGame belongs to. */
interface ShareEvent
