/*
 * Writes and reads chat-list sessions as rows of eighteen columns through Room's statement API.
 * The insert, the upsert's insert and its update all fill those columns through one shared
 * bindRow. So the column lists in the three SQL strings and the bind indices 1 to 18 must stay in
 * the same order, and a column added to one of them means changing all three and readRows.
 * Nickname style, decorations and on-air info live in text columns as JSON from one lenient Json
 * instance. Writes run in a transaction, while getAll reads without one.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.pk.data.db.entity.ChatSessionEntity
import com.pk.data.db.entity.DecorationMetaEntity
import com.pk.data.db.entity.NicknameStyleEntity
import com.pk.data.network.socket.response.OnAirInfo
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * One of the DAOs of AppRoomDatabase; its statements run on [database]. It keeps the chat
 * sessions, the `chats` table.
 */
class StyleDao(@JvmField val database: RoomDatabase) {
    /**
     * A new row that conflicts with a stored one replaces it instead of failing.
     */
    private val insertAdapter = object : EntityInsertAdapter<ChatSessionEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `chats` (`session_id`,`client_id`,`name`,`nickname_style`,`avatar`,`chat_user_id`,`format`,`content`,`unread`,`official`,`is_gm`,`is_potential_customer`,`status`,`is_block`,`decoration_meta`,`create_time`,`update_time`,`on_air`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ChatSessionEntity) = bindRow(statement, entity)
    }

    /**
     * Room's upsert tries this plain INSERT first and, on a unique-constraint conflict, runs the
     * UPDATE below for that entity instead.
     */
    private val upsertAdapter = EntityUpsertAdapter(
        object : EntityInsertAdapter<ChatSessionEntity>() {
            override fun createQuery(): String =
                "INSERT INTO `chats` (`session_id`,`client_id`,`name`,`nickname_style`,`avatar`,`chat_user_id`,`format`,`content`,`unread`,`official`,`is_gm`,`is_potential_customer`,`status`,`is_block`,`decoration_meta`,`create_time`,`update_time`,`on_air`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: ChatSessionEntity) = bindRow(statement, entity)
        },
        object : EntityDeleteOrUpdateAdapter<ChatSessionEntity>() {
            override fun createQuery(): String =
                "UPDATE `chats` SET `session_id` = ?,`client_id` = ?,`name` = ?,`nickname_style` = ?,`avatar` = ?,`chat_user_id` = ?,`format` = ?,`content` = ?,`unread` = ?,`official` = ?,`is_gm` = ?,`is_potential_customer` = ?,`status` = ?,`is_block` = ?,`decoration_meta` = ?,`create_time` = ?,`update_time` = ?,`on_air` = ? WHERE `session_id` = ?"

            override fun bind(statement: SQLiteStatement, entity: ChatSessionEntity) {
                bindRow(statement, entity)
                // Indices 1 to 18 carry the new values and 19 fills the WHERE, so the row is found
                // by the entity's own session id, which is written back unchanged.
                statement.bindText(19, entity.sessionId)
            }
        },
    )

    suspend fun insert(entity: ChatSessionEntity) {
        // Not read-only and in a transaction, so the insert runs as one write transaction.
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, entity) }
    }

    suspend fun upsertAll(sessions: List<ChatSessionEntity>) {
        // The whole list shares one transaction, so if any row throws, none of the list is kept.
        performSuspending(database, false, true) { connection -> upsertAdapter.upsert(connection, sessions) }
    }

    suspend fun deleteAll() {
        // One statement empties the table, and the finally closes the prepared statement even when
        // step throws.
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM chats")
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * The sessions of the chat list: newest first, session_id breaking ties.
     */
    suspend fun getAll(): List<ChatSessionEntity> =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM chats ORDER BY update_time DESC, session_id DESC")
            try {
                readRows(statement)
            } finally {
                statement.close()
            }
        }

    private companion object {
        /**
         * Stored JSON may carry keys the entity classes do not declare; those keys are skipped
         * instead of throwing.
         */
        val json = Json { ignoreUnknownKeys = true }

        /**
         * Binds by 1-based index: nullable fields bind SQL NULL, booleans bind 1 or 0, and the
         * nested objects bind their JSON text.
         */
        fun bindRow(statement: SQLiteStatement, entity: ChatSessionEntity) {
            statement.bindText(1, entity.sessionId)
            if (entity.requestId == null) statement.bindNull(2) else statement.bindText(2, entity.requestId)
            statement.bindText(3, entity.senderName)
            if (entity.nicknameStyle == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, json.encodeToString(NicknameStyleEntity.serializer(), entity.nicknameStyle))
            }
            statement.bindText(5, entity.senderAvatar)
            statement.bindText(6, entity.chatUserId)
            statement.bindText(7, entity.format)
            statement.bindText(8, entity.content)
            statement.bindLong(9, entity.unreadCount)
            statement.bindLong(10, if (entity.isOfficial) 1L else 0L)
            statement.bindLong(11, if (entity.isGM) 1L else 0L)
            statement.bindLong(12, if (entity.isPotentialCustomer) 1L else 0L)
            // Widened to a long here and narrowed back with toInt on read, so an Int status keeps
            // its value.
            statement.bindLong(13, entity.status.toLong())
            statement.bindLong(14, if (entity.isBlock) 1L else 0L)
            // decoration_meta is never NULL, since an empty list is stored as [].
            statement.bindText(15, json.encodeToString(decorationsSerializer, entity.decorationMetas))
            statement.bindText(16, entity.createTime)
            statement.bindText(17, entity.updateTime)
            if (entity.onAirInfo == null) {
                statement.bindNull(18)
            } else {
                statement.bindText(18, json.encodeToString(OnAirInfo.serializer(), entity.onAirInfo))
            }
        }

        /**
         * Declared after bindRow but initialised with the companion, before any bind or read can
         * use it.
         */
        val decorationsSerializer = ListSerializer(DecorationMetaEntity.serializer())

        /**
         * An empty table gives an empty list. A nickname style that fails to decode becomes null
         * and bad decoration text an empty list, but on_air text that fails to decode throws out
         * of the read.
         */
        fun readRows(statement: SQLiteStatement): List<ChatSessionEntity> {
            // Indices are found by column name, so the column order of SELECT * does not matter; a
            // missing column throws before any row is read.
            val sessionId = getColumnIndexOrThrow(statement, "session_id")
            val clientId = getColumnIndexOrThrow(statement, "client_id")
            val name = getColumnIndexOrThrow(statement, "name")
            val nicknameStyle = getColumnIndexOrThrow(statement, "nickname_style")
            val avatar = getColumnIndexOrThrow(statement, "avatar")
            val chatUserId = getColumnIndexOrThrow(statement, "chat_user_id")
            val format = getColumnIndexOrThrow(statement, "format")
            val content = getColumnIndexOrThrow(statement, "content")
            val unread = getColumnIndexOrThrow(statement, "unread")
            val official = getColumnIndexOrThrow(statement, "official")
            val isGm = getColumnIndexOrThrow(statement, "is_gm")
            val isPotentialCustomer = getColumnIndexOrThrow(statement, "is_potential_customer")
            val status = getColumnIndexOrThrow(statement, "status")
            val isBlock = getColumnIndexOrThrow(statement, "is_block")
            val decorationMeta = getColumnIndexOrThrow(statement, "decoration_meta")
            val createTime = getColumnIndexOrThrow(statement, "create_time")
            val updateTime = getColumnIndexOrThrow(statement, "update_time")
            val onAir = getColumnIndexOrThrow(statement, "on_air")
            val result = ArrayList<ChatSessionEntity>()
            // step is true while a row is current and false once past the last.
            while (statement.step()) {
                // Flags read true for any nonzero value, for example 1 or 2, which covers the 1
                // and 0 that bindRow writes.
                result.add(
                    ChatSessionEntity(
                        statement.getText(sessionId),
                        if (statement.isNull(clientId)) null else statement.getText(clientId),
                        statement.getText(name),
                        // Text that does not decode reads as no style, and as no decorations below.
                        if (statement.isNull(nicknameStyle)) null
                        else runCatching { json.decodeFromString(NicknameStyleEntity.serializer(), statement.getText(nicknameStyle)) }.getOrNull(),
                        statement.getText(avatar),
                        statement.getText(chatUserId),
                        statement.getText(format),
                        statement.getText(content),
                        statement.getLong(unread),
                        statement.getLong(official).toInt() != 0,
                        statement.getLong(isGm).toInt() != 0,
                        statement.getLong(isPotentialCustomer).toInt() != 0,
                        statement.getLong(status).toInt(),
                        statement.getLong(isBlock).toInt() != 0,
                        runCatching { json.decodeFromString(decorationsSerializer, statement.getText(decorationMeta)) }.getOrElse { emptyList() },
                        statement.getText(createTime),
                        statement.getText(updateTime),
                        if (statement.isNull(onAir)) null
                        else json.decodeFromString(OnAirInfo.serializer(), statement.getText(onAir)),
                    )
                )
            }
            return result
        }
    }
}
