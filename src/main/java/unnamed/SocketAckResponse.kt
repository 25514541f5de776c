package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The ack every socket request gets: code 0 is success.
 */
@Serializable
class SocketAckResponse(
    @JvmField @SerialName("code") val code: Int = 0,
    @JvmField @SerialName("msg") val message: String? = null,
)

/**
 * Decodes the text, or answers null (passing the failure to onError) when it does not decode.
 */
fun <T> Json.decodeOrNull(serializer: DeserializationStrategy<T>, string: String, onError: ((Throwable) -> Unit)?): T? =
    try {
        decodeFromString(serializer, string)
    } catch (e: Exception) {
        AppLogger.warn(e, "decode failed")
        onError?.invoke(e)
        null
    }
