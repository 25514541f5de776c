package unnamed

/**
 * Orchestrates data flow between the remote API and the database cache.
 */
class UserRepository(
    val database: AppDatabase,
    val service: UserProfileRepository,
    val network: NetworkClient,
    val api: ProfileRemoteSource
) {

    // ── User queries (flow-based) ──────────────────────────────────────────────

    fun findUser(userId: String): MappedFlow {
        val dao = database.dao as UserDaoImpl
        val query = createFlow(dao.db, arrayOf("users"), UserQueryBlock(userId, dao, 4))
        return MappedFlow(query, 1)
    }

    fun observeCurrentUser(): HandledFlow {
        val query = createFlow(service.dao.db, arrayOf("user_me"), DaoBlock(13))
        val mapped = MappedFlow(query, 0)
        val handler = FlowHandler(3, 1, null)
        return HandledFlow(mapped, handler, 1)
    }

    // ── Account operations ─────────────────────────────────────────────────────

    suspend fun refreshUsers() {
        api.refreshAll()
    }

    suspend fun like(userId: String): ApiResult {
        val response = network.sendLike(UserIdRequest(userId))
        // The network call runs first, so a failed request that throws leaves the cached profile
        // untouched; a missing cached profile throws here after the request was already sent.
        val existing = database.findProfile(userId)!!
        database.upsertProfile(
            existing.copy(
                followerCount = existing.followerCount + 1,
                friendship = existing.friendship.copy(isFollowed = true)
            )
        )
        return response
    }

    suspend fun unlike(userId: String): ApiResult {
        val response = network.sendUnlike(UserIdRequest(userId))
        // Same order as like: request first, then the cached count is decremented and isFollowed
        // cleared.
        val existing = database.findProfile(userId)!!
        database.upsertProfile(
            existing.copy(
                followerCount = existing.followerCount - 1,
                friendship = existing.friendship.copy(isFollowed = false)
            )
        )
        return response
    }

    suspend fun queryFirst(name: String): UserSummary? {
        // Throws on a failed query instead of returning null; null only means the response had no
        // entries.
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
        // A cached profile wins even if stale; the network fetch runs only when the cache returns
        // null.
        if (cached != null) return cached
        return service.fetchProfile()
    }

    suspend fun isEnabled(): Boolean {
        val result = api.fetchAccountLimit()
        // True only when the limit was fetched and the flag is explicitly false; a failed call or
        // missing data yields false.
        return result.getOrNull()?.data?.isGiftTransactionValid == false
    }

    suspend fun prefetch() {
        api.prefetchAll()
    }

    suspend fun refresh() {
        performSuspending(service.dao.db, false, true, DaoBlock(15))
    }

    // ── Account mutations ──────────────────────────────────────────────────────

    suspend fun updateName(newName: String) {
        api.updateProfile(name = newName)
    }

    suspend fun updateAvatar(avatar: String) {
        api.updateProfile(avatar = avatar)
    }

    suspend fun updateBio(locale: Locale) {
        val languageCode = locale.localeTagFor()
        api.updateProfile(bio = languageCode)
    }

    suspend fun updateProfile(
        nickname: String? = null,
        gender: Int? = null,
        birthday: String? = null,
        avatar: String? = null,
        signature: String? = null
    ) {
        api.updateProfile(
            nickname = nickname,
            gender = gender,
            birthday = birthday,
            avatar = avatar,
            name = null,
            signature = signature
        )
        // Refetches after the update so the cached profile reflects server-side values.
        service.fetchProfile()
    }

    suspend fun setStatus(status: DeliveryMode) {
        val statusValue = status.toIconValue().value
        api.setStatus(statusValue)
    }
}
