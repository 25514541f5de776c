/*
 * Wraps one DecorationDao, exposed as the read-only property dao.
 */
package unnamed

class DecorationCache(
    val dao: DecorationDao,
)
