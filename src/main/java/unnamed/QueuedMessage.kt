/*
 * Message with an id and any content. Two messages are equal only when both the id and the content
 * are equal.
 */
package unnamed

class QueuedMessage(
    val content: Any?,
    val messageId: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is QueuedMessage) {
            return false
        }
        if (messageId != other.messageId) {
            return false
        }
        if (content != other.content) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash is idHash * 31 plus contentHash, and null content counts as 0, so it covers the
        // same fields that equals compares.
        val result = messageId.hashCode() * 31
        return result + (content?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "QueuedMessage(id=" + messageId + ", content=" + content + ")"
    }
}
