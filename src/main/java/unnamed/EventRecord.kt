package unnamed

import com.pk.data.network.response.GiftData

/**
 * A gift of the gift panel's lists, as [DataRepository.fetchCategories] gives it.
 */
data class EventRecord(val id: Long)

fun GiftData.toEventRecord(): EventRecord = EventRecord(giftId)
