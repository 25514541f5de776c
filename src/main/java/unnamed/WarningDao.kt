/*
 * Stores and reads group chat messages in the `group_messages` table of a Room database. Writes go
 * through one insert adapter that binds each entity's 51 fields by position; reads run
 * hand-written SQL, and every row is mapped back to GroupMessageEntity by the shared readRows,
 * which finds columns by name. Nested values are stored as JSON text through one shared Json
 * instance, enums by name and booleans as 1/0, so the bind code and readRows must change together.
 * The paging queries rank rows by the text create_time || message_id and cut a page around an
 * anchor id. Two lookups return the newest id of a message that came from the server.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.pk.data.db.entity.DecorationMetaEntity
import com.pk.data.db.entity.NicknameStyleEntity
import com.pk.data.serialize.NullableDateTimeSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * One of the DAOs of AppRoomDatabase; its statements run on [database]. It keeps the group
 * messages, the `group_messages` table.
 */
class WarningDao(@JvmField val database: RoomDatabase) {
    /**
     * With INSERT OR REPLACE, SQLite deletes any existing row that clashes with a unique
     * constraint and then inserts the new one, so writing the same message twice replaces the
     * stored copy instead of failing.
     */
    private val insertAdapter = object : EntityInsertAdapter<GroupMessageEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `group_messages` (`message_id`,`group_id`,`client_id`,`sender_id`,`sender_account`,`sender_name`,`sender_nickname_style`,`sender_avatar`,`reply_id`,`reply_format`,`reply_content`,`reply_author_id`,`reply_author_name`,`reply_author_avatar`,`create_time`,`update_time`,`format`,`content`,`audio_url`,`audio_length`,`send_state`,`badge_level_name`,`badge_level_icon`,`badge_knighthood_name`,`badge_knighthood_icon`,`badge_noble_name`,`badge_noble_icon`,`is_today_birthday`,`envelope_id`,`total_red_envelop_amount`,`red_envelop_count`,`red_envelop_target`,`red_envelop_content`,`isReceivedRedEnvelopMsg`,`redEnvelopSenderId`,`redEnvelopSenderName`,`redEnvelopSenderAvatar`,`redEnvelopStyle`,`redEnvelopComment`,`voiceRoomId`,`redEnvelopValue`,`decoration_meta`,`background_image_url`,`background_image_expired_time`,`guardian_user_id`,`guardian_avatar`,`guardian_nickname`,`guardian__level`,`guardian_value`,`guardian_start_time`,`guardian_end_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Placeholders are numbered 1 to 51 in the order of the column list in the INSERT. That is
        // also the order of `columns` and of readRows' constructor arguments, so adding or moving
        // a field means editing all three. A nullable field binds SQL NULL, and a non-null field
        // binds its value.
        override fun bind(statement: SQLiteStatement, entity: GroupMessageEntity) {
            statement.bindText(1, entity.messageId)
            statement.bindText(2, entity.groupId)
            entity.requestId.let { if (it == null) statement.bindNull(3) else statement.bindText(3, it) }
            statement.bindText(4, entity.senderId)
            statement.bindText(5, entity.senderAccountName)
            statement.bindText(6, entity.senderName)
            // The nickname style is stored as JSON text. readRows decodes it inside runCatching,
            // so text that no longer parses reads back as null and does not throw.
            entity.senderNicknameStyle.let { if (it == null) statement.bindNull(7) else statement.bindText(7, json.encodeToString(NicknameStyleEntity.serializer(), it)) }
            statement.bindText(8, entity.senderAvatar)
            entity.replyMessageId.let { if (it == null) statement.bindNull(9) else statement.bindText(9, it) }
            entity.replyFormat.let { if (it == null) statement.bindNull(10) else statement.bindText(10, it) }
            entity.replyContent.let { if (it == null) statement.bindNull(11) else statement.bindText(11, it) }
            entity.replyAuthorId.let { if (it == null) statement.bindNull(12) else statement.bindText(12, it) }
            entity.replyAuthorName.let { if (it == null) statement.bindNull(13) else statement.bindText(13, it) }
            entity.replyAuthorAvatar.let { if (it == null) statement.bindNull(14) else statement.bindText(14, it) }
            statement.bindText(15, entity.createTime)
            statement.bindText(16, entity.updateTime)
            statement.bindText(17, entity.format)
            statement.bindText(18, entity.content)
            entity.audioUrl.let { if (it == null) statement.bindNull(19) else statement.bindText(19, it) }
            entity.audioLength.let { if (it == null) statement.bindNull(20) else statement.bindLong(20, it.toLong()) }
            statement.bindLong(21, entity.sendState.toLong())
            entity.userBadgeLevelName.let { if (it == null) statement.bindNull(22) else statement.bindText(22, it) }
            entity.userBadgeLevelIcon.let { if (it == null) statement.bindNull(23) else statement.bindText(23, it) }
            entity.userBadgeKnighthoodName.let { if (it == null) statement.bindNull(24) else statement.bindText(24, it) }
            entity.userBadgeKnighthoodIcon.let { if (it == null) statement.bindNull(25) else statement.bindText(25, it) }
            entity.userBadgeNobleName.let { if (it == null) statement.bindNull(26) else statement.bindText(26, it) }
            entity.userBadgeNobleIcon.let { if (it == null) statement.bindNull(27) else statement.bindText(27, it) }
            // The flag is stored as 1 or 0; readRows reads any non-zero value as true.
            statement.bindLong(28, if (entity.isTodayBirthday) 1L else 0L)
            entity.redEnvelopeId.let { if (it == null) statement.bindNull(29) else statement.bindText(29, it) }
            entity.totalRedEnvelopeAmount.let { if (it == null) statement.bindNull(30) else statement.bindLong(30, it.toLong()) }
            entity.redEnvelopeCount.let { if (it == null) statement.bindNull(31) else statement.bindLong(31, it.toLong()) }
            entity.redEnvelopeTarget.let { if (it == null) statement.bindNull(32) else statement.bindLong(32, it.toLong()) }
            entity.redEnvelopeContent.let { if (it == null) statement.bindNull(33) else statement.bindText(33, it) }
            // A nullable Boolean keeps three states: NULL, 1 or 0. readRows maps them back to
            // null, true or false.
            entity.isReceivedRedEnvelopeMsg.let { if (it == null) statement.bindNull(34) else statement.bindLong(34, if (it) 1L else 0L) }
            entity.redEnvelopeSenderId.let { if (it == null) statement.bindNull(35) else statement.bindText(35, it) }
            entity.redEnvelopeSenderName.let { if (it == null) statement.bindNull(36) else statement.bindText(36, it) }
            entity.redEnvelopeSenderAvatar.let { if (it == null) statement.bindNull(37) else statement.bindText(37, it) }
            // The style is stored by its enum constant's name. readRows looks the name up in
            // RedEnvelopeStyle.entries, so a renamed or removed constant makes existing rows read
            // back as null.
            entity.redEnvelopeStyle.let { if (it == null) statement.bindNull(38) else statement.bindText(38, it.name) }
            entity.redEnvelopeComment.let { if (it == null) statement.bindNull(39) else statement.bindText(39, it) }
            entity.redirectVoiceRoomId.let { if (it == null) statement.bindNull(40) else statement.bindText(40, it) }
            entity.redEnvelopeValue.let { if (it == null) statement.bindNull(41) else statement.bindLong(41, it.toLong()) }
            // The decoration list is never null, so it is always written as a JSON array; an empty
            // list is stored as "[]". If decoding fails, readRows falls back to an empty list.
            statement.bindText(42, json.encodeToString(decorationsSerializer, entity.decorationMetas))
            entity.backgroundImageUrl.let { if (it == null) statement.bindNull(43) else statement.bindText(43, it) }
            // The expiry time is written as JSON text through NullableDateTimeSerializer, and
            // readRows decodes it with the same serializer; a decode failure reads back as null.
            entity.backgroundImageExpiredTime.let { if (it == null) statement.bindNull(44) else statement.bindText(44, json.encodeToString(NullableDateTimeSerializer, it)) }
            entity.guardianUserId.let { if (it == null) statement.bindNull(45) else statement.bindText(45, it) }
            entity.guardianAvatar.let { if (it == null) statement.bindNull(46) else statement.bindText(46, it) }
            entity.guardianName.let { if (it == null) statement.bindNull(47) else statement.bindText(47, it) }
            entity.guardianLevel.let { if (it == null) statement.bindNull(48) else statement.bindLong(48, it.toLong()) }
            entity.guardianValue.let { if (it == null) statement.bindNull(49) else statement.bindLong(49, it.toLong()) }
            entity.guardianStartTime.let { if (it == null) statement.bindNull(50) else statement.bindText(50, it) }
            entity.guardianEndTime.let { if (it == null) statement.bindNull(51) else statement.bindText(51, it) }
        }
    }

    /**
     * Runs on a writable connection inside a transaction; an existing row with a clashing key is
     * replaced, as set by the adapter's query.
     */
    suspend fun insert(entity: GroupMessageEntity) {
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, entity) }
    }

    /**
     * All of the entities are written in one transaction, so a failure partway rolls back the rows
     * already inserted by this call. An empty list writes nothing.
     */
    suspend fun insertAll(entities: List<GroupMessageEntity>) {
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, entities) }
    }

    /** A group's latest messages, newest first. */
    suspend fun latest(groupId: String, limit: Int): List<GroupMessageEntity> =
        performSuspending(database, true, false) { connection ->
            // message_id breaks ties between messages with the same create_time, so the order
            // stays stable for equal timestamps.
            val statement = connection.prepare("\n        SELECT * FROM group_messages\n        WHERE group_id = ?\n        ORDER BY create_time DESC, message_id DESC\n        LIMIT ?\n        ")
            // The statement is closed in finally, so it is released even when binding or reading a
            // row throws.
            try {
                statement.bindText(1, groupId)
                // The limit binds the second placeholder. In SQLite a negative LIMIT means no
                // upper bound, so -1 returns every message of the group.
                statement.bindLong(2, limit.toLong())
                readRows(statement)
            } finally {
                statement.close()
            }
        }

    /**
     * The messages ranked strictly before the anchor [messageId], newest first. A row's rank is
     * its place over the whole table by create_time and message_id; an anchor that matches no row
     * gives an empty list.
     */
    suspend fun messagesBefore(groupId: String, messageId: String, limit: Int): List<GroupMessageEntity> =
        anchorPage("\n        WITH gm AS (SELECT (SELECT count(*) FROM group_messages b\n        WHERE (a.create_time || a.message_id) >= (b.create_time || b.message_id) \n        ) AS NoId, * FROM group_messages a)\n        SELECT * FROM gm\n        WHERE group_id = ?\n        AND NoId < (SELECT NoId FROM gm WHERE message_id = ?)\n        ORDER BY NoId DESC\n        LIMIT ?;\n        ", groupId, messageId, limit)

    /**
     * The anchor [messageId] and the messages ranked before it, newest first (the rank as in
     * [messagesBefore]).
     */
    suspend fun messagesUpTo(groupId: String, messageId: String, limit: Int): List<GroupMessageEntity> =
        anchorPage("\n        WITH gm AS (SELECT (SELECT count(*) FROM group_messages b\n        WHERE (a.create_time || a.message_id) >= (b.create_time || b.message_id) \n        ) AS NoId, * FROM group_messages a)\n        SELECT * FROM gm\n        WHERE group_id = ?\n        AND NoId <= (SELECT NoId FROM gm WHERE message_id = ?)\n        ORDER BY NoId DESC\n        LIMIT ?;\n        ", groupId, messageId, limit)

    /**
     * The messages ranked after the anchor [messageId], oldest first.
     */
    suspend fun messagesAfter(groupId: String, messageId: String, limit: Int): List<GroupMessageEntity> =
        anchorPage("\n        WITH gm AS (SELECT (SELECT count(*) FROM group_messages b\n        WHERE (a.create_time || a.message_id) >= (b.create_time || b.message_id) \n        ) AS NoId, * FROM group_messages a)\n        SELECT * FROM gm\n        WHERE group_id = ?\n        AND NoId > (SELECT NoId FROM gm WHERE message_id = ?)\n        ORDER BY NoId ASC\n        LIMIT ?;\n        ", groupId, messageId, limit)

    /**
     * The id of the newest message from the server at or before the message [messageId] in a group.
     * Rows where message_id equals client_id and the warning sign row are skipped; if nothing
     * matches, or the anchor id is unknown, the result is null.
     */
    suspend fun serverMessageIdAtOrBefore(groupId: String, messageId: String): String? =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("\n        SELECT message_id FROM group_messages WHERE group_id = ? \n        AND create_time <= (SELECT create_time FROM group_messages WHERE message_id = ?) \n        AND message_id IS NOT client_id \n        AND message_id != ? \n        ORDER BY create_time DESC LIMIT 1\n        ")
            // The anchor's create_time comes from a subquery. If no row has that message_id, the
            // subquery yields NULL, the `<=` test is never true, and the result is null.
            try {
                statement.bindText(1, groupId)
                statement.bindText(2, messageId)
                // The third placeholder takes this literal id, which keeps the row with that
                // message_id out of the result. `IS NOT client_id` treats NULL as a value: a row
                // whose client_id is NULL and whose message_id is "x" passes, because "x" IS NOT
                // NULL is true.
                statement.bindText(3, "WARNING_SIGN_MSG_ID")
                // A step that finds no row, or a NULL first column, gives null. Because the ORDER
                // BY uses create_time alone, the anchor itself qualifies when it passes the other
                // filters, and the order among equal timestamps is not fixed by the query.
                if (!statement.step() || statement.isNull(0)) null else statement.getText(0)
            } finally {
                statement.close()
            }
        }

    /** A page of a group's messages around the anchor [messageId], by the ranking query [sql]. */
    private suspend fun anchorPage(sql: String, groupId: String, messageId: String, limit: Int): List<GroupMessageEntity> =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare(sql)
            // Each row's rank (NoId) counts all rows in the table, across every group, whose
            // create_time || message_id is less than or equal to its own. With keys A < B < C the
            // ranks are 1, 2 and 3. For anchor B, "before" gives [A], "up to" gives [B, A] and
            // "after" gives [C]. Two rows with the same combined text share the higher count, so
            // neither ranks strictly before the other.
            try {
                // The group id binds the first placeholder. The three ranking queries in the
                // callers must keep their placeholders in this order: group, anchor, limit.
                statement.bindText(1, groupId)
                // If no row has this id, the anchor's rank subquery is NULL, every comparison with
                // it is unknown, and the page is empty.
                statement.bindText(2, messageId)
                statement.bindLong(3, limit.toLong())
                // The rows also carry the extra NoId column from the WITH clause. readRows looks
                // up columns by name, so that column is ignored.
                readRows(statement)
            } finally {
                statement.close()
            }
        }

    /** Removes the local copy of a message sent with [clientId]. */
    suspend fun deleteByClientId(clientId: String) {
        // The delete runs on a writable connection inside a transaction.
        performSuspending(database, false, true) { connection ->
            val query = connection.prepare("DELETE FROM group_messages WHERE client_id = ?")
            try {
                query.bindText(1, clientId)
                // A single step runs the DELETE, which removes every row with this client_id. If
                // none match, nothing changes.
                query.step()
            } finally {
                query.close()
            }
        }
    }

    /**
     * The id of the group's newest message from the server: rows whose message_id equals client_id
     * (local copies) or the bound literal are skipped.
     */
    suspend fun latestServerMessageId(groupId: String): String? =
        performSuspending(database, true, false) { connection ->
            val query = connection.prepare("\n        SELECT message_id FROM group_messages WHERE group_id = ?\n        AND message_id IS NOT client_id \n        AND message_id != ? \n        ORDER BY create_time DESC LIMIT 1\n        ")
            // Only rows of the group whose message_id differs from client_id are considered; by
            // `IS NOT`, a row with a NULL client_id counts as different. The row with the bound
            // literal id is also skipped, and the newest create_time wins.
            try {
                query.bindText(1, groupId)
                query.bindText(2, "WARNING_SIGN_MSG_ID")
                // Returns null when the group has no such row or when the first column is NULL.
                if (query.step() && !query.isNull(0)) query.getText(0) else null
            } finally {
                query.close()
            }
        }

    private companion object {
        /**
         * ignoreUnknownKeys lets stored JSON with keys the entity classes no longer declare still
         * decode, instead of throwing.
         */
        val json = Json { ignoreUnknownKeys = true }
        val decorationsSerializer = ListSerializer(DecorationMetaEntity.serializer())
        /**
         * Column names in the same order as the INSERT placeholders and the GroupMessageEntity
         * constructor arguments; readRows resolves each name to its index in the result set.
         */
        val columns = listOf("message_id", "group_id", "client_id", "sender_id", "sender_account", "sender_name", "sender_nickname_style", "sender_avatar", "reply_id", "reply_format", "reply_content", "reply_author_id", "reply_author_name", "reply_author_avatar", "create_time", "update_time", "format", "content", "audio_url", "audio_length", "send_state", "badge_level_name", "badge_level_icon", "badge_knighthood_name", "badge_knighthood_icon", "badge_noble_name", "badge_noble_icon", "is_today_birthday", "envelope_id", "total_red_envelop_amount", "red_envelop_count", "red_envelop_target", "red_envelop_content", "isReceivedRedEnvelopMsg", "redEnvelopSenderId", "redEnvelopSenderName", "redEnvelopSenderAvatar", "redEnvelopStyle", "redEnvelopComment", "voiceRoomId", "redEnvelopValue", "decoration_meta", "background_image_url", "background_image_expired_time", "guardian_user_id", "guardian_avatar", "guardian_nickname", "guardian__level", "guardian_value", "guardian_start_time", "guardian_end_time")

        fun readRows(statement: SQLiteStatement): List<GroupMessageEntity> {
            // The indexes are resolved once per statement, before the first row. A query whose
            // result lacks any of these columns throws here instead of misreading a row.
            val index = columns.map { getColumnIndexOrThrow(statement, it) }
            val result = ArrayList<GroupMessageEntity>()
            // Each step moves to the next row and returns false after the last, which ends the
            // loop; a query with no rows gives an empty list.
            while (statement.step()) {
                // The arguments are positional in `columns` order. Nullable columns check isNull
                // first, and JSON columns decode inside runCatching, so one corrupt value becomes
                // null or an empty list instead of failing the whole read.
                result.add(
                    GroupMessageEntity(
                        statement.getText(index[0]),
                        statement.getText(index[1]),
                        if (statement.isNull(index[2])) null else statement.getText(index[2]),
                        statement.getText(index[3]),
                        statement.getText(index[4]),
                        statement.getText(index[5]),
                        if (statement.isNull(index[6])) null else runCatching { json.decodeFromString(NicknameStyleEntity.serializer(), statement.getText(index[6])) }.getOrNull(),
                        statement.getText(index[7]),
                        if (statement.isNull(index[8])) null else statement.getText(index[8]),
                        if (statement.isNull(index[9])) null else statement.getText(index[9]),
                        if (statement.isNull(index[10])) null else statement.getText(index[10]),
                        if (statement.isNull(index[11])) null else statement.getText(index[11]),
                        if (statement.isNull(index[12])) null else statement.getText(index[12]),
                        if (statement.isNull(index[13])) null else statement.getText(index[13]),
                        statement.getText(index[14]),
                        statement.getText(index[15]),
                        statement.getText(index[16]),
                        statement.getText(index[17]),
                        if (statement.isNull(index[18])) null else statement.getText(index[18]),
                        if (statement.isNull(index[19])) null else statement.getLong(index[19]).toInt(),
                        statement.getLong(index[20]).toInt(),
                        if (statement.isNull(index[21])) null else statement.getText(index[21]),
                        if (statement.isNull(index[22])) null else statement.getText(index[22]),
                        if (statement.isNull(index[23])) null else statement.getText(index[23]),
                        if (statement.isNull(index[24])) null else statement.getText(index[24]),
                        if (statement.isNull(index[25])) null else statement.getText(index[25]),
                        if (statement.isNull(index[26])) null else statement.getText(index[26]),
                        statement.getLong(index[27]).toInt() != 0,
                        if (statement.isNull(index[28])) null else statement.getText(index[28]),
                        if (statement.isNull(index[29])) null else statement.getLong(index[29]).toInt(),
                        if (statement.isNull(index[30])) null else statement.getLong(index[30]).toInt(),
                        if (statement.isNull(index[31])) null else statement.getLong(index[31]).toInt(),
                        if (statement.isNull(index[32])) null else statement.getText(index[32]),
                        if (statement.isNull(index[33])) null else statement.getLong(index[33]).toInt() != 0,
                        if (statement.isNull(index[34])) null else statement.getText(index[34]),
                        if (statement.isNull(index[35])) null else statement.getText(index[35]),
                        if (statement.isNull(index[36])) null else statement.getText(index[36]),
                        if (statement.isNull(index[37])) null else RedEnvelopeStyle.entries.firstOrNull { it.name == statement.getText(index[37]) },
                        if (statement.isNull(index[38])) null else statement.getText(index[38]),
                        if (statement.isNull(index[39])) null else statement.getText(index[39]),
                        if (statement.isNull(index[40])) null else statement.getLong(index[40]).toInt(),
                        runCatching { json.decodeFromString(decorationsSerializer, statement.getText(index[41])) }.getOrElse { emptyList() },
                        if (statement.isNull(index[42])) null else statement.getText(index[42]),
                        if (statement.isNull(index[43])) null else runCatching { json.decodeFromString(NullableDateTimeSerializer, statement.getText(index[43])) }.getOrNull(),
                        if (statement.isNull(index[44])) null else statement.getText(index[44]),
                        if (statement.isNull(index[45])) null else statement.getText(index[45]),
                        if (statement.isNull(index[46])) null else statement.getText(index[46]),
                        if (statement.isNull(index[47])) null else statement.getLong(index[47]).toInt(),
                        if (statement.isNull(index[48])) null else statement.getLong(index[48]).toInt(),
                        if (statement.isNull(index[49])) null else statement.getText(index[49]),
                        if (statement.isNull(index[50])) null else statement.getText(index[50]),
                    )
                )
            }
            // The list keeps the rows in the order the query returned them, so each caller's ORDER
            // BY decides the order of the result.
            return result
        }
    }
}
