/*
 * Writes the signed-in user's profile to a Room table and reads it back. insert goes through an
 * INSERT OR REPLACE adapter that binds every column by position, storing booleans as 1 or 0,
 * gender as a code, and nested values (nickname style, free-trial date, hobbies, decorations) as
 * JSON text, all with one shared Json instance. getProfile and deleteAll hand their work to
 * UserMeQuery objects. The companion's decode helpers turn those JSON columns back into values, so
 * any change to an encoding in bind needs the same change to its decoder. The eight badge columns
 * are bound by the public bindBadge.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.pk.data.db.entity.DecorationMetaEntity
import com.pk.data.db.entity.NicknameStyleEntity
import com.pk.data.serialize.Gender
import com.pk.data.serialize.NullableDateTimeSerializer
import com.pk.data.serialize.OnlineStatus
import com.pk.model.UserBadge
import java.time.LocalDateTime
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * One of the DAOs of AppRoomDatabase; its statements run on [database]. It keeps the signed-in
 * user's profile, the one row of the `user_me` table.
 */
class TokenRequest(@JvmField val database: RoomDatabase) {
    /**
     * Because of OR REPLACE, a row that conflicts with a stored key is overwritten instead of
     * failing, so storing a fresh profile needs no delete first.
     */
    private val insertAdapter = object : EntityInsertAdapter<UserMeEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `user_me` (`primaryKey`,`account`,`id`,`gender`,`birthday`,`is_today_birthday`,`registerTime`,`nickname`,`nicknameStyle`,`avatar`,`signature`,`online`,`followee`,`follower`,`visitor`,`freeTrialUsed`,`freeTrialDueDate`,`hasCoupon`,`isPlayer`,`hobby`,`userAuthVerified`,`inviteCode`,`isFastReplyEnabled`,`isSkillActivated`,`isAnonymousEnabled`,`is_gm`,`decorationMetaList`,`current_max_cabin_stage`,`level_name`,`level_icon`,`knighthood_name`,`knighthood_icon`,`noble_name`,`noble_icon`,`noble_level`,`noble_is_anonymous_noble_enabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Indices start at 1 and must follow the column order in createQuery. Columns 1 to 28 are
        // bound here and 29 to 36 in bindBadge, so adding a column means shifting every later
        // index in both places.
        override fun bind(statement: SQLiteStatement, entity: UserMeEntity) {
            statement.bindLong(1, entity.primaryKey.toLong())
            statement.bindText(2, entity.account)
            statement.bindText(3, entity.id)
            // The gender codes UserMeQuery reads back: 1 male, 2 female, 0 secret.
            statement.bindLong(4, when (entity.gender) { Gender.MALE -> 1L; Gender.FEMALE -> 2L; Gender.SECRET -> 0L })
            statement.bindText(5, entity.birthday)
            statement.bindLong(6, if (entity.isTodayBirthday) 1L else 0L)
            statement.bindText(7, entity.registerTime)
            statement.bindText(8, entity.nickname)
            // A missing style is stored as SQL NULL rather than JSON text, and decodeNicknameStyle
            // maps NULL back to null.
            if (entity.nicknameStyle == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, json.encodeToString(NicknameStyleEntity.serializer(), entity.nicknameStyle))
            }
            statement.bindText(10, entity.avatar)
            statement.bindText(11, entity.signature)
            statement.bindLong(12, entity.online.value.toLong())
            statement.bindLong(13, entity.followee.toLong())
            statement.bindLong(14, entity.follower.toLong())
            statement.bindLong(15, entity.visitor.toLong())
            statement.bindLong(16, if (entity.freeTrialUsed) 1L else 0L)
            // The same holds for the due date: NULL in the column, null after decodeDateTime.
            if (entity.freeTrialDueDate == null) {
                statement.bindNull(17)
            } else {
                statement.bindText(17, json.encodeToString(NullableDateTimeSerializer, entity.freeTrialDueDate))
            }
            statement.bindLong(18, if (entity.hasCoupon) 1L else 0L)
            statement.bindLong(19, if (entity.isPlayer) 1L else 0L)
            // Hobbies are always stored as a JSON array, so an empty list becomes the text [] and
            // decodeHobby can read its column without a null check.
            statement.bindText(20, json.encodeToString(hobbySerializer, entity.hobby))
            statement.bindLong(21, if (entity.userAuthVerified) 1L else 0L)
            statement.bindText(22, entity.inviteCode)
            statement.bindLong(23, if (entity.isFastReplyEnabled) 1L else 0L)
            statement.bindLong(24, if (entity.isSkillActivated) 1L else 0L)
            statement.bindLong(25, if (entity.isAnonymousEnabled) 1L else 0L)
            statement.bindLong(26, if (entity.isGM) 1L else 0L)
            // Decorations are stored as one JSON array, which decodeDecorations reads back.
            @Suppress("UNCHECKED_CAST")
            statement.bindText(27, json.encodeToString(decorationsSerializer, entity.decorationMetas as List<DecorationMetaEntity>))
            statement.bindLong(28, entity.currentMaxCabinStage.toLong())
            bindBadge(statement, entity.userBadge)
        }
    }

    /**
     * Runs as a write (not read-only) inside a transaction, and suspends until the row is stored.
     */
    suspend fun insert(entity: UserMeEntity) {
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, entity) }
    }

    /** The stored profile, or null before the first one is stored. */
    suspend fun getProfile(): UserMeEntity? =
        performSuspending(database, true, false, UserMeQuery(14)) as UserMeEntity?

    suspend fun deleteAll() {
        // Like insert, this runs as a write inside a transaction.
        performSuspending(database, false, true, UserMeQuery(15))
    }

    companion object {
        /**
         * With ignoreUnknownKeys, stored JSON that has fields the entity classes lack still
         * decodes instead of throwing.
         */
        private val json = Json { ignoreUnknownKeys = true }
        private val hobbySerializer = ListSerializer(String.serializer())
        private val decorationsSerializer = ListSerializer(DecorationMetaEntity.serializer())

        /** The badge columns of both user tables, 29 to 36: level, knighthood, then the noble if any. */
        fun bindBadge(statement: SQLiteStatement, badge: UserBadge) {
            statement.bindText(29, badge.level.name)
            statement.bindText(30, badge.level.icon)
            statement.bindText(31, badge.knighthood.name)
            statement.bindText(32, badge.knighthood.icon)
            // With no noble, all four noble columns get NULL, so nothing is stored for the noble.
            val noble = badge.noble
            if (noble == null) {
                for (index in 33..36) statement.bindNull(index)
            } else {
                statement.bindText(33, noble.name)
                statement.bindText(34, noble.icon)
                statement.bindLong(35, noble.nobleLevel.toLong())
                statement.bindLong(36, if (noble.isAnonymousNobleEnabled) 1L else 0L)
            }
        }

        /**
         * The decoders below mirror the encodings in bind. A NULL column gives null, and text that
         * is not valid JSON makes decoding throw.
         */
        @JvmStatic
        fun decodeNicknameStyle(text: String?): NicknameStyleEntity? =
            text?.let { json.decodeFromString(NicknameStyleEntity.serializer(), it) }

        @JvmStatic
        fun decodeDateTime(text: String?): LocalDateTime? =
            text?.let { json.decodeFromString(NullableDateTimeSerializer, it) }

        /**
         * This takes non-null text, since bind never stores NULL in the hobby column.
         */
        @JvmStatic
        fun decodeHobby(text: String): List<String> = json.decodeFromString(hobbySerializer, text)

        /**
         * Like decodeHobby, this takes non-null text, matching the array that bind always writes.
         */
        @JvmStatic
        fun decodeDecorations(text: String): List<DecorationMetaEntity> = json.decodeFromString(decorationsSerializer, text)

        /** The status of a stored code; a code of no status reads as offline. */
        @JvmStatic
        fun onlineFromCode(code: Int): OnlineStatus = OnlineStatus.entries.firstOrNull { it.value == code } ?: OnlineStatus.OFFLINE
    }
}
