/*
 * Joins the Room-backed local sources with the network client and remote source for user and
 * profile data. Reads return Room flows, which re-run their query when the users or user_me tables
 * are invalidated. Writes go to the server through api or network. After sending, like and unlike
 * also patch the cached profile row locally. updateProfile sends its fields and then calls
 * service.fetchProfile().
 */
package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import com.pk.data.network.request.UserIdRequest
import com.pk.data.network.response.CouponTarget as UserSummary
import com.pk.data.network.response.base.ApiResponse as ApiResult
import com.pk.data.serialize.OnlineStatus as DeliveryMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Orchestrates data flow between the remote API and the database cache.
 */
class UserRepository(
    val database: UserLocalSource,
    val service: UserProfileRepository,
    val network: NetworkClient,
    val api: ProfileRemoteSource
) {

    // ── User queries (flow-based) ──────────────────────────────────────────────

    fun findUser(userId: String): Flow<UserEntity?> {
        val dao = database.dao
        // The false argument runs the query block outside a transaction, and the users table list
        // tells Room when to re-query.
        val query = createFlow(dao.database, false, arrayOf("users"), UserQueryBlock(userId, dao, 4))
        return query.map { it as UserEntity? }
    }

    fun observeCurrentUser(): Flow<UserMe?> {
        val query = createFlow(service.dao.database, false, arrayOf("user_me"), UserMeQuery(13))
        // The stored row lacks the playlist flag: it comes from the last fetch, set before the row is written.
        val mapped = query.map { (it as UserMeEntity?)?.toUserMe()?.copy(hasPlaylist = service.hasPlaylist) }
        // The empty catch handler ends the flow quietly on any upstream error, so the collector
        // sees no exception.
        return mapped.catch { }
    }

    // ── Account operations ─────────────────────────────────────────────────────

    suspend fun refreshUsers() {
        api.refreshAll()
    }

    /**
     * Refreshes the users from the server, then calls onLoaded.
     */
    suspend fun getAll(onLoaded: () -> Unit) {
        refreshUsers()
        // onLoaded runs only after refreshUsers returns, so if the refresh throws, onLoaded is
        // never called.
        onLoaded()
    }

    suspend fun like(userId: String): ApiResult {
        val response = network.sendLike(UserIdRequest(userId))
        // The profile row must already be cached, because the !! throws otherwise, after the like
        // request has already been sent.
        val existing = database.dao.findProfile(userId)!!
        // The row is updated whatever the response says. For example, a followerCount of 10
        // becomes 11 and isFollowed becomes true.
        database.dao.upsertProfile(
            existing.copy(
                followerCount = existing.followerCount + 1,
                friendship = existing.friendship.copy(isFollowed = true)
            )
        )
        return response
    }

    suspend fun unlike(userId: String): ApiResult {
        val response = network.sendUnlike(UserIdRequest(userId))
        val existing = database.dao.findProfile(userId)!!
        database.dao.upsertProfile(
            existing.copy(
                followerCount = existing.followerCount - 1,
                friendship = existing.friendship.copy(isFollowed = false)
            )
        )
        return response
    }

    suspend fun queryFirst(name: String): UserSummary? {
        // getOrThrow rethrows a failed query. Null fields become empty strings, and an empty data
        // list yields null.
        val response = api.queryFeed(name).getOrThrow()
        return response.data.map { info ->
            UserSummary(
                userId = info.userId ?: "",
                username = info.username ?: "",
                nickname = info.nickname ?: ""
            )
        }.firstOrNull()
    }

    suspend fun loadWithFallback(): UserMe {
        val cached = service.fetchCachedProfile()
        // The cached profile wins, and the network fetch runs only when no cached profile exists.
        if (cached != null) return cached
        return service.fetchProfile()
    }

    suspend fun isEnabled(): Boolean {
        val result = api.fetchAccountLimit()
        // Returns true only when the call succeeds and explicitly reports false. A failure or a
        // null field yields false.
        return result.getOrNull()?.data?.isGiftTransactionValid == false
    }

    /** The signed-in account's bindings, read from the server each time. */
    suspend fun fetchBindings(): List<NetworkAccountBinding> = api.fetchBindings().data

    suspend fun prefetch() {
        api.prefetchAll()
    }

    suspend fun refresh() {
        // Runs query block 15 as a suspending write (isReadOnly false) inside a transaction
        // (inTransaction true).
        performSuspending(service.dao.database, false, true, UserMeQuery(15))
    }

    // ── Account mutations ──────────────────────────────────────────────────────

    suspend fun updateName(newName: String) {
        api.updateProfile(name = newName)
    }

    suspend fun updateAvatar(avatar: String) {
        api.updateProfile(avatar = avatar)
    }

    suspend fun updateBio(locale: AppLanguage) {
        val languageCode = locale.localeTagFor()
        api.updateProfile(bio = languageCode)
    }

    suspend fun updateProfile(
        nickname: String? = null,
        gender: Int? = null,
        birthday: String? = null,
        avatar: String? = null,
        signature: String? = null,
        voice: String? = null,
        voiceLen: Int? = null,
    ) {
        // name is always null here, and only updateName sends a name.
        api.updateProfile(
            nickname = nickname,
            gender = gender,
            birthday = birthday,
            avatar = avatar,
            name = null,
            signature = signature,
            voice = voice,
            voiceLen = voiceLen,
        )
        // Runs only after the update request returns.
        service.fetchProfile()
    }

    suspend fun setStatus(status: DeliveryMode) {
        // Sends the status's raw value rather than the enum.
        api.setStatus(status.value)
    }
}
