package unnamed

import com.pk.data.network.response.NetworkNicknameStyle
import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import com.pk.data.serialize.DateTimeSerializer as LocalDateTimeSerializer

/**
 * Wire model of a comment on a feed; createTime needs the custom serializer because
 * kotlinx.serialization has no built-in LocalDateTime support.
 */
@Serializable
data class NetworkHotCommentData(
    val feedId: String,
    val commentId: String,
    val userId: String,
    val userName: String,
    val nicknameStyle: NetworkNicknameStyle?,
    val avatar: String,
    val content: String,
    val mentions: List<NetworkMention>?,
    val likeAmount: Int,
    val isLiked: Boolean,
    @Serializable(LocalDateTimeSerializer::class)
    val createTime: LocalDateTime
)
