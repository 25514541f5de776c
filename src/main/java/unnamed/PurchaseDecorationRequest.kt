/*
 * Serializable request body naming a decoration and a package to buy; toString prints both ids.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PurchaseDecorationRequest(
    val decorationId: String,
    val packageId: String
) {
    override fun toString(): String =
        "PurchaseDecorationRequest(decorationId=$decorationId, packageId=$packageId)"
}
