package unnamed

import timber.log.Timber

/**
 * The app logger: every message goes to Timber at the level its name says.
 */
object AppLogger {
    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun info(message: String, vararg args: Any?) = Timber.i(message, *args)

    fun warn(message: String, vararg args: Any?) = Timber.w(message, *args)

    fun error(message: String, vararg args: Any?) = Timber.e(message, *args)

    fun warn(t: Throwable) = Timber.w(t)

    fun warn(t: Throwable, message: String, vararg args: Any?) = Timber.w(t, message, *args)

    fun error(t: Throwable) = Timber.e(t)

    fun error(t: Throwable, message: String, vararg args: Any?) = Timber.e(t, message, *args)
}
