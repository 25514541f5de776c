/*
 * Overlay request that carries a server error message. Only message drives equality and hashing,
 * and toString prints it under the label ServerResponseError.
 */
package unnamed

class OverlayServerResponseError(val message: String) : OverlayRequest {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OverlayServerResponseError) return false
    if (message != other.message) return false
    return true
  }

  override fun hashCode(): Int {
    return message.hashCode()
  }

  override fun toString(): String {
    return "ServerResponseError(message=$message)"
  }
}
