/*
 * ResponseError carrying a message; toString keeps the data-class default format.
 */
package unnamed

data class ServerResponseError(val message: String) : ResponseError {
    override fun toString(): String = "ServerResponseError(message=$message)"
}
