/*
 * Optional title and URL for an in-app purchase discount link.
 */
package unnamed

data class IapDiscountLink(
    val title: String?,
    val url: String?,
)
