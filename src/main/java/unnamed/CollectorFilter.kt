/*
 * Forwards an AuthEvent to the wrapped collector only if it passes the filter that mode selects.
 * Mode 0 keeps events whose userId equals the signed-in user's id. Any other mode drops events
 * whose platform is ANDROID (ignoring case) and whose deviceId matches this device.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

class CollectorFilter(
    val upstream: FlowCollector2,
    val source: RemoteDataSource,
    val mode: Int
) : FlowCollector2 {

    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            val eventUserId = (value as AuthEvent).userId
            // With no current auth data this is null, so only events whose userId is also null
            // pass.
            val currentUserId = source.appState.currentAuthData()?.userId
            if (eventUserId == currentUserId) {
                upstream.emit(value)
            }
        } else {
            val event = value as AuthEvent
            if (!event.platform.equals("ANDROID", ignoreCase = true) || event.deviceId != DeviceInfo.deviceId(source.config)) {
                upstream.emit(value)
            }
        }
    }


}
