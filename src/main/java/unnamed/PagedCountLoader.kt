/*
 * Loads one page of a query-backed paging source and chooses its path by mode. In mode 0 it first
 * counts the source query's rows, stores that total in the holder's shared item counter, and
 * passes it on to the page query. Any other mode runs a load task inside a database connection.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class PagedCountLoader(
    private val holder: QueryPagingSource,
    private val source: PageLoadRequest,
    private val mode: Int,
) {
    suspend fun run(): Any? {
        when (mode) {
            0 -> {
                // counts the rows of the source query before loading the page
                val query = holder.sourceQuery as SqlQuery
                val database = holder.database as SqlDatabase
                // For example, SELECT a FROM t becomes SELECT COUNT(*) FROM ( SELECT a FROM t ).
                val sql = "SELECT COUNT(*) FROM ( ${query.sql} )"
                val countQuery = CountQueryLambda(database, sql, query, null)
                val dispatcher = (database.getQueryScope() as DatabaseScope).context
                val result = CoroutineLauncher.runInContext(dispatcher, countQuery)
                val count = (result as Number).toInt()
                (holder.itemCount as AtomicInteger).set(count)
                val pageQuery = holder.sourceQuery as SqlQuery
                val helper = holder.helper as QueryHelper
                return AppHelpers2.queryPage(source, pageQuery, count, helper)
            }
            else -> {
                val database = holder.database as SqlDatabase
                val task = LoadTaskLambda(
                    29,
                    null,
                    holder,
                    source
                )
                return database.withConnection(true, task)
            }
        }
    }
}
