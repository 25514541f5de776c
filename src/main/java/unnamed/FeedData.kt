/*
 * Holds one feed entry for display: text, author, media, likes and liked users, comment count,
 * lock state and unlock price, plus nullable skill, status and hot comment.
 */
package unnamed

import com.pk.data.network.response.SimpleLikedUserData
import com.pk.data.serialize.FeedStatus
import java.time.LocalDateTime

data class FeedData(
    val id: String,
    val content: String,
    val isTop: Boolean,
    val isLiked: Boolean,
    val likeAmount: Int,
    val isFollowed: Boolean,
    val createTime: LocalDateTime,
    val mediaDataList: List<MediaData>,
    val feedUserData: FeedUser,
    val feedSkillData: FeedSkill?,
    val likedUserList: List<SimpleLikedUserData>,
    val status: FeedStatus?,
    val commentCount: Int,
    val hotComment: HotComment?,
    val isLocked: Boolean,
    val unlockPrice: Int,
)
