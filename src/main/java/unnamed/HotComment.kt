package unnamed

import com.pk.model.NicknameStyle
import java.time.LocalDateTime

/**
 * The comment shown under a feed post.
 */
data class HotComment(
    val feedId: String,
    val commentId: String,
    val userId: String,
    val userName: String,
    val nicknameStyle: NicknameStyle?,
    val avatar: String,
    val content: String,
    val likeAmount: Int,
    val isLiked: Boolean,
    val createTime: LocalDateTime,
)
