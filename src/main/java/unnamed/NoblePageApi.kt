package unnamed

import com.pk.data.network.response.base.ApiDataResponse
import retrofit2.http.GET

/**
 * The noble page: `NobleApi`'s page endpoint (that interface stays out: its other calls' types
 * have no file).
 */
interface NoblePageApi {
    @GET("/api/noble/v2/info")
    suspend fun getNobleInfo(): ApiDataResponse<NetworkNoblePageInfo>
}
