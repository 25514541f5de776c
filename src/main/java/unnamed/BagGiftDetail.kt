/*
 * Serializable sheet content that carries one bag gift order.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Detail(val bagGift: GiftOrder) : SheetContent
