/*
 * Identifies a floating web game by its id, name and vendor.
 */
package unnamed

data class WebGameFloatingInfo(val gameId: String, val gameName: String, val gameVendor: String)
