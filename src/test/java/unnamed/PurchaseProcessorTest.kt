/*
 * Checks that PurchaseProcessor.consumeToken looks a product up by id in the Room products table.
 * One row is inserted with raw SQL in a write transaction. The processor is given a Retrofit
 * IapApi, Play billing and the database's message DAO. It must return the row as a ProductEntity,
 * and null for an id with no row.
 */
package unnamed

import androidx.room.Room
import androidx.room.util.performSuspending
import com.pk.billing.PlayStoreBilling
import com.pk.data.db.AppRoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PurchaseProcessorTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A file-backed database is built rather than an in-memory one, and it is closed after each
     * test.
     */
    private val database = Room.databaseBuilder(context, AppRoomDatabase::class.java, "app.db").build()
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)

    @After
    fun close() = database.close()

    /** The product a purchase is committed with comes from the products table (case 192's message DAO). */
    @Test
    fun purchasedProductIsLookedUpInTheProductsTable() = runBlocking {
        // isReadOnly false and inTransaction true run the insert in a write transaction; closing
        // the statement in finally runs even if step throws.
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("INSERT INTO products VALUES (?, ?, ?, ?, ?, ?)")
            try {
                statement.bindText(1, "diamond_60")
                statement.bindText(2, "US$0.99")
                statement.bindLong(3, 60)
                statement.bindText(4, "USD")
                statement.bindLong(5, 990_000)
                statement.bindLong(6, 6)
                statement.step()
            } finally {
                statement.close()
            }
        }
        val processor = PurchaseProcessor(
            retrofit2.Retrofit.Builder().baseUrl("http://localhost/").build().create(IapApi::class.java),
            PlayStoreBilling(context, dispatchers), database.getMessageDao(), dispatchers,
        )

        assertEquals(ProductEntity("diamond_60", "US$0.99", 60, "USD", 990_000, 6), processor.consumeToken("diamond_60"))
        // An id with no row gives null.
        assertNull(processor.consumeToken("diamond_300"))
    }
}
