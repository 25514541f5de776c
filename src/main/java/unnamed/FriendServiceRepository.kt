/*
 * Only holds a ProfileRemoteSource and a BagGiftApi, and declares no methods.
 */
package unnamed


class FriendServiceRepository(
    val serviceEntry: ProfileRemoteSource,
    val friendApi: BagGiftApi,
)
