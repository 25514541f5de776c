/*
 * Serializable holder of one nullable Boolean flag, with an empty companion object.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkAccountLimit(val isGiftTransactionValid: Boolean?){
    companion object
}
