package unnamed

/**
 * A one-off event a view model sends to its screen (MainEventCollector hands them to the
 * activity); Loaded says the data the screen waits on has been read.
 */
interface ScreenEvent {
    object Loaded : ScreenEvent
}
