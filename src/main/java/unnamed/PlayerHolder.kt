package unnamed

import android.content.Context
import com.tencent.live2.V2TXLivePlayer

/**
 * Holds the player of a voice room's CDN stream: on the CDN route the room's audio comes from it
 * (RoomAccessor pauses, resumes and releases it).
 */
class PlayerHolder(val context: Context) {

    var player: V2TXLivePlayer? = null

    fun release() {
        player?.stopPlay()
        player = null
    }
}
