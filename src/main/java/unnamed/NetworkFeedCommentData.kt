package unnamed

import com.pk.data.network.response.NetworkNicknameStyle
import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.DateTimeSerializer
import com.pk.data.serialize.NullableBooleanSerializer
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A feed comment as the API sends it, with its replies (the wire form that
 * FeedCommentDataSerializer reads).
 */
@Serializable
data class NetworkFeedCommentData(
    @SerialName("post_id") val postId: String,
    @SerialName("comment_id") val commentId: String,
    @SerialName("parent_comment_id") val parentCommentId: String?,
    @SerialName("content") val content: String?,
    @SerialName("mentions") val mentions: List<String>?,
    @SerialName("user_id") val userId: String,
    @SerialName("user_name") val userName: String,
    @SerialName("nickname_style") val nicknameStyle: NetworkNicknameStyle?,
    @SerialName("user_avatar") val userAvatar: String,
    @SerialName("is_favor") @Serializable(with = BooleanSerializer::class) val isFavor: Boolean,
    @SerialName("favor_count") val favorCount: Int?,
    @SerialName("reply_count") val replyCount: Int?,
    @SerialName("create_time") @Serializable(with = DateTimeSerializer::class) val createTime: LocalDateTime,
    @SerialName("reply_comment") val replyComment: List<NetworkFeedCommentData>?,
    @SerialName("has_earlier") @Serializable(with = NullableBooleanSerializer::class) val hasEarlier: Boolean?,
    @SerialName("has_later") @Serializable(with = NullableBooleanSerializer::class) val hasLater: Boolean?,
)
