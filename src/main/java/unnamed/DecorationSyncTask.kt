/*
 * Writes one category's DecorationResource rows into decoration_resources on the caller's
 * connection. It runs DecorationQuery first, then inserts each resource with a single reused
 * prepared statement.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Replaces the stored resources of one category (by its name) with [resources], in the
 * transaction the caller runs it in.
 */
class DecorationSyncTask(
    private val categoryType: String,
    private val resources: List<DecorationResource>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        // Runs before any insert, on the same connection.
        DecorationQuery(categoryType, 2).invoke(connection)
        // On a conflict with a unique key, INSERT OR REPLACE swaps the old row for the new one
        // instead of failing, so a repeated key keeps the later resource.
        val statement = connection.prepare(
            "INSERT OR REPLACE INTO decoration_resources (id, category_type, image, cover_image, image_type, text_color, animate_duration_ms) VALUES (?, ?, ?, ?, ?, ?, ?)"
        )
        try {
            for (resource in resources) {
                statement.bindText(1, resource.id)
                statement.bindText(2, resource.categoryType)
                statement.bindText(3, resource.nameUrl)
                statement.bindText(4, resource.statusUrl)
                // The three optional columns are written as SQL NULL when the field is null.
                if (resource.resourceTypeUrl == null) statement.bindNull(5) else statement.bindText(5, resource.resourceTypeUrl)
                if (resource.priceColor == null) statement.bindNull(6) else statement.bindText(6, resource.priceColor)
                if (resource.animateDelayMillis == null) statement.bindNull(7) else statement.bindLong(7, resource.animateDelayMillis)
                statement.step()
                // Reset lets the statement be rebound; every parameter is bound again on each
                // pass.
                statement.reset()
            }
        } finally {
            // Closes the statement even if a step throws; the exception still reaches the caller.
            statement.close()
        }
    }
}
