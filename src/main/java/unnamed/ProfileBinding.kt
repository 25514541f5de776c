package unnamed

/**
 * What the activity-retained component (Module.profileBindingProvider) hands to the view models of
 * ComponentProvider cases 76 and 77, one per activity, so the two share it. Neither the cases nor
 * any screen reads a member of it.
 */
class ProfileBinding
