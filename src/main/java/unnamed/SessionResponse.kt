/*
 * A serializable response of a code, a data item and an optional request id. Its equality, hash
 * and text form all use those three fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class SessionResponse(
    val code: Int,
    val data: NullableItem,
    val requestId: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionResponse) return false
        if (code != other.code) return false
        if (data != other.data) return false
        if (requestId != other.requestId) return false
        return true
    }

    /**
     * Hash that matches equals. A null requestId adds 0.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + (requestId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SessionResponse(code=$code, data=$data, requestId=$requestId)"
    }

    /**
     * An empty companion, to which the serialization plugin adds serializer().
     */
    companion object
}
