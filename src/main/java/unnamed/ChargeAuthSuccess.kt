/*
 * An overlay request that carries a URL, a token and a user ID.
 */
package unnamed

data class ChargeAuthSuccess(val url: String, val token: String, val userId: String): OverlayRequest
