package unnamed

import com.pk.data.network.response.GiftData
import com.pk.data.serialize.DateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A gift table of GiftApi: the gifts to preload (`/api/gift/v1/preload`) or the gifts taken off
 * sale (`/api/gift/v1/unset`), as of [updateTime]. Same fields as the Moshi
 * GiftPreloadTableResponse.
 */
@Serializable
data class SettingsData(
    @Serializable(with = DateTimeSerializer::class) @SerialName("update_time") val updateTime: LocalDateTime,
    @SerialName("detail") val items: List<GiftData>,
)
