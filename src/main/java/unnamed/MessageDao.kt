/*
 * Reads a single product row from the products table by id inside one suspending Room call, and
 * maps its six columns onto a ProductEntity, or gives null when no row matches.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

/**
 * One of the DAOs of AppRoomDatabase; its statements run on [database]. It also reads the
 * `products` table, the store of products that PurchaseProcessor looks up.
 */
class MessageDao(@JvmField val database: RoomDatabase) {

    /**
     * Runs read-only and outside a transaction, and the prepared statement lives only inside this
     * block.
     */
    suspend fun getProduct(argument: String): ProductEntity? =
        performSuspending(database, true, false) { connection ->
                val query = connection.prepare(
                    "SELECT * FROM products WHERE id = ?"
                )
                try {

                    // SQLite parameters count from one, so the id fills the only placeholder.
                    query.bindText(1, argument)
                    val cursor = query

                    // Indexes are looked up by name, so a column missing from the table throws
                    // instead of reading the wrong one.
                    val productIdIdx = getColumnIndexOrThrow(query, "id")

                    val showPriceIdx = getColumnIndexOrThrow(query, "price")

                    val diamondIdx = getColumnIndexOrThrow(query, "diamond")

                    val currencyIdx = getColumnIndexOrThrow(query, "currency")

                    val priceMicroUnitIdx = getColumnIndexOrThrow(query, "priceMicroUnit")

                    val firstChargeBonusInBlueDiamondIdx =
                        getColumnIndexOrThrow(query, "firstChargeBonusInBlueDiamond")

                    var result: ProductEntity? = null
                    // Only the first matching row is read, and with no row the result stays null.
                    if (query.step()) {
                        result = ProductEntity(
                            productId = cursor.getText(productIdIdx),
                            displayPrice = cursor.getText(showPriceIdx),
                            diamond = cursor.getLong(diamondIdx),
                            currency = cursor.getText(currencyIdx),
                            priceMicroUnit = cursor.getLong(priceMicroUnitIdx),
                            firstChargeBonusInBlueDiamond = cursor.getLong(
                                firstChargeBonusInBlueDiamondIdx
                            )
                        )
                    }
                    result
                } finally {
                    // Closing in finally releases the statement even when a column lookup or read
                    // throws.
                    query.close()
                }
        }
}
