/*
 * Holds a connection plan, with an optional next plan and the failure that occurred, if any.
 */
package unnamed

public data class ConnectResult(
    val plan: ConnectPlan,
    val nextPlan: ConnectPlan? = null,
    val throwable: Throwable? = null,
)
