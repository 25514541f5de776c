package unnamed

/**
 * What the system settings screen tells its fragment once (`SystemSettingsEventCollector` reads
 * it as `SystemSettingsEvent`): a failure's message ([ServerResponseFailure]).
 */
sealed interface SettingsEvent

/** [ServerResponseFailure]'s supertype: the settings screen's event. */
typealias RequestFailureState = SettingsEvent
