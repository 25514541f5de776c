package unnamed

import com.pk.data.network.response.base.ApiDataResponse

/**
 * Takes the first entry reward out of its `on/voice_room/first_entry_reward` response.
 */
object FirstEntryRewardMapper : (ApiDataResponse<FirstEntryRewardData>) -> FirstEntryRewardData? {
    override fun invoke(response: ApiDataResponse<FirstEntryRewardData>): FirstEntryRewardData? = response.data
}
