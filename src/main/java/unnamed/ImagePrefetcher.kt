package unnamed

/**
 * What ImageFetcher (AppComponent binding 59) is handed out as, to the notification worker.
 */
interface ImagePrefetcher
