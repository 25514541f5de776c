/*
 * Applies updates to the held data only while initialization is unfinished, under a mutex. Each
 * update transforms the current value and, when the result differs, migrates it before storing it.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DataInitializer<T : Any>(
    @JvmField val dataStore: Mutex,
    @JvmField val initState: ConditionFlag,
    @JvmField val dataHolder: MutableRef<T>,
    @JvmField val migration: TaskRunner2
) {

    suspend fun updateData(
        transform: MultiCoroutineLambda
    ): T = dataStore.withLock {
        check(!initState.initialized) {
            "InitializerApi.updateData should not be called after " +
                "initialization is complete."
        }

        val currentState = dataHolder.value
        val newData = transform(currentState)
        // Migration runs before the assignment, so if it throws, the held value stays as it was.
        if (newData != dataHolder.value) {
            migration.migrate(newData, initDataFromCallerContext = false)
            dataHolder.value = newData
        }

        dataHolder.value
    }
}
