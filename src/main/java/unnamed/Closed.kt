/*
 * Channel state for a closed channel; equality and hashing use only its optional cause.
 */
package unnamed

class Closed(val cause: Throwable?) : ChannelState() {

    override fun equals(other: Any?): Boolean =
        other is Closed && cause == other.cause

    override fun hashCode(): Int = cause?.hashCode() ?: 0

    override fun toString(): String = "Closed($cause)"
}
