/*
 * Runs one of three statements on the decoration_resources table and returns its result, chosen by
 * queryId. Each call prepares the statement on the given connection, binds argument as its only
 * parameter and closes the statement in a finally block. The statement is therefore released even
 * when binding, reading or a missing column throws. Only 2 deletes and only 3 lists; every other
 * queryId, not just 4, runs the lookup by id.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

/**
 * The statements of the decoration_resources table, run on a connection (queryIds 2 to 4): 2
 * deletes a category's rows, 3 reads them, 4 reads one row by id. [argument] is the category's name
 * or the id.
 */
class DecorationQuery(
    @JvmField val argument: String,
    @JvmField val queryId: Int,
) : (SQLiteConnection) -> Any? {

    /**
     * The result type depends on queryId: Unit for 2, a List of DecorationResource for 3, and a
     * DecorationResource or null otherwise. Callers must cast to match.
     */
    override fun invoke(input: SQLiteConnection): Any? {
        return when (queryId) {
            2 -> {
                val query = input.prepare(
                    "DELETE FROM decoration_resources WHERE category_type = ?"
                )
                try {

                    // Parameter indexes are 1-based, so 1 binds the statement's single
                    // placeholder.
                    query.bindText(1, argument)
                    // One step runs the DELETE. Its return value is ignored, and matching no rows
                    // is not an error.
                    query.step()
                } finally {
                    query.close()
                }
                Unit
            }
            3 -> {
                val query = input.prepare(
                    "SELECT * FROM decoration_resources WHERE category_type = ?"
                )
                try {

                    query.bindText(1, argument)
                    val cursor = query

                    // Column indexes are looked up by name once, before any row is read.
                    // getColumnIndexOrThrow throws if the result lacks a column.
                    val idIdx = getColumnIndexOrThrow(query, "id")

                    val categoryTypeIdx = getColumnIndexOrThrow(query, "category_type")

                    // Field and column names differ: image fills nameUrl, cover_image fills
                    // statusUrl, image_type fills resourceTypeUrl, text_color fills priceColor and
                    // animate_duration_ms fills animateDelayMillis.
                    val nameIdx = getColumnIndexOrThrow(query, "image")

                    val statusIdx = getColumnIndexOrThrow(query, "cover_image")

                    val resourceTypeIdx = getColumnIndexOrThrow(query, "image_type")

                    val priceIdx = getColumnIndexOrThrow(query, "text_color")

                    // The animate_duration_ms index is stored as textColorIdx and copied to
                    // animateDelayMillisIdx, so both name the same column.
                    val textColorIdx = getColumnIndexOrThrow(query, "animate_duration_ms")
                    val animateDelayMillisIdx = textColorIdx

                    // Stays empty when no row matches, so callers get an empty list, never null.
                    val result = mutableListOf<DecorationResource>()
                    // Every matching row is added, in the order the database returns them. The
                    // query has no ORDER BY, so that order is not fixed.
                    while (query.step()) {
                        // The first four columns are read with getText and no null check. The last
                        // three are checked with isNull first and become null when the row holds
                        // SQL NULL there.
                        result.add(
                            DecorationResource(
                                id = cursor.getText(idIdx),
                                categoryType = cursor.getText(categoryTypeIdx),
                                nameUrl = cursor.getText(nameIdx),
                                statusUrl = cursor.getText(statusIdx),
                                resourceTypeUrl = if (query.isNull(resourceTypeIdx)) null else cursor.getText(
                                    resourceTypeIdx
                                ),
                                priceColor = if (query.isNull(priceIdx)) null else cursor.getText(
                                    priceIdx
                                ),
                                animateDelayMillis = if (query.isNull(animateDelayMillisIdx)) null else cursor.getLong(
                                    animateDelayMillisIdx
                                )
                            )
                        )
                    }
                    // The list is this branch's value, and the finally block still closes the
                    // statement after it is computed.
                    result
                } finally {
                    query.close()
                }
            }
            else -> {
                // Reached for every queryId other than 2 and 3.
                val query = input.prepare(
                    "SELECT * FROM decoration_resources WHERE id = ?"
                )
                try {

                    query.bindText(1, argument)
                    val cursor = query

                    val idIdx = getColumnIndexOrThrow(query, "id")

                    val categoryTypeIdx = getColumnIndexOrThrow(query, "category_type")

                    val nameIdx = getColumnIndexOrThrow(query, "image")

                    val statusIdx = getColumnIndexOrThrow(query, "cover_image")

                    val resourceTypeIdx = getColumnIndexOrThrow(query, "image_type")

                    val priceIdx = getColumnIndexOrThrow(query, "text_color")

                    val textColorIdx = getColumnIndexOrThrow(query, "animate_duration_ms")
                    val animateDelayMillisIdx = textColorIdx

                    var result: DecorationResource? = null
                    // Reads at most one row. With no match the result is null.
                    if (query.step()) {
                        // Only the row the first step landed on is read. Any further matching rows
                        // are left unread when the statement closes.
                        result = DecorationResource(
                            id = cursor.getText(idIdx),
                            categoryType = cursor.getText(categoryTypeIdx),
                            nameUrl = cursor.getText(nameIdx),
                            statusUrl = cursor.getText(statusIdx),
                            resourceTypeUrl = if (query.isNull(resourceTypeIdx)) null else cursor.getText(
                                resourceTypeIdx
                            ),
                            priceColor = if (query.isNull(priceIdx)) null else cursor.getText(priceIdx),
                            animateDelayMillis = if (query.isNull(animateDelayMillisIdx)) null else cursor.getLong(
                                animateDelayMillisIdx
                            )
                        )
                    }
                    // Null here means no row had that id.
                    result
                } finally {
                    query.close()
                }
            }
        }
    }
}
