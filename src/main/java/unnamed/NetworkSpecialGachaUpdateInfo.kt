package unnamed

import kotlinx.serialization.Serializable
import java.time.LocalDateTime

/**
 * 魔盒配置数据
 */

@Serializable
data class NetworkSpecialGachaUpdateInfo(
    val hasGacha: Boolean? = null,
    @Serializable(with = LocalDateTimeSerializer::class)
    val endTime: LocalDateTime? = null
)
