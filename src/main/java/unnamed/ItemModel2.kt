package unnamed

/**
 * A floating announcement shown over a room: the announcement's info, as its builders wrap it.
 * AnnouncementOverlayManager takes it as ItemModel.
 */
interface ItemModel2 {
    val announceInfo: Any?
}

typealias ItemModel = ItemModel2

/** What the announcement says, as logged and shown. */
fun ItemModel2.summary(): String = announceInfo.toString()
