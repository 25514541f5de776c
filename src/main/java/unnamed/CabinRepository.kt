/*
 * Turns cabin API calls into suspend functions that return mapped cabin models. Single-cabin calls
 * use getOrThrow, so a failed request throws. Data that maps to null is logged through ErrorLogger
 * and returned as null. The list call instead falls back to an empty result.
 */
package unnamed

import unnamed.CabinRelationship as RelationshipType

class CabinRepository(
    private val api: IntimateCabinApi,
    private val store: CabinStore
) {

    suspend fun fetchDetail(id: Int): CabinDetail? {
        val detail = api.getCabin(id).getOrThrow().data.toCabinDetail()
            ?: run {
                ErrorLogger.reportMissing(id, " detail id missing", "cabin ")
                return null
            }
        return detail
    }

    suspend fun reportStatus(
        phoneE164: String,
        relationship: RelationshipType
    ) {
        // The relationship is sent one-based, so the first declared constant goes out as 1 and the
        // second as 2.
        api.createInvite(
            CabinInviteRequest(
                invitedUserId = phoneE164,
                relationship = relationship.ordinal + 1
            )
        )
    }

    suspend fun fetchDetailById(id: Int): CabinDetail? {
        // Same handling as fetchDetail, but the detail comes from the dissolveCabin response.
        val detail = api.dissolveCabin(id).getOrThrow().data.toCabinDetail()
            ?: run {
                ErrorLogger.reportMissing(id, " detail id missing", "cabin ")
                return null
            }
        return detail
    }

    suspend fun setOption(
        id: Int,
        relationship: RelationshipType,
        displayStage: Boolean,
        displayCard: Int
    ) {
        api.updateCabin(
            id, EditCabinRequest(
                relationship.ordinal + 1,
                displayCard,
                displayStage
            )
        )
    }

    suspend fun fetchBooking(id: Int): CabinDetail? {
        // Here the detail comes from the cancelDissolve response.
        val detail = api.cancelDissolve(id).getOrThrow().data.toCabinDetail()
            ?: run {
                ErrorLogger.reportMissing(id, " detail id missing", "cabin ")
                return null
            }
        return detail
    }

    suspend fun fetchCabinList(): LoadResult {
        // A failed call or null data yields a zeroed, empty LoadResult.
        val wrapper = api.getCabinList().getOrNull()?.data
            ?: return LoadResult(
                total = 0,
                maxNum = 0,
                items = emptyList()
            )
        // Entries that fail to map are dropped, so items can be shorter than the list received.
        val modeList = wrapper.list?.mapNotNull { it.toCabinSummary() } ?: emptyList()
        return LoadResult(
            total = wrapper.total.orZero(),
            maxNum = wrapper.maxNum.orZero(),
            items = modeList
        )
    }

    suspend fun fetchSummary(id: Int, rebuildCost: Int): CabinSummary? {
        // Returns the summary mapped from the rebuildCabin response, with the given cost wrapped
        // in the request body.
        val summary = api.rebuildCabin(
            id, CabinRebuildRequest(
                rebuildCost = rebuildCost
            )
        ).getOrThrow().data.toCabinSummary()
            ?: run {
                ErrorLogger.reportMissing(id, " summary id missing", "cabin ")
                return null
            }
        return summary
    }
}
