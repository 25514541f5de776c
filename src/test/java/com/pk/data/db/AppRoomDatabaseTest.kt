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
import unnamed.AssetType

@RunWith(RobolectricTestRunner::class)
class AppRoomDatabaseTest {
    private lateinit var database: AppRoomDatabase

    @Before
    fun open() {
        // The settings of the app's own builder (ServiceFactory4, "app.db").
        val builder = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppRoomDatabase::class.java, "app.db")
        builder.addMigrations()
        builder.fallbackToDestructiveMigration(false)
        database = builder.build()
    }

    @After
    fun close() = database.close()

    private fun expiration(fileName: String): List<Any> = runBlocking {
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare(
                "SELECT resource_type, created_time, updated_time FROM resource_expirations WHERE file_name = ?"
            )
            try {
                statement.bindText(1, fileName)
                statement.step()
                listOf(statement.getText(0), statement.getLong(1), statement.getLong(2))
            } finally {
                statement.close()
            }
        }
    }

    @Test
    fun savedExpirationIsWrittenOnceAndThenOnlyTouched() = runBlocking {
        val dao = database.getRemoteKeyDao()
        dao.saveAndNotify("frame.webp", AssetType.ANIMATED_WEBP, 100L)
        assertEquals(listOf("ANIMATED_WEBP", 100L, 100L), expiration("frame.webp"))

        dao.saveAndNotify("frame.webp", AssetType.IMAGE, 250L)
        assertEquals(listOf("ANIMATED_WEBP", 100L, 250L), expiration("frame.webp"))
    }
}
