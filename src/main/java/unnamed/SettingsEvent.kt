package unnamed

/**
 * What the system settings screen tells its fragment once (`SystemSettingsEventCollector` reads
 * it as `SystemSettingsEvent`): a failure's message ([ServerResponseFailure]), or [ReturnHome].
 */
sealed interface SettingsEvent

/** Signed out: back to the main screen's home. */
data object ReturnHome : SettingsEvent

typealias SystemSettingsEvent = SettingsEvent

/** [ServerResponseFailure]'s supertype: the settings screen's event. */
typealias RequestFailureState = SettingsEvent
