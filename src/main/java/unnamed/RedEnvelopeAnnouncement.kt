/*
 * Wraps room message data as MessageData; equality and hash code depend only on the wrapped data,
 * so equal data gives equal announcements.
 */
package unnamed

class RedEnvelopeAnnouncement(
	override val messageData: RoomMessageData,
): MessageData {
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is RedEnvelopeAnnouncement) return false
		
		if (messageData != other.messageData) return false
		
		return true
	}
	
	override fun hashCode(): Int {
		return messageData.hashCode()
	}
	
	override fun toString(): String {
		return "RedEnvelopeAnnouncementMessage(messageData=$messageData)"
	}
}
