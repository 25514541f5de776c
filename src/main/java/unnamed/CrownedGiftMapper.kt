package unnamed

import com.pk.data.network.response.base.ApiDataResponse

/**
 * Takes the crowned gift out of its `on/gift/crowned_gift` response.
 */
object CrownedGiftMapper : (ApiDataResponse<RoomCommandEvent>) -> RoomCommandEvent? {
    override fun invoke(response: ApiDataResponse<RoomCommandEvent>): RoomCommandEvent? = response.data
}
