/*
 * Retrofit interface for the voice-room gacha endpoints: fetching the gacha list, per-price
 * accumulation and resource zip info, buying a gacha and opening a treasure box, all as suspend
 * calls.
 */
package unnamed

import com.pk.data.network.request.BuyGachaRequest
import com.pk.data.network.request.OpenGachaTreasureBoxRequest
import com.pk.data.network.response.NetworkGachaAccumulation
import com.pk.data.network.response.NetworkGacha
import com.pk.data.network.response.NetworkGachaPrize
import com.pk.data.network.response.base.ApiDataArrayResponse
import com.pk.data.network.response.base.ApiDataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface GachaApi {
    /**
     * The price fills the {price} path segment, so 100 requests /api/voice_room/v2/gacha_acc/100.
     */
    @GET("/api/voice_room/v2/gacha_acc/{price}")
    suspend fun fetchGachaByPrice(
        @Path("price") price: Int,
    ): Result<ApiDataResponse<NetworkGachaAccumulation>>

    /**
     * Unlike the three GET calls, the two POSTs return the response without a Result wrapper, so a
     * failed call surfaces as an exception thrown from the suspend call.
     */
    @POST("/api/voice_room/v1/gacha")
    suspend fun buyGacha(
        @Body request: BuyGachaRequest,
    ): ApiDataResponse<NetworkGachaPrize>

    @GET("/api/voice_room/v3/gacha")
    suspend fun fetchGacha(): Result<ApiDataArrayResponse<NetworkGacha>>

    @POST("/api/voice_room/v1/treasure_box")
    suspend fun openTreasureBox(
        @Body request: OpenGachaTreasureBoxRequest,
    ): ApiDataResponse<NetworkGachaPrize>

    @GET("/api/voice_room/v1/gacha_ui/resources/zip")
    suspend fun fetchGachaResourcesZip(): Result<ApiDataResponse<NetworkGachaResourceInfo>>
}
