/*
 * Runs post operations through PostApi: fetching, unlocking, liking, pinning, deleting and
 * publishing. It also reads two stored timestamps from SharedPreferences on the io dispatcher. The
 * calls that use getOrThrow rethrow a failed result. Publishing decodes the response, adds the
 * current user's decoration metas and emits a FeedPublishedEvent on events.
 */
package unnamed

import android.content.SharedPreferences
import com.pk.data.network.request.LikedFeedRequest
import com.pk.model.DecorationMeta
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import com.pk.data.network.request.PinnedFeedRequest as PinPostRequest

class SettingsSyncRepository(
    val config: AppCoroutineDispatchers,
    val api: PostApi,
    val userRepository: UserRepository,
    val prefs: SharedPreferences,
) {
    /**
     * An extra buffer of 1 lets one emit go through without suspending. With no subscribers, the
     * event is dropped.
     */
    val events: MutableSharedFlow<FeedEvent> = MutableSharedFlow(extraBufferCapacity = 1)
    var cachedUserId: Long? = null

    /**
     * getOrThrow rethrows a failed result.
     */
    suspend fun fetchBalance(postId: String): FeedData =
        CampaignContent.toFeedData(api.getPostInfo(postId).getOrThrow().data)

    suspend fun fetchPrivilege(postId: String): FeedData =
        CampaignContent.toFeedData(api.unlockPost(UnlockPostRequest(postId)).getOrThrow().data.feedData)

    /**
     * With like true, a LikedFeedRequest is posted; with like false, unlikePost is called with the
     * bare id.
     */
    suspend fun saveEntry(postId: String, like: Boolean) =
        if (like) {
            api.likePost(LikedFeedRequest(postId))
            Unit
        } else {
            api.unlikePost(postId)
        }

    /**
     * With remove true, the post is pinned; with remove false, it is unpinned.
     */
    suspend fun removeEntry(postId: String, remove: Boolean) =
        if (remove) {
            api.pinPost(PinPostRequest(postId))
            Unit
        } else {
            api.unpinPost(postId)
        }

    suspend fun saveNickname(title: String) {
        api.deletePost(title)
    }

    /**
     * Returns LocalDateTime.MIN when the key is unset, so any stored timestamp compares later. A
     * stored value that is not ISO format makes parse throw.
     */
    suspend fun loadCachedGifts(): LocalDateTime =
        withContext(config.io) { prefs.getString("feed.first_following_feed_timestamp", null)?.let { LocalDateTime.parse(it) } ?: LocalDateTime.MIN }

    suspend fun loadCachedBadges(): LocalDateTime =
        withContext(config.io) { prefs.getString("feed.first_latest_feed_timestamp", null)?.let { LocalDateTime.parse(it) } ?: LocalDateTime.MIN }

    suspend fun buildUserProfile(request: FeedPublishRequest): FeedData {
        val feedData = api.publishPost(request).getOrThrow().data
        val decodedFeed = CampaignContent.toFeedData(feedData)

        // The badges come from the current user; they stay empty when the user cannot be loaded.
        val userMe = runCatching {
            // A failed fetch leaves userMe null, so badges become empty.
            userRepository.service.fetchProfile()
        }.getOrNull()

        // Only decorationMetas in the user data is replaced; everything else in the decoded post
        // stays as returned.
        val published = decodedFeed.copy(
            feedUserData = decodedFeed.feedUserData.copy(
                decorationMetas = userMe?.decorationMetas.orEmpty() as List<DecorationMeta>,
            ),
        )
        // The feed lists hear of the new post through the events.
        events.emit(FeedPublishedEvent(published))
        return published
    }
}
