/*
 * Writes and reads the users table and the session list's remote keys, each call run through
 * Room's performSuspending, which is told whether the work is read-only and whether it needs a
 * transaction. upsertProfile binds a UserEntity into one INSERT OR REPLACE through insertAdapter.
 * Lists and nested objects go in as JSON text made with the companion's Json. The optional groups
 * (badge summary, guild, PK stats) are spread over plain columns that are all NULL when the group
 * is absent. findProfile hands its read to UserQueryBlock, and the companion's public decoders
 * turn stored JSON text back into lists.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.pk.data.db.entity.DecorationMetaEntity
import com.pk.data.db.entity.NicknameStyleEntity
import com.pk.data.repository.user.SimpleRankData
import com.pk.data.serialize.Gender
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * One of the DAOs of AppRoomDatabase; its statements run on [database].
 */
class UserDao(@JvmField val database: RoomDatabase) {
    private val insertAdapter = object : EntityInsertAdapter<UserEntity>() {
        // Column order fixes the placeholder positions: bind() must give the n-th listed column's
        // value at index n, 55 in all, so a column added here needs its bind at the matching
        // index. OR REPLACE deletes any row that clashes on a unique or primary key and writes the
        // new one.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `users` (`id`,`nickname`,`nickname_style`,`username`,`sex`,`birthday`,`is_today_birthday`,`avatar`,`signature`,`voice`,`voice_len`,`follower`,`followee`,`visitor`,`order_count`,`rank`,`hobby`,`online`,`verified`,`instant_order_switch`,`invite_code`,`welcome_msg`,`invisible_switch`,`titles`,`decoration_meta`,`is_gm`,`isPotentialCustomer`,`cabin_profile`,`level_name`,`level_icon`,`knighthood_name`,`knighthood_icon`,`noble_name`,`noble_icon`,`noble_level`,`noble_is_anonymous_noble_enabled`,`friendship_followed`,`friendship_is_block`,`badge_profile_summary_overallRank`,`badge_profile_summary_gold_rank_score`,`badge_profile_summary_gold_rank_rankingPercentage`,`badge_profile_summary_silver_rank_score`,`badge_profile_summary_silver_rank_rankingPercentage`,`badge_profile_summary_bronze_rank_score`,`badge_profile_summary_bronze_rank_rankingPercentage`,`guild_id`,`guild_name`,`guild_type`,`guild_guildLevelIcon`,`guild_applyState`,`pk_stats_pk_count`,`pk_stats_win_rate`,`pk_stats_win_count`,`pk_stats_lose_count`,`pk_stats_draw_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: UserEntity) {
            // Indexes are 1-based and follow createQuery's column list.
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.nickname)
            // A missing nickname style is stored as NULL, not as JSON null text.
            if (entity.nicknameStyle == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, json.encodeToString(NicknameStyleEntity.serializer(), entity.nicknameStyle))
            }
            statement.bindText(4, entity.account)
            // The sex codes UserQueryBlock reads back: 1 male, 2 female, 0 secret.
            statement.bindLong(5, when (entity.gender) { Gender.MALE -> 1L; Gender.FEMALE -> 2L; Gender.SECRET -> 0L })
            statement.bindText(6, entity.birthday)
            // Nullable flags go through bindFlag, so null stays NULL instead of becoming 0.
            bindFlag(statement, 7, entity.isTodayBirthday)
            statement.bindText(8, entity.avatar)
            statement.bindText(9, entity.signature)
            statement.bindText(10, entity.voiceUrl)
            statement.bindLong(11, entity.voiceDuration.toLong())
            statement.bindLong(12, entity.followerCount)
            statement.bindLong(13, entity.followeeCount)
            statement.bindLong(14, entity.visitorCount)
            statement.bindLong(15, entity.orderCount)
            // Top ranks and hobbies are stored as JSON arrays; decodeTopRanks parses text of this
            // form with the same serializer.
            statement.bindText(16, json.encodeToString(topRanksSerializer, entity.topRankList))
            statement.bindText(17, json.encodeToString(stringsSerializer, entity.hobbyList))
            // The online status is stored as the number in its value.
            statement.bindLong(18, entity.online.value.toLong())
            statement.bindLong(19, if (entity.verified) 1L else 0L)
            // fastReply fills instant_order_switch and isAnonymousEnabled (index 23) fills
            // invisible_switch, so the column names differ from the field names.
            statement.bindLong(20, if (entity.fastReply) 1L else 0L)
            statement.bindText(21, entity.inviteCode)
            statement.bindText(22, entity.welcomeMsg)
            statement.bindLong(23, if (entity.isAnonymousEnabled) 1L else 0L)
            // Null titles become NULL while an empty list becomes the text [], so an absent list
            // and an empty one are stored differently.
            if (entity.titles == null) {
                statement.bindNull(24)
            } else {
                statement.bindText(24, json.encodeToString(stringsSerializer, entity.titles))
            }
            // The decoration list may hold null entries; its serializer writes them as JSON null
            // inside the array.
            statement.bindText(25, json.encodeToString(decorationsSerializer, entity.decorationMetas))
            statement.bindLong(26, if (entity.isGM) 1L else 0L)
            bindFlag(statement, 27, entity.isPotentialCustomer)
            if (entity.cabinProfile == null) {
                statement.bindNull(28)
            } else {
                statement.bindText(28, json.encodeToString(cabinProfilesSerializer, entity.cabinProfile))
            }
            // This method binds none of indexes 29 to 36 (the level, knighthood and noble columns)
            // itself; bindBadge gets the statement and entity.badges for them.
            TokenRequest.bindBadge(statement, entity.badges)
            statement.bindLong(37, if (entity.friendship.isFollowed) 1L else 0L)
            statement.bindLong(38, if (entity.friendship.isBlocked) 1L else 0L)
            // Each optional group fills its whole range or none of it: with no badge summary,
            // indexes 39 through 45 are all bound NULL.
            val summary = entity.badgeProfileSummary
            if (summary == null) {
                for (index in 39..45) statement.bindNull(index)
            } else {
                // The overall rank is stored by its name, as UserQueryBlock reads it back.
                val overallRank = summary.overallRank
                if (overallRank == null) statement.bindNull(39) else statement.bindText(39, overallRank.name)
                statement.bindLong(40, summary.goldRank.score.toLong())
                // Ranking percentages are stored as doubles, scores as longs.
                statement.bindDouble(41, summary.goldRank.rankingPercentage.toDouble())
                statement.bindLong(42, summary.silverRank.score.toLong())
                statement.bindDouble(43, summary.silverRank.rankingPercentage.toDouble())
                statement.bindLong(44, summary.bronzeRank.score.toLong())
                statement.bindDouble(45, summary.bronzeRank.rankingPercentage.toDouble())
            }
            val guild = entity.guild
            // With no guild, indexes 46 to 50 are NULL; with a guild, only its level icon may be
            // NULL, and applyState is stored by name.
            if (guild == null) {
                for (index in 46..50) statement.bindNull(index)
            } else {
                statement.bindText(46, guild.id)
                statement.bindText(47, guild.name)
                statement.bindText(48, guild.type)
                if (guild.guildLevelIcon == null) statement.bindNull(49) else statement.bindText(49, guild.guildLevelIcon)
                statement.bindText(50, guild.applyState.name)
            }
            val pkStats = entity.pkStats
            // With no PK stats, indexes 51 to 55 are NULL; the win rate is stored as a double.
            if (pkStats == null) {
                for (index in 51..55) statement.bindNull(index)
            } else {
                statement.bindLong(51, pkStats.pkCount.toLong())
                statement.bindDouble(52, pkStats.winRate.toDouble())
                statement.bindLong(53, pkStats.winCount.toLong())
                statement.bindLong(54, pkStats.loseCount.toLong())
                statement.bindLong(55, pkStats.drawCount.toLong())
            }
        }

        // Keeps a Boolean? in three states: NULL, 1 for true and 0 for false.
        private fun bindFlag(statement: SQLiteStatement, index: Int, flag: Boolean?) {
            if (flag == null) statement.bindNull(index) else statement.bindLong(index, if (flag) 1L else 0L)
        }
    }

    suspend fun upsertProfile(entity: UserEntity) {
        // The flags say the work is not read-only and runs inside a transaction.
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, entity) }
    }

    /** The stored row of the user [userId], or null when there is none. */
    suspend fun findProfile(userId: String): UserEntity? =
        performSuspending(database, true, false, UserQueryBlock(userId, this, 3)) as UserEntity?

    /** Keeps the session list's next page key of the user (`session_list_remote_keys`). */
    suspend fun insertAll(sessionListRemoteKey: SessionListRemoteKey) {
        // Runs in a transaction like upsertProfile; the statement is prepared again on each call.
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("INSERT OR REPLACE INTO `session_list_remote_keys` (`user_id`,`nextPageKey`) VALUES (?,?)")
            // finally closes the statement even when a bind or the step throws.
            try {
                statement.bindText(1, sessionListRemoteKey.userId)
                val nextPageKey = sessionListRemoteKey.nextPageKey
                // A null next page key is stored as NULL, which getRemoteKeyById turns back into
                // null.
                if (nextPageKey == null) statement.bindNull(2) else statement.bindText(2, nextPageKey)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** The session list's remote key of the user [userId]. */
    suspend fun getRemoteKeyById(userId: String): SessionListRemoteKey =
        performSuspending(database, true, false) { connection ->
            val query = connection.prepare("SELECT * FROM session_list_remote_keys WHERE user_id = ?")
            try {
                query.bindText(1, userId)
                // The query selects every column, so positions are looked up by name; a missing
                // column throws before any row is read.
                val userIdIdx = getColumnIndexOrThrow(query, "user_id")
                val nextPageKeyIdx = getColumnIndexOrThrow(query, "nextPageKey")
                // Unlike the lookups above, a missing row throws IllegalStateException instead
                // of returning null.
                if (query.step()) {
                    // Only the first row is read; nextPageKey keeps NULL as null, while user_id is
                    // read as text with no null check.
                    SessionListRemoteKey(
                        userId = query.getText(userIdIdx),
                        nextPageKey = if (query.isNull(nextPageKeyIdx)) null else query.getText(nextPageKeyIdx)
                    )
                } else {
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.pk.`data`.db.entity.SessionListRemoteKey'.")
                }
            } finally {
                query.close()
            }
        }

    companion object {
        /**
         * ignoreUnknownKeys lets stored JSON with fields the serializers don't know still decode.
         */
        private val json = Json { ignoreUnknownKeys = true }
        private val topRanksSerializer = ListSerializer(SimpleRankData.serializer())
        private val stringsSerializer = ListSerializer(String.serializer())
        /**
         * Nullable elements: decoration and cabin profile lists keep their null entries through a
         * write and a read.
         */
        private val decorationsSerializer = ListSerializer(DecorationMetaEntity.serializer().nullable)
        private val cabinProfilesSerializer = ListSerializer(CabinProfile.serializer().nullable)

        /**
         * Parses a JSON array of the form written for the rank column; malformed text throws
         * rather than giving an empty list.
         */
        @JvmStatic
        fun decodeTopRanks(text: String): List<SimpleRankData> = json.decodeFromString(topRanksSerializer, text)

        /**
         * Takes non-null text, so a NULL titles column has to be handled before the call.
         */
        @JvmStatic
        fun decodeTitles(text: String): List<String> = json.decodeFromString(stringsSerializer, text)

        /**
         * Entries decoded as null stay in the list as null.
         */
        @JvmStatic
        fun decodeCabinProfiles(text: String): List<CabinProfile?> = json.decodeFromString(cabinProfilesSerializer, text)
    }
}
