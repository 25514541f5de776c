/*
 * Serializable response wrapper with a generic data payload, extending ApiErrorResponse.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.pk.data.network.response.base.ApiDataResponse")
data class ApiDataResponse<T>(
    val data: T
) : ApiErrorResponse()
