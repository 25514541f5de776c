/*
 * Announcement event for a completed order, carrying user and skill display details.
 */
package unnamed

data class OrderCompletedBroadcast(
    val announceId: String,
    val avatar: String,
    val nickname: String,
    val skillName: String,
    val skillImg: String
) : NobleAnnouncementEvent {

}
