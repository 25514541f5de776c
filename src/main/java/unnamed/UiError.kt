package unnamed

/** The error the quick-order screen shows (ContentState.error); no file shows more of it. */
interface UiError
