package unnamed

import com.pk.data.network.response.GiftData

/** A gift of one category of the gift list (`/api/gift/v3/list`). */
typealias LevelActiveGiftCategory = GiftData
