/*
 * On any error, disposes the handle of every handler in the array, in array order.
 */
package unnamed

class DisposeHandlersOnCancel(val handlers: Array<DisposeHandler>) : ErrorCallback {
    override fun onError(cause: Throwable) {
        disposeAll()
    }

    fun disposeAll() {
        for (handler in handlers) {
            handler.handle.dispose()
        }
    }

    override fun toString(): String = "DisposeHandlersOnCancel[$handlers]"
}
