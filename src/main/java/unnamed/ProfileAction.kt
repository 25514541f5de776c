package unnamed

/** The kind that AddMember belongs to. */
interface ProfileAction
