/*
 * Runs one of four loads for a DecorationController and folds the result into its shared state
 * flow. Branches 1 and 2 fetch data from gachaSource and then swap in a copied DecorationState
 * through a compare-and-set retry loop, so a concurrent writer's change is reread rather than
 * lost. Branch 0 hands state observation to FlowBuilder, and any other index reloads the snapshot
 * repository.
 */
package unnamed

// i selects which of the four loads runs
internal suspend fun gachaLoad(viewModel: DecorationController, i: Int) {
    when (i) {
        0 -> {
            val context = viewModel.snapshotRepository.observeState()
            FlowBuilder.runInContext(context, SuspendDispatchLambda(viewModel, null, 17))
        }
        1 -> {
            val gachaItem = viewModel.gachaSource.loadMyGachaBattle()
            val newState = viewModel.state
            while (true) {
                val gachaState = newState.value
                val old = newState.value as DecorationState
                // A null load result clears myGachaBattle rather than keeping the previous battle.
                val myGachaBattle = if (gachaItem != null) {
                    GachaBattle2(
                        battleId = gachaItem.battleId,
                        ownerAvatar = gachaItem.ownerAvatar,
                        ownerName = gachaItem.ownerName,
                        gachaCount = gachaItem.gachaCount,
                        gachaType = gachaItem.gachaType,
                        diamondCost = gachaItem.diamondCost,
                        treasureBoxThreshold = gachaItem.treasureBoxThreshold,
                        isMyGachaBattle = gachaItem.isMyGachaBattle
                    )
                } else null
                // compareAndSet fails if another writer changed the value after it was read; the
                // loop then rereads and rebuilds the copy.
                if (newState.compareAndSet(gachaState, old.copy(myGachaBattle = myGachaBattle))) return
            }
        }
        2 -> {
            val allItems = viewModel.gachaSource.loadGachaBattleHistory()
            val items = allItems.map { item ->
                val winnerUserId = item.winnerUserId
                val iterable = listOf(item.owner, item.participant)
                val items = iterable.map { participant ->
                    val competitorResult = DelayedEmitter.resultCode(
                        when {
                            // An empty winnerUserId marks both sides as a draw; otherwise only the
                            // participant whose userId matches wins and the other loses.
                            winnerUserId.isEmpty() -> CompetitorResult.Draw
                            winnerUserId == participant.userId -> CompetitorResult.Win
                            else -> CompetitorResult.Lose
                        }
                    )
                    ParticipantItem(competitorResult, participant.avatar, participant.nickname)
                }
                // The inner list always has two entries, so first() is the owner and last() the
                // participant.
                GachaBattleHistoryItem(
                    DateUtils.formatTime(item.startTime),
                    item.gachaType,
                    item.gachaCount,
                    items.first(),
                    items.last()
                )
            }
            val newState = viewModel.state
            while (true) {
                val gachaState = newState.value
                val old = newState.value as DecorationState
                // Same retry loop as branch 1, replacing the whole history list in one write.
                if (newState.compareAndSet(gachaState, old.copy(gachaBattleHistoryItemList = items))) break
            }
        }
        else -> viewModel.snapshotRepository.loadAll()
    }
}
