/*
 * Holds the ApiService given at construction, with no other state or behaviour.
 */
package unnamed


class AppConfigRepository(
    val apiService: ApiService,
)
