package unnamed

import kotlinx.serialization.Serializable
import com.pk.data.network.request.FeedMedia as MediaList

/**
 * 发布内容可整活技能信息
 * */
@Serializable
data class FeedPublishRequest(
    val skillId: Int? = null,
    val content: String? = null,
    val mediaList: List<MediaList>? = null,
    val isLocked: Boolean = false, // 是否锁定
)
