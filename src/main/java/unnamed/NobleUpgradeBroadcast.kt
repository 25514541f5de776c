/*
 * NobleAnnouncementEvent carrying an announcement id, message, colored texts and optional icon.
 */
package unnamed

data class NobleUpgradeBroadcast(
    val announceId: String,
    val message: String,
    val colorTextList: List<*>,
    val nobleIcon: String?,
) : NobleAnnouncementEvent
