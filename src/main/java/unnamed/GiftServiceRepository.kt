/*
 * Only holds the ProfileRemoteSource it is built with; it has no methods.
 */
package unnamed


class GiftServiceRepository(
    val serviceEntry: ProfileRemoteSource,
)
