/*
 * A single suspend callback that chooses its job by kind. 0 collects repository state updates, 1
 * loads everything from the repository, and any other value collects the network client's catch
 * operator flow through the same collector type.
 */
package unnamed

class ProxyCoroutine(
    val owner: GameLobbyViewModel,
    val kind: Int
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        when (kind) {
            0 -> {
                owner.repository.observeState().collect(VerifiedUpdateCollector(owner, 0))
            }
            1 -> {
                owner.repository.loadAll()
            }
            else -> {
                val catchOperator = owner.networkClient.catchOperator()
                val flow = FlowBuilder.build(DelegatingFlow2(catchOperator, 3))
                flow.collect(VerifiedUpdateCollector(owner, 1))
            }
        }
    }
}
