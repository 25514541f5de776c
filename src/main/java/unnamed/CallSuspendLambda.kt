/*
 * Fetches a page of guilds, or of guild applications for any caseIndex other than 0, returning the
 * response data or EmptyList2 when absent.
 */
package unnamed

class CallSuspendLambda(
    val firstArg: Int,
    val secondArg: Int,
    val service: ConfigRepository2,
    val caseIndex: Int,
) : suspend () -> Any {

    override suspend fun invoke(): Any {
        val response = if (caseIndex == 0)
            service.api.getGuildList(firstArg, secondArg)
        else
            service.api.getGuildApplicationList(firstArg, secondArg)

        return response.getOrNull()?.data ?: EmptyList2
    }
}
