/*
 * List item model pairing a noble announcement event with an optional click callback.
 */
package unnamed

import kotlin.jvm.functions.Function1

data class NobleAnnouncementBroadcast(
    override val announceInfo: NobleAnnouncementEvent,
    val onClick: Function1<*, Unit>?
) : ItemModel2
