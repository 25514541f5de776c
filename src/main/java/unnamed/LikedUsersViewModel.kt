package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.pk.data.network.request.UserIdRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The liked-users screen's view model: the users who like the feed post [feedId], paged, and
 * following or unfollowing one of them from the list.
 */
class LikedUsersViewModel(
    val feedId: String,
    private val postApi: PostApi,
    val accountManager: UserRepository,
) : ViewModel() {

    /** Built through the fragment's creation callback with the post's id. */
    fun interface Factory {
        fun create(feedId: String): LikedUsersViewModel
    }

    /** Follows changed from this list, by user id, over what the loaded pages say. */
    private val followChanges = MutableStateFlow(emptyMap<String, Boolean>())

    val likedUsers: Flow<PagingData<NetworkLikedUserData>> =
        Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) { LikedUsersPagingSource(postApi, feedId) }
            .flow.cachedIn(viewModelScope)
            .combine(followChanges) { page, changes ->
                page.map { user -> changes[user.userId]?.let { user.copy(followed = it) } ?: user }
            }

    /** Follows the user, or unfollows one already followed; the row changes once the server agrees. */
    fun onFollowClick(user: NetworkLikedUserData) {
        val follow = !(followChanges.value[user.userId] ?: user.followed ?: false)
        viewModelScope.launch {
            runCatching {
                if (follow) accountManager.network.sendLike(UserIdRequest(user.userId))
                else accountManager.network.sendUnlike(UserIdRequest(user.userId))
            }.onSuccess {
                followChanges.update { it + (user.userId to follow) }
            }.onFailure { AppLogger.warn(it, "follow from the liked users failed") }
        }
    }
}
