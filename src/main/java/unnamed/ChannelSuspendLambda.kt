/*
 * Suspend lambda that loads owner's primaryStore when variant is 0 and its secondaryStore for
 * every other variant.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ChannelSuspendLambda(val owner: ServiceHost, val variant: Int): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when(variant) {
            0 -> owner.services.primaryStore.load()
            else -> owner.services.secondaryStore.load()
        }
    }
}
