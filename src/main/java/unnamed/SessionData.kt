package unnamed

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * 会话数据
 */
@Serializable
data class SessionData(
    val sessionDetails: SessionDetails,
    val backgroundTime: BackgroundTime? = null,
    val processDataMap: Map<String, @Contextual Any>? = null
)
