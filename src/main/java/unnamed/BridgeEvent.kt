package unnamed

/**
 * One line of the JS bridge's call log (a call, or its failure).
 */
data class BridgeEvent(val message: String)
