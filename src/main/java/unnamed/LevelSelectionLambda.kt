/*
 * Three suspend lambdas update PlayersViewModel. Two of them log a chosen index, store it in
 * selection with enabled set to false, and mirror it into state. The third loads recommended
 * players from the owner's source into state.
 */
package unnamed

class LevelSelectionLambda(private val index: Int, private val owner: PlayersViewModel) : suspend (CoroutineScope2) -> Unit {
    override suspend fun invoke(scope: CoroutineScope2) {
        Logger5.instance.log(StringFormatter.prefixed(index, "levelIndex "))
        val levels = owner.state.value.levels
        // Level indexes are one-based here: index 1 picks levels[0].id, while 0 or an index past
        // the end stores 0. The raw index still goes to state.
        owner.selection.value = owner.selection.value.copy(levelIndex = levels.getOrNull(index - 1)?.id ?: 0, enabled = false)
        owner.state.update { it.copy(levelIndex = index) }
    }
}

class LevelSelectionLambda2(private val index: Int, private val owner: PlayersViewModel) : suspend (CoroutineScope2) -> Unit {
    override suspend fun invoke(scope: CoroutineScope2) {
        Logger5.instance.log(StringFormatter.prefixed(index, "recommendIndex "))
        owner.selection.value = owner.selection.value.copy(recommendIndex = index, enabled = false)
        owner.state.update { it.copy(recommendIndex = index) }
    }
}

class LevelSelectionLambda3(private val owner: PlayersViewModel) : suspend (CoroutineScope2) -> Unit {
    override suspend fun invoke(scope: CoroutineScope2) {
        val recommendedPlayers = SpaceSource.loadRecommended(owner.source)
        owner.state.update { it.copy(recommendedPlayerList = recommendedPlayers) }
    }
}
