package unnamed

import com.pk.data.network.response.RoomHourlyRankingData
import com.pk.data.network.response.base.ApiDataResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.GET

/**
 * The voice rooms' hourly ranking that [JoinRoomTracker] follows (no API of the tree lists it; the
 * path is this build's, beside the room's gift rank): today's hourly list, the signed-in user's
 * nickname gradient and the user's own entries of the current hour.
 */
interface HourlyRankingApi {
    @GET("/api/voice_room/v1/hourly_ranking")
    suspend fun getHourlyRanking(): ApiDataResponse<HourlyRankingList>
}

@Serializable
data class HourlyRankingList(
    @SerialName("hourly_list") val hourlyList: List<RoomHourlyRankingData>,
    @SerialName("name_gradient_color") val nameGradientColor: List<String>? = null,
    @SerialName("current_user_hourly_list") val currentUserHourlyList: List<RoomHourlyRankingData>? = null,
)
