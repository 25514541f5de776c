/*
 * A suspend function object that forwards its stored key, request and timeout to
 * cache.saveAndNotify.
 */
package unnamed

class SuspendInvokeAction(
    val cache: CacheStore,
    val key: String,
    val request: RequestOptions,
    val timeout: Long
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        cache.saveAndNotify(key, request, timeout)
    }
}
