package unnamed

/**
 * A popup that MainActivity shows while resumed, one after another; MainActivity.handlePopupTask
 * runs each and returns when it is done.
 */
sealed interface PopupTask
