package unnamed

import com.pk.data.network.response.base.ApiDataResponse
import kotlinx.serialization.Serializable

/**
 * A socket payload whose result is wrapped once more: the answer sits under data.data.
 */
@Serializable
data class ResponseBody<T>(val data: ApiDataResponse<T>)
