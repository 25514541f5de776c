package unnamed

import com.pk.data.serialize.DateTimeSerializer
import com.pk.data.serialize.NullableBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDateTime

/**
 * 魔盒配置数据
 */

@Serializable
data class NetworkSpecialGachaUpdateInfo(
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("has_gacha") val hasGacha: Boolean? = null,
    @Serializable(with = DateTimeSerializer::class)
    @SerialName("end_time") val endTime: LocalDateTime? = null
)
