/*
 * Builds the TRTC room entry parameters from a room config and the current user's id. The user id
 * is loaded from the repository with a ten-second limit. The role and the stream id depend on
 * whether the config marks the user as the room owner, and a fixed JSON business option is
 * attached.
 */
package unnamed

import com.pk.data.network.response.RoomConfig
import com.tencent.trtc.TRTCCloudDef
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import kotlin.time.Duration.Companion.seconds

class EventHandler(val repository: UserRepository) {

    suspend fun createTrtcParams(rtcInfo: RoomConfig): TRTCCloudDef.TRTCParams? {
        val params = TRTCCloudDef.TRTCParams()

        AppLogger.debug("createRoomParam")
        params.strRoomId = rtcInfo.roomId
        params.userSig = rtcInfo.sdkSignature
        params.sdkAppId = rtcInfo.sdkAppId
        val userId = withTimeoutOrNull(10.seconds) { repository.loadWithFallback().id }

        if (userId == null) {
            // error throws an IllegalStateException, so the shown code never returns null from
            // this method.
            error("failed to get user me")
        }
        params.userId = userId
        val isOwner = rtcInfo.isOwner
        // Owners enter as anchor and everyone else as audience.
        params.role = if (isOwner) TRTCCloudDef.TRTCRoleAnchor else TRTCCloudDef.TRTCRoleAudience

        AppLogger.debug("sdkAppId ${params.sdkAppId}, userId $userId, isOwner $isOwner")

        val unicloudParams = JSONObject().apply {
            put("pure_audio_push_mod", 1)
        }
        val businessParams = JSONObject().apply {
            put("Str_uc_params", unicloudParams)
        }
        // The audio push option travels as a JSON string, nested under the "Str_uc_params" key.
        params.businessInfo = businessParams.toString()


        // Only owners get a stream id; for others the field keeps the TRTCParams default.
        if (rtcInfo.isOwner) {
            params.streamId = rtcInfo.streamId
        }
        return params
    }
}
