/*
 * Fetches a config into a shared holder, passes a DataInitializer to every callback stored on the
 * handle, clears that store, then sets the flag under the mutex before returning the config, its
 * hash and a count.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun collectSuspendLambda(instance: TaskRunner2, handle: MultiRoleHolder2): CollectResult {

    val mutex = Mutex()
    val flag = ConditionFlag()
    val holder : MutableRef<Config2?>

    holder = MutableRef()
    holder.value = instance.fetch(true).config

    DataInitializer(mutex, flag, holder, instance).also { c ->
        handle.store?.forEach {
            it(c)
        }

        handle.store = null

        mutex.withLock {
            flag.value = true
        }
    }

    return CollectResult(holder.value, holder.value.hashCode(), instance.counter().count())
}
