package unnamed

/** The kind that NoOpImpl belongs to. */
interface MarkerInterface
