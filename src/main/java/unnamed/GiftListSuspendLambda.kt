/*
 * Runs one gift-list action chosen by caseIndex, with every branch sharing the same gift list,
 * repository and state holder. Cases 1 to 3 and the default each build a GiftRepositoryReader with
 * its own fixed number and pass the result to a collector given the list and state.
 */
package unnamed

class GiftListSuspendLambda(
    val gifts: List<SortOrder>,
    val giftRepository: GiftRepository,
    val stateFlow: pk9<AsyncValue<*>>,
    val caseIndex: Int
) {
    suspend fun invokeSuspend() {
        val giftList = gifts
        val repository = giftRepository
        val state = stateFlow
        when (caseIndex) {
            0 -> {
                // Case 0 acts only once the state is Loaded.
                if (state.value is Loaded) {
                    val index = giftList.indexOf(SortOrder.Latest)
                    GiftRepository.scrollTo(index, repository)
                }
            }
            1 -> {
                val flow = dr8.w(GiftRepositoryReader(repository, 3))
                p0b.E(flow, CoroutineTaskLambda(27, null, giftList, state))
            }
            2 -> {
                dr8.w(GiftRepositoryReader(repository, 5)).b(GiftListCollector(giftList, state, 0))
            }
            3 -> {
                dr8.w(GiftRepositoryReader(repository, 6)).b(GiftListCollector(giftList, state, 1))
            }
            else -> {
                dr8.w(GiftRepositoryReader(repository, 10)).b(GiftListCollector(giftList, state, 2))
            }
        }
    }
}
