/*
 * Decodes a comment from a network response. It maps snake_case keys such as post_id, favor_count
 * and create_time onto fields such as feedId, likeAmount and createTime.
 */
package unnamed

import com.pk.data.network.response.NetworkNicknameStyle
import java.time.LocalDateTime
import com.pk.data.serialize.BooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.pk.data.serialize.DateTimeSerializer as LocalDateTimeSerializer

/**
 * No field has a default value, so by default each key must appear in the input. Only
 * nicknameStyle and mentions may be null. is_favor is read through BooleanSerializer, and
 * create_time through DateTimeSerializer into a LocalDateTime.
 */
@Serializable
data class NetworkHotCommentData(
    @SerialName("post_id")
    val feedId: String,
    @SerialName("comment_id")
    val commentId: String,
    @SerialName("user_id")
    val userId: String,
    @SerialName("user_name")
    val userName: String,
    @SerialName("nickname_style")
    val nicknameStyle: NetworkNicknameStyle?,
    @SerialName("user_avatar")
    val avatar: String,
    val content: String,
    val mentions: List<NetworkMention>?,
    @SerialName("favor_count")
    val likeAmount: Int,
    @SerialName("is_favor")
    @Serializable(with = BooleanSerializer::class)
    val isLiked: Boolean,
    @Serializable(LocalDateTimeSerializer::class)
    @SerialName("create_time")
    val createTime: LocalDateTime
)
