package unnamed

class UserInfoRepository(
    private val api: AgodaApi,
    private val mapper: ResponseMapper?
) {

    /**
     * Throws if the API call failed; a missing invitation gives an empty title and zero counts.
     */
    suspend fun fetchUserInfo(): NobleTrialSummary {
        val response = api.getNobleTrialInfo().getOrThrow().data as NobleTrialResponse

        val info = response.invitationInfo
        val orEmpty = info?.title ?: ""
        val usedCount = info?.usedCount.orZero()
        val maxCount = info?.maxCount.orZero()
        val request = response.invitationRequest
        var requestInfo: NobleTrialRequestInfo? = null
        // A request without a requestedAt time is dropped, leaving requestInfo null.
        if (request != null) {
            val userId = request.userId ?: ""
            val localDateTime = request.requestedAt
            if (localDateTime != null) {
                val status = request.status ?: ""
                requestInfo = NobleTrialRequestInfo(userId, localDateTime, status)
            }
        }
        return NobleTrialSummary(orEmpty, usedCount, maxCount, requestInfo)
    }

    /**
     * The result of the request call is not checked.
     */
    suspend fun sendRequest(str: String) {
        api.requestNobleTrial(NobleTrialRequestBody(str))
    }
}
