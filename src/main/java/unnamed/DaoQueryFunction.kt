/*
 * Packs many small database, state and factory operations into one function object: queryId picks
 * the branch, and invoke casts its untyped input to what that branch needs and applies argument to
 * it. Database branches share one pattern: prepare a statement, bind argument, step it, and close
 * it in finally so it is released even when reading throws. Factory branches reach the singleton
 * component through the given component's parent and pass argument as the first constructor value.
 * TransactionScope branches bracket execute(argument) between begin and end. Any queryId without
 * its own branch runs the else branch.
 */
package unnamed

/**
 * argument is the only per-call value the branches use, whether as a bound SQL parameter, a
 * constructor value, a selected title, a preference value or an executed string. queryId never
 * changes after construction, so one instance always takes the same branch.
 */
class DaoQueryFunction(
    @JvmField val argument: String,
    @JvmField val queryId: Int,
) : (Any?) -> Any? {

    /**
     * Fixes queryId to 15, the preference-writing branch; store only selects this constructor and
     * is not kept.
     */
    constructor(store: PreferenceStore, argument: String) : this(argument, 15)

    /**
     * Fixes queryId to 14, the topic-selection branch; viewModel is likewise not kept.
     */
    constructor(argument: String, viewModel: GroupTopicPickerViewModel) : this(argument, 14)

    /**
     * The result type follows the branch: an entity or null, a Boolean, a list, a Long or null, a
     * new object or state, null, Unit, or whatever bindText returns. An input of the wrong type
     * for the branch fails with ClassCastException at the cast.
     */
    override fun invoke(input: Any?): Any? {
        return when (queryId) {
            0 -> {
                // Looks up the cache timestamp row whose key equals argument.
                val query = (input as Database).prepareStatement(
                    "SELECT * FROM cache_timestamps WHERE cache_key = ?"
                )
                try {

                    query.bindText(1, argument)
                    val cursor = query

                    // columnIndexOrThrow fails if the column is absent from the SELECT * result,
                    // so a schema mismatch surfaces here rather than as a wrong read.
                    val cacheKeyIdx = query.columnIndexOrThrow("cache_key")
                    val lastUpdatedIdx = query.columnIndexOrThrow("last_updated_timestamp")

                    var result: ExpiryInfo? = null
                    // Only the first row is read; with no match the branch returns null.
                    if (query.step()) {
                        result = ExpiryInfo(
                            cacheKey = cursor.getText(cacheKeyIdx),
                            lastUpdatedTimestamp = cursor.getText(lastUpdatedIdx)
                        )
                    }
                    result
                } finally {
                    query.close()
                }
            }
            1 -> {
                val query = (input as Database).prepareStatement(
                    "UPDATE chats SET unread = ? WHERE session_id = ?"
                )
                try {

                    // Sets unread to 0 on every chat row of the session named by argument; bind
                    // order follows the placeholders, value first and id second.
                    query.bindLong(1, 0L)
                    query.bindText(2, argument)
                    // Stepping executes the update; its return value is dropped and the branch
                    // yields Unit.
                    query.step()
                } finally {
                    query.close()
                }
                Unit
            }
            5 -> {
                val query = (input as Database).prepareStatement(
                    "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?"
                )
                try {

                    query.bindText(1, argument)
                    var result = false
                    if (query.step()) {
                        // COUNT(*)>0 yields 1 or 0: for example, three dependency rows on argument
                        // give 1, so true, and none give 0, so false.
                        result = query.getLong(0).toInt() != 0
                    }
                    result
                } finally {
                    query.close()
                }
            }
            6 -> {
                val query = (input as Database).prepareStatement(
                    "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?"
                )
                try {

                    query.bindText(1, argument)
                    val result = mutableListOf<String>()
                    // Collects every work_spec_id that depends on argument, in the order the
                    // database returns them; no match gives an empty list.
                    while (query.step()) {
                        result.add(query.getText(0))
                    }
                    result
                } finally {
                    query.close()
                }
            }
            7 -> {
                val query = (input as Database).prepareStatement(
                    "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)"
                )
                try {

                    query.bindText(1, argument)
                    var result = false
                    if (query.step()) {
                        // COUNT(*)=0 is 1 when no prerequisite of the work spec has a state other
                        // than 2. Example: prerequisites in states 2 and 2 count 0, giving true;
                        // one in state 1 counts 1, giving false; no prerequisites also gives true.
                        result = query.getLong(0).toInt() != 0
                    }
                    result
                } finally {
                    query.close()
                }
            }
            8 -> {
                // Returns the stored anti-fraud warning session for argument, or null when none is
                // recorded.
                val query = (input as Database).prepareStatement(
                    "SELECT * FROM displayed_anti_fraud_warning_session WHERE session_id = ?"
                )
                try {

                    query.bindText(1, argument)
                    val cursor = query

                    val sessionIdIdx = query.columnIndexOrThrow("session_id")

                    var result: AntiFraudWarningSession? = null
                    if (query.step()) {
                        result = AntiFraudWarningSession(
                            sessionId = cursor.getText(sessionIdIdx)
                        )
                    }
                    result
                } finally {
                    query.close()
                }
            }
            9 -> {
                val componentImpl = (input as GachaComponent).parent
                // Each dependency comes from a provider on the singleton component and is cast to
                // its expected type; argument is passed first.
                GachaBattleViewModel(
                    argument,
                    (componentImpl.singletonComponent.gachaBattleControllerProvider.get() as GachaBattleController),
                    (componentImpl.singletonComponent.audioSessionManagerProvider.get() as AudioSessionManager),
                    (componentImpl.singletonComponent.actionScopeProvider.get() as ActionScope),
                    (componentImpl.singletonComponent.analyticsTrackerProvider.get() as AnalyticsTracker)
                )
            }
            10 -> {
                val componentImpl = (input as SearchComponent).parent
                // Built like the branch above, but with a fresh state machine from
                // createStateMachine in place of the audio and analytics dependencies.
                SearchStateMachine(
                    argument,
                    (componentImpl.singletonComponent.gachaBattleControllerProvider.get() as GachaBattleController),
                    componentImpl.singletonComponent.createStateMachine(),
                    (componentImpl.singletonComponent.actionScopeProvider.get() as ActionScope)
                )
            }
            13 -> {
                // Reads the first top-user row for the group named by argument, with all four
                // columns read as text; no row gives null.
                val query = (input as Database).prepareStatement(
                    " SELECT * FROM group_top_users WHERE group_id = ?"
                )
                try {

                    query.bindText(1, argument)
                    val cursor = query

                    val groupIdIdx = query.columnIndexOrThrow("group_id")

                    val topUserIdIdx = query.columnIndexOrThrow("top_user_id")

                    val topUserNameIdx = query.columnIndexOrThrow("top_user_name")

                    val topUserAvatarIdx = query.columnIndexOrThrow("top_user_avatar")

                    var result: GroupTopUserEntity? = null
                    if (query.step()) {
                        result = GroupTopUserEntity(
                            groupId = cursor.getText(groupIdIdx),
                            topUserId = cursor.getText(topUserIdIdx),
                            topUserName = cursor.getText(topUserNameIdx),
                            topUserAvatar = cursor.getText(topUserAvatarIdx)
                        )
                    }
                    result
                } finally {
                    query.close()
                }
            }
            14 -> {
                // Marks argument chosen; only topics whose title equals it are selected.
                val state = input as GroupTopicPickerViewState
                state.copy(
                    selectedTopic = argument,
                    uiModels = state.uiModels.map { GroupTopicUiModel(title = it.title, selected = it.title == argument) },
                )
            }
            15 -> {
                val preferences = input as EditablePreferences
                // The key is written before updatePreferences runs, so that call receives
                // preferences already holding argument; the branch then returns null.
                preferences[PreferenceStore.dataStoreKey] = argument
                PreferenceStore.updatePreferences(preferences, argument)
                null
            }
            16 -> {
                val componentImpl = (input as GroupComponent).parent
                GroupTopicSettingsStateMachine(
                    argument,
                    (componentImpl.singletonComponent.joinRoomTrackerProvider.get() as JoinRoomTracker),
                    componentImpl.singletonComponent.createStateMachine(),
                    (componentImpl.singletonComponent.actionScopeProvider.get() as ActionScope)
                )
            }
            17 -> {
                val cloudGuard = input as TransactionScope
                // end runs in finally, so the transaction begun here is closed even when execute
                // throws; branch 18 repeats this one exactly.
                val xn = cloudGuard.begin(
                    TaxCacheConfig(
                        initialFirst = SellersSupportSectionKt.DEFAULT_TAX_CLOUD_GUARD_EXCEPTION_CACHING_CONFIG
                    )
                )
                try {
                    cloudGuard.execute(argument)
                } finally {
                    cloudGuard.end(xn)
                }
                Unit
            }
            18 -> {
                val cloudGuard = input as TransactionScope
                val xn = cloudGuard.begin(
                    TaxCacheConfig(
                        initialFirst = SellersSupportSectionKt.DEFAULT_TAX_CLOUD_GUARD_EXCEPTION_CACHING_CONFIG
                    )
                )
                try {
                    cloudGuard.execute(argument)
                } finally {
                    cloudGuard.end(xn)
                }
                Unit
            }
            19 -> {
                val query = (input as Database).prepareStatement(
                    "DELETE FROM messages WHERE client_id = ?"
                )
                try {

                    query.bindText(1, argument)
                    query.step()
                } finally {
                    query.close()
                }
                Unit
            }
            20 -> {
                val statement = input as SqliteStatement
                // Only binds argument to the first parameter; the caller owns the statement and
                // must step and close it.
                statement.bindText(
                    1,
                    argument
                )
            }
            21 -> {
                val cloudGuard = input as TransactionScope
                // Same begin, execute, end pattern as branch 17 but with a two-value config;
                // branches 22 and 23 share one pair that differs from this one only in its first
                // value.
                val xn = cloudGuard.begin(
                    TaxCacheConfig(
                        initialFirst = Color2.primary,
                        initialSecond = FontWeightValues.emphasis
                    )
                )
                try {
                    cloudGuard.execute(argument)
                } finally {
                    cloudGuard.end(xn)
                }
                Unit
            }
            22 -> {
                val cloudGuard = input as TransactionScope
                val xn = cloudGuard.begin(
                    TaxCacheConfig(
                        initialFirst = ColorValues.accent,
                        initialSecond = FontWeightValues.emphasis
                    )
                )
                try {
                    cloudGuard.execute(argument)
                } finally {
                    cloudGuard.end(xn)
                }
                Unit
            }
            23 -> {
                val cloudGuard = input as TransactionScope
                val xn = cloudGuard.begin(
                    TaxCacheConfig(
                        initialFirst = ColorValues.accent,
                        initialSecond = FontWeightValues.emphasis
                    )
                )
                try {
                    cloudGuard.execute(argument)
                } finally {
                    cloudGuard.end(xn)
                }
                Unit
            }

            24 -> {
                val query = (input as Database).prepareStatement(
                    "SELECT long_value FROM Preference where `key`=?"
                )
                try {

                    query.bindText(1, argument)
                    var result: Long? = null
                    if (query.step()) {
                        // Null covers both a missing key row and a row whose long_value is NULL; a
                        // stored 42, for example, returns 42L.
                        result = if (query.isNull(0)) null else query.getLong(0)
                    }
                    result
                } finally {
                    query.close()
                }
            }

            28 -> {
                val query = (input as Database).prepareStatement(
                    "SELECT * FROM remote_keys WHERE session_id = ?"
                )
                try {

                    query.bindText(1, argument)
                    val cursor = query

                    val sessionIdIdx = query.columnIndexOrThrow("session_id")

                    val nextPageKeyIdx = query.columnIndexOrThrow("nextPageKey")

                    // Unlike the other single-row reads, an absent session row throws
                    // IllegalStateException through error instead of returning null; only
                    // nextPageKey may be null.
                    val result = if (query.step()) {
                        SessionRemoteKey(
                            sessionId = cursor.getText(sessionIdIdx),
                            nextPageKey = if (query.isNull(nextPageKeyIdx)) null else cursor.getText(
                                nextPageKeyIdx
                            )
                        )
                    } else {
                        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.pk.`data`.db.entity.SessionRemoteKey'.")
                    }
                    result
                } finally {
                    query.close()
                }
            }
            else -> {
                // Reached for any queryId without its own branch, such as 2 or 29; deletes the
                // remote key row for the session named by argument.
                val query = (input as Database).prepareStatement(
                    "DELETE FROM remote_keys WHERE session_id = ?"
                )
                try {

                    query.bindText(1, argument)
                    query.step()
                } finally {
                    query.close()
                }
                Unit
            }
        }
    }
}
