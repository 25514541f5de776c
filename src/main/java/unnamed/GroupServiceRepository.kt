/*
 * Holds one ProfileRemoteSource, given at construction, as a read-only property.
 */
package unnamed


class GroupServiceRepository(
    val serviceEntry: ProfileRemoteSource,
)
