/*
 * Wraps one RoomMessageData as a MessageData; equality, hash and text form depend on that single
 * field alone, so two wrappers of equal data are equal.
 */
package unnamed

public data class GiftMessage(public override val messageData: RoomMessageData) : MessageData {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftMessage) return false
        val `this`: GiftMessage = this
        val other: GiftMessage = other
        if (this.messageData != other.messageData) return false
        return true
    }

    public override fun hashCode(): Int {
        val result: Int = this.messageData.hashCode()
        return result
    }

    public override fun toString(): String {
        return "GiftMessage(messageData=${messageData})"
    }
}
