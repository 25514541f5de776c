/*
 * Runs one of two suspend actions for a gacha battle screen, chosen by the kind given with the
 * view model. Kind 0 looks up the finished battle's end model in the controller's store under the
 * view model's battleId. It copies players, prize lists, progress states and per-player outcomes
 * into the state in one update, or emits a refresh event when no end model is found. Any other
 * kind reuses the progressModel saved in state to request a new battle in the current room, with
 * loading set around the request, then navigates to the returned battle id. That path throws if
 * progressModel has not been set, as the kind 0 update does.
 */
package unnamed

import com.pk.feature.gacha.gacha_battle.result.CompetitorResultData
import kotlinx.coroutines.flow.update

// kind 0 fills the state from the finished battle; any other kind starts a new battle with the same settings.
internal class GachaBattleActionCoroutine(
    private val viewModel: GachaBattleViewModel,
    private val kind: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (kind) {
            0 -> { val self = viewModel;
                val battleId = self.battleId
                // The safe cast yields null for a missing entry or one of another type, and both
                // cases fall through to the refresh event.
                val effectBattleState = self.controller.store.states[battleId] as? BattleStateEntry
                val battleEndModel = effectBattleState?.battleEndModel()
                if (battleEndModel != null) {
                    val result = battleEndModel.result
                    val totalGachaCount = battleEndModel.totalGachaCount
                    val gachaInfo = battleEndModel.gachaInfo
                    // The first result entry is taken as "me" and the last as the competitor, so
                    // with a single entry both players show the same data.
                    val meResult = result.firstOrNull()
                    val competitorResult = result.lastOrNull()
                    self.state.update { old ->
                        old.copy(
                            me = GachaPlayer(meResult?.nickname ?: "", meResult?.avatar ?: ""),
                            competitor = GachaPlayer(competitorResult?.nickname ?: "", competitorResult?.avatar ?: ""),
                            mePossiblePrizeList = gachaInfo.possiblePrizeList.toList(),
                            competitorPossiblePrizeList = gachaInfo.possiblePrizeList.toList(),
                            meResultList = meResult?.prizeList.orEmpty(),
                            competitorResultList = competitorResult?.prizeList.orEmpty(),
                            meBattleProgressState = ColumnLayout.createBattleProgressState(totalGachaCount),
                            competitorBattleProgressState = ColumnLayout.createBattleProgressState(totalGachaCount),
                            gachaType = gachaInfo.gachaType,
                            competitorResultDataList = run {
                                // The store is read again inside the update lambda, so the outcome
                                // list comes from the entry present when the update runs; a
                                // missing entry there gives an empty list.
                                val effectBattleState = self.controller.store.states[battleId] as? BattleStateEntry
                                val battleEndModel = effectBattleState?.battleEndModel()
                                if (battleEndModel != null) {
                                    val winnerUserId = battleEndModel.winnerUserId
                                    battleEndModel.result.map { item ->
                                        CompetitorResultData(
                                            userId = item.userId,
                                            nickname = item.nickname,
                                            avatar = item.avatar,
                                            totalPoint = item.totalPrizeDiamondAmount.toInt(),
                                            competitorResult = when {
                                                // The empty-winner check comes first, so every entry
                                                // becomes a Draw whenever winnerUserId is empty,
                                                // whatever its userId.
                                                winnerUserId.isEmpty() -> CompetitorResult.Draw
                                                item.userId == winnerUserId -> CompetitorResult.Win
                                                else -> CompetitorResult.Lose
                                            },
                                        )
                                    }
                                } else {
                                    emptyList()
                                }
                            },
                            progressModel = CreateGachaBattleInfoModel(
                                gachaId = gachaInfo.id,
                                totalGachaCount = totalGachaCount,
                                participantCount = battleEndModel.participantCount,
                            ),
                        )
                    }
                } else {
                    // No end model means the state is left unchanged and the list is asked to
                    // refresh.
                    self.mailbox.emitSuspend(GachaBattleListEvent.RefreshEvent)
                }
            }
            else -> { val self = viewModel;
                // The progressModel stored by the kind 0 update carries the gacha id, count and
                // participant count needed to repeat the battle.
                val model = self.stateHolder.state.value.progressModel
                if (model == null) {
                    ExceptionThrower.illegalState("progressModel is null")
                } else {
                    // Loading is set before the room lookup, so each failure branch below clears
                    // it again before throwing.
                    self.state.update { old -> old.copy(loading = true) }
                    val controller = self.controller
                    val config = self.roomConfigProvider.get()
                    if (config == null) {
                        self.state.update { old -> old.copy(loading = false) }
                        ExceptionThrower.illegalState("roomId is null")
                    } else {
                        val roomId = config.roomId
                        if (roomId == null) {
                            self.state.update { old -> old.copy(loading = false) }
                            ExceptionThrower.illegalState("roomId is null")
                        } else {
                            // This suspends until the controller returns the new battle, whose
                            // battleId drives the navigation below.
                            val battle = controller.fetchBattleData(
                                roomId = roomId,
                                gachaId = model.gachaId,
                                totalGachaCount = model.totalGachaCount,
                                participantCount = model.participantCount,
                            )
                            // Loading is cleared before tracking and navigation, so the screen is
                            // no longer busy when the new battle opens.
                            self.state.update { old -> old.copy(loading = false) }
                            Analytics.track("Gashapon_Battle_fighting_again", self.params.source, "Gashapon_Battle_fighting_again")
                            self.mailbox.emitSuspend(GachaBattleListEvent.NavigateNewBattle(battle.battleId))
                        }
                    }
                }
            }
        }
    }
}
