/*
 * Continuation-like callback interface whose result is passed untyped as Any?.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface Continuation2<in T> {
    public val context: CoroutineContext

    public fun resumeWith(result: Any?)
}
