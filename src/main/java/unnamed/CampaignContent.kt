/*
 * Converts network posts to display models in one pass. toFeedData copies the post and hands the
 * author to toFeedUser, which hands the badges on to toUserBadge. Nickname styles, online status
 * and gender go through ProfileMapper. The object keeps no state, so each call builds new objects
 * from its input alone.
 */
package unnamed

import com.pk.data.network.response.SimpleLikedUserData
import com.pk.data.serialize.DecorationCategory
import com.pk.model.Badge
import com.pk.model.DecorationMeta
import com.pk.model.NobleBadge
import com.pk.model.UserBadge
import com.pk.data.repository.user.UserBadge as NetworkUserBadge

/**
 * The feed mapper: a post as the network sends it to the FeedData the feed screens show. Absent
 * counts and flags become 0 and false.
 */
object CampaignContent {
    /**
     * A missing liked-user list becomes empty, but a missing skill or hot comment stays null
     * rather than getting a default. mediaDataList is mapped directly, with no null fallback.
     */
    fun toFeedData(feed: NetworkFeedData): FeedData = FeedData(
        id = feed.id,
        content = feed.content,
        isTop = feed.isTop,
        isLiked = feed.isLiked,
        likeAmount = feed.likeAmount,
        isFollowed = feed.isFollowed ?: false,
        createTime = feed.createTime,
        mediaDataList = feed.mediaDataList.map { MediaData(it.mediaType, it.width, it.height, it.path, it.videoUrl) },
        feedUserData = toFeedUser(feed.feedUserData),
        feedSkillData = feed.feedSkillData?.let { FeedSkill(it.id, it.userSkillId, it.diamond, it.name, it.unit, it.tagIcon) },
        likedUserList = feed.likedUserList.orEmpty().map { SimpleLikedUserData(it.userId, it.nickname) },
        status = feed.status,
        commentCount = feed.commentCount ?: 0,
        hotComment = feed.hotComment?.let {
            // The comment's nickname style is converted only when present. Its other fields are
            // passed in the order HotComment's constructor takes them.
            HotComment(
                it.feedId, it.commentId, it.userId, it.userName, it.nicknameStyle?.let(ProfileMapper::toNicknameStyle),
                it.avatar, it.content, it.likeAmount, it.isLiked, it.createTime,
            )
        },
        isLocked = feed.isLocked ?: false,
        unlockPrice = feed.unlockPrice ?: 0,
    )

    /**
     * The post's decorations come as bare ids, without their category.
     */
    private fun toFeedUser(user: NetworkFeedUserData): FeedUser = FeedUser(
        userId = user.userId,
        nickname = user.nickname,
        nicknameStyle = user.nicknameStyle?.let(ProfileMapper::toNicknameStyle),
        avatar = user.avatar,
        birthday = user.birthday,
        online = ProfileMapper.toOnlineStatus(user.online),
        gender = ProfileMapper.toGender(user.gender)!!,
        userBadge = toUserBadge(user.userBadge),
        isTodayBirthday = user.isTodayBirthday ?: false,
        decorationMetas = user.decorationMetas.orEmpty().map { DecorationMeta(DecorationCategory.UNDEFINE, it) },
    )

    /**
     * Level and knighthood are read without null checks, so both must be present. Only the noble
     * badge is optional, and it stays null when absent.
     */
    private fun toUserBadge(badge: NetworkUserBadge): UserBadge = UserBadge(
        level = Badge(badge.level.name, badge.level.icon),
        knighthood = Badge(badge.knighthood.name, badge.knighthood.icon),
        noble = badge.noble?.let { NobleBadge(it.nobleLevel, it.name, it.icon, it.isAnonymousNobleEnabled) },
    )
}
