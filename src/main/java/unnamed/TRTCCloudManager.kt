/*
 * Lazily creates and shares one TRTCCloud instance and counts room entries and exits for logging.
 * enterRoom2 obtains the cloud, applies the caller's configuration, then enters the room; exitRoom
 * leaves the room without creating a cloud.
 */
package unnamed

import android.content.Context
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class TRTCCloudManager(
        private val context: Context,
        private val dispatchers: AppCoroutineDispatchers) {

    /**
     * Raised by enterRoom2 and lowered by exitRoom; here it is only used for logging.
     */
    val enterCount = AtomicInteger(0)
    private val mutex = Mutex()
    var cloud: TRTCCloud? = null

    suspend fun initCloud() {
        withContext(dispatchers.main) {
            getOrCreateCloud()
        }
    }

    suspend fun enterRoom2(params: TRTCCloudDef.TRTCParams, scene: Int, block: TRTCCloud?.() -> Unit) {
        val count = enterCount.incrementAndGet()
        AppLogger.info("enterRoom count: $count")

        val c = getOrCreateCloud()
        // The block configures the cloud before enterRoom is called.
        c.block()
        c.enterRoom(params, scene)
    }

    fun exitRoom() {
        val count = enterCount.decrementAndGet()
        AppLogger.info("exitRoom count: $count")
        cloud?.exitRoom()
    }

    suspend fun getOrCreateCloud(): TRTCCloud {
        // The mutex stops concurrent callers from creating the instance twice; creation itself
        // runs on the io dispatcher.
        mutex.withLock {
            if (cloud == null) {
                AppLogger.debug("create TRTCCloud.sharedInstance")
                cloud = withContext(dispatchers.io) {
                    TRTCCloud.sharedInstance(context)
                }
            }
            return requireNotNull(cloud)
        }
    }
}
