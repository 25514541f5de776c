/*
 * Serializable wrapper around one red envelope data payload, declaring CabinRebuildContract.
 */
package unnamed

@Serializable2
data class ChatGroupRedEnvelope(val data: BigRedEnvelopeData): CabinRebuildContract {
    companion object
}
