/*
 * Wraps a list of reviews of unchecked element type, marked Serializable2.
 */
package unnamed

@Serializable2
data class OrderReviews(
    val reviews: List<*>,
)
