/*
 * Logs one error message made of prefix, then id, then message.
 */
package unnamed

object ErrorLogger {
    fun reportMissing(id: Int, message: String, prefix: String) {
        AppLogger.error(prefix + id + message)
    }
}
