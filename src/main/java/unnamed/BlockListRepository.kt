/*
 * Holds only the ApiService it is built with, and declares no methods.
 */
package unnamed


class BlockListRepository(
    val apiService: ApiService,
)
