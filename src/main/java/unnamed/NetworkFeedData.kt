/*
 * Serializable network model of a single feed post. It maps snake_case JSON keys onto properties
 * and routes the top, creation time, status and lock fields through custom serializers. No
 * property has a default value, so under strict Json settings every key must be present, while
 * nullable properties also accept a JSON null. Value equality, hashing and toString cover all
 * sixteen fields in declaration order.
 */
package unnamed

import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.DateTimeSerializer
import com.pk.data.serialize.FeedStatus

import com.pk.data.serialize.FeedStatusSerializer
import com.pk.data.serialize.NullableBooleanSerializer
import java.time.LocalDateTime

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class NetworkFeedData(
    val id: String,
    val content: String,
    @Serializable(with = BooleanSerializer::class) @SerialName("top") val isTop: Boolean,
    @SerialName("is_liked") val isLiked: Boolean,
    @SerialName("likes") val likeAmount: Int,
    @SerialName("is_followed") val isFollowed: Boolean?,
    @Serializable(with = DateTimeSerializer::class) @SerialName("create_time") val createTime: LocalDateTime,
    @SerialName("medias") val mediaDataList: List<NetworkMediaData>,
    @SerialName("user") val feedUserData: NetworkFeedUserData,
    @SerialName("skill") val feedSkillData: NetworkFeedSkillData?,
    @SerialName("liked_users") val likedUserList: List<NetworkSimpleLikedUserData>?,
    @Serializable(with = FeedStatusSerializer::class) val status: FeedStatus?,
    @SerialName("comment_count") val commentCount: Int?,
    @SerialName("hot_comment") val hotComment: NetworkHotCommentData?,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_locked") val isLocked: Boolean?,
    @SerialName("unlock_price") val unlockPrice: Int?
) {
    /**
     * The list fields use List equality, so two posts with the same media or liked users in a
     * different order are not equal.
     */
    override fun equals(other: Any?) = this === other || (other is NetworkFeedData &&
            id == other.id &&
            content == other.content &&
            isTop == other.isTop &&
            isLiked == other.isLiked &&
            likeAmount == other.likeAmount &&
            isFollowed == other.isFollowed &&
            createTime == other.createTime &&
            mediaDataList == other.mediaDataList &&
            feedUserData == other.feedUserData &&
            feedSkillData == other.feedSkillData &&
            likedUserList == other.likedUserList &&
            status == other.status &&
            commentCount == other.commentCount &&
            hotComment == other.hotComment &&
            isLocked == other.isLocked &&
            unlockPrice == other.unlockPrice)

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + content.hashCode()
        result = result * 31 + isTop.hashCode()
        result = result * 31 + isLiked.hashCode()
        // likeAmount is a plain Int, so it is added directly as its own hash.
        result = result * 31 + likeAmount
        // A null nullable field contributes 0, so two instances that are both null there stay
        // consistent with equals.
        result = result * 31 + (isFollowed?.hashCode() ?: 0)
        result = result * 31 + createTime.hashCode()
        result = result * 31 + mediaDataList.hashCode()
        result = result * 31 + feedUserData.hashCode()
        result = result * 31 + (feedSkillData?.hashCode() ?: 0)
        result = result * 31 + (likedUserList?.hashCode() ?: 0)
        result = result * 31 + (status?.hashCode() ?: 0)
        result = result * 31 + (commentCount?.hashCode() ?: 0)
        result = result * 31 + (hotComment?.hashCode() ?: 0)
        result = result * 31 + (isLocked?.hashCode() ?: 0)
        result = result * 31 + (unlockPrice?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "NetworkFeedData(id=$id, content=$content, isTop=$isTop, isLiked=$isLiked, likeAmount=$likeAmount, " +
                "isFollowed=$isFollowed, createTime=$createTime, mediaDataList=$mediaDataList, " +
                "feedUserData=$feedUserData, feedSkillData=$feedSkillData, likedUserList=$likedUserList, " +
                "status=$status, commentCount=$commentCount, hotComment=$hotComment, " +
                "isLocked=$isLocked, unlockPrice=$unlockPrice)"
}
