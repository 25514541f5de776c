/*
 * Serializable review of an order: star rating, text and chosen label ids.
 */
package unnamed

@Serializable2
data class ReviewOrderRequest(
    val orderId: Long,
    val star: Int,
    val content: String,
    val labelIds: List<Int>
)
