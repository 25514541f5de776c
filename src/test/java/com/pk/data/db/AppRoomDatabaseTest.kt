/*
 * Builds AppRoomDatabase with Room under the app's "app.db" name and tests two DAOs against it.
 * The DAO from getRemoteKeyDao writes resource expiration rows, and expiration reads them back
 * with raw SQL. The DAO from getStyleDao stores, replaces, orders and clears ChatSessionEntity
 * rows. open runs before each test and close after it, so each test works on its own database
 * instance.
 */
package com.pk.data.db

import androidx.room.Room
import androidx.room.util.performSuspending
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.pk.data.db.entity.ChatSessionEntity
import com.pk.data.db.entity.DecorationMetaEntity
import com.pk.data.db.entity.NicknameStyleEntity
import com.pk.data.network.socket.response.OnAirInfo
import com.pk.data.network.socket.response.RoomInfo
import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.LiveType
import unnamed.AssetType

@RunWith(RobolectricTestRunner::class)
class AppRoomDatabaseTest {
    private lateinit var database: AppRoomDatabase

    @Before
    fun open() {
        // The settings of the app's own builder (ServiceFactory4, "app.db").
        val builder = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppRoomDatabase::class.java, "app.db")
        // Called with no arguments, this registers no migrations.
        builder.addMigrations()
        builder.fallbackToDestructiveMigration(false)
        database = builder.build()
    }

    @After
    fun close() = database.close()

    /**
     * Reads one file's row as [resource_type, created_time, updated_time] through a read-only
     * connection outside a transaction. The check sees the stored columns rather than a DAO's
     * mapping of them.
     */
    private fun expiration(fileName: String): List<Any> = runBlocking {
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare(
                "SELECT resource_type, created_time, updated_time FROM resource_expirations WHERE file_name = ?"
            )
            try {
                statement.bindText(1, fileName)
                // step moves onto the first matching row, and the getters below read that row, so
                // the file must already have been saved.
                statement.step()
                listOf(statement.getText(0), statement.getLong(1), statement.getLong(2))
            } finally {
                // Closing in finally releases the statement even when a getter throws.
                statement.close()
            }
        }
    }

    @Test
    fun savedExpirationIsWrittenOnceAndThenOnlyTouched() = runBlocking {
        val dao = database.getRemoteKeyDao()
        // On the first save, the type is stored and 100 becomes both created_time and
        // updated_time.
        dao.saveAndNotify("frame.webp", AssetType.ANIMATED_WEBP, 100L)
        assertEquals(listOf("ANIMATED_WEBP", 100L, 100L), expiration("frame.webp"))

        // A second save of the same file name keeps the first type and created time of 100, and
        // only updated_time moves to 250.
        dao.saveAndNotify("frame.webp", AssetType.IMAGE, 250L)
        assertEquals(listOf("ANIMATED_WEBP", 100L, 250L), expiration("frame.webp"))
    }

    /**
     * Every field is fixed except the id, unread count and update time, which are the values the
     * ordering test varies. onAirInfo stays null.
     */
    private fun session(id: String, unread: Long, updated: String) = ChatSessionEntity(
        id, null, "Mei", NicknameStyleEntity(listOf("#FF0000", "#00FF00"), null, true), "a.png", "u$id", "text", "hi",
        unread, false, false, true, 0, false, listOf(DecorationMetaEntity(DecorationCategory.AVATAR_FRAME, "f1")),
        "2026-12-01T10:00:00", updated, null,
    )

    @Test
    fun chatSessionIsStoredAndReadBack() = runBlocking {
        val dao = database.getStyleDao()
        // copy adds an OnAirInfo so the nested room info also goes through storage and back.
        val stored = session("s1", 3, "2026-12-01T10:05:00")
            .copy(onAirInfo = OnAirInfo(LiveType.VOICE, RoomInfo("u1", "r1", "Night talk", "Mei", false)))
        dao.insert(stored)
        // Data-class equality compares every field, lists and nested objects included, so all of
        // them must round-trip.
        assertEquals(listOf(stored), dao.getAll())
    }

    @Test
    fun upsertReplacesASessionAndTheListIsNewestFirst() = runBlocking {
        val dao = database.getStyleDao()
        dao.insert(session("s1", 3, "2026-12-01T10:05:00"))
        // s1 is written again with unread 0, and s2 has a later update time. The expected result
        // holds one s1 row with the new count, placed after s2.
        dao.upsertAll(listOf(session("s1", 0, "2026-12-01T10:05:00"), session("s2", 1, "2026-12-02T08:00:00")))
        assertEquals(listOf("s2" to 1L, "s1" to 0L), dao.getAll().map { it.sessionId to it.unreadCount })

        dao.deleteAll()
        // After deleteAll, getAll gives an empty list.
        assertEquals(emptyList<ChatSessionEntity>(), dao.getAll())
    }
}
