/*
 * Wraps a nullable GiftInfo list, so callers must handle null as well as an empty list.
 */
package unnamed

@Serializable2
data class NetworkMyListedGiftResponse(
    val gifts: List<GiftInfo>?
)
