package unnamed

/**
 * An event for the analytics sinks; AnalyticsInitializer routes each subtype to its sink.
 */
interface AnalyticsEvent
