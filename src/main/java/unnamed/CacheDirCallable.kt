/*
 * Returns the application context's cache directory each time the callable runs.
 */
package unnamed

import java.io.File
import java.util.concurrent.Callable

class CacheDirCallable : Callable<File> {
    override fun call(): File = ContextProvider3.applicationContext.cacheDir
}
