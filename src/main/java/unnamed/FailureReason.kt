package unnamed

/** The kind that PkCreateFailed and PkCreatedEvent belong to. */
interface FailureReason
