package observer

import unnamed.AppLogger

/** Keeps the class name of the screen's top overlay fragment (null when none is shown). */
class TopFragmentChangeObserver {
    var topFragment: String? = null
        private set

    fun onTopFragmentChanged(className: String?) {
        topFragment = className
        AppLogger.debug("top fragment $className")
    }
}
