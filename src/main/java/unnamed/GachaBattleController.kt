/*
 * Calls the gacha battle API and mirrors the player's battle state into a shared GachaStateStore,
 * then turns that store into models for the screens. Creating, joining or fetching a battle writes
 * an entry into the store's pairings map, keyed by battle id, and sets the store's current battle
 * id. Closing a battle or calling reset clears that id. observeBattle and battleUpdates watch the
 * current id and emit a model once the matching entry has both sides filled in: BattleData for a
 * Pairing and BattleResultData for a PairedBattleResult. Failed API calls are rethrown through
 * getOrThrow, except in fetchBattleHistory, which returns an empty list.
 */
package unnamed

import com.pk.data.network.request.CreateGachaBattleRequest
import com.pk.data.network.request.GachaBattleActionRequest as BattleRequest
import com.pk.data.network.response.NetworkGachaBattleData
import com.pk.data.network.response.NetworkGachaBattleResult as GachaBattleResult
import com.pk.data.serialize.NetworkGachaBattleStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

/**
 * Keeps no battle state of its own; all of it lives in the cache, so several controllers sharing
 * one store see the same current battle and pairings.
 */
class GachaBattleController internal constructor(
    internal val api: GachaBattleApi,
    private val cache: GachaStateStore,
    private val dispatcher: CoroutineDispatcher?,
) {
    suspend fun fetchCurrentBattle(): GachaBattleListDataModel? {
        // cacheBattle runs before the mapping below and also receives null, so an empty response
        // can clear a stale current id.
        val response = api.getMyBattle().getOrThrow()?.data.also(::cacheBattle)

        return response?.let {
            // Every model built here is marked as the player's own battle, because getMyBattle
            // only returns that.
            GachaBattleListDataModel(
                battleId = it.id,
                ownerId = it.userId,
                ownerAvatar = it.avatar,
                ownerName = it.nickname,
                gachaCount = it.totalGachaCount,
                gachaType = it.gacha.gachaType,
                diamondCost = it.diamondCost,
                treasureBoxThreshold = it.gacha.treasureBoxThreshold,
                isMyGachaBattle = true
            )
        }
    }

    suspend fun fetchHistoryPage(): CreateConfigResult {
        // getOrThrow propagates a failed request to the caller; nothing is cached on this path.
        val config = api.getCreateConfig().getOrThrow().data

        val options = config.gachaOptions.map {
            GachaOption(it.gachaId, it.price, it.treasureBoxThreshold)
        }

        return CreateConfigResult(options, config.maxGachaCount, config.participantCountOptions)
    }

    fun getCurrentBattleId(): String? {
        // Returns an id only when the current entry is a Pairing (a battle this user created or
        // fetched as their own); a PairedBattleResult under the current id gives null.
        return cache.currentBattleId.value
            ?.let { cache.pairings[it] as? Pairing }
            ?.myGachaBattle?.battleId
    }

    suspend fun fetchBattleWithPrizes(
        roomId: String,
        gachaId: String,
        gachaQuantity: Int,
        gachaType: Int,
    ): GachaBattleTreasureBoxData {
        // The gachaType argument is sent as participantCount.
        val request = CreateGachaBattleRequest(
            roomId = roomId,
            gachaId = gachaId,
            totalGachaCount = gachaQuantity,
            participantCount = gachaType,
        )

        val battle = api.createBattle(request).getOrThrow().data
        val battleId = battle.battleId

        // A new Pairing holds only this user's side, so observeBattle waits until its player and
        // opponent are both present.
        val pairing: Pairing = Pairing(
            battleId = battleId,

            myGachaBattle = MyGachaBattleMemoryDataModel(
                battleId = battleId,
                userId = battle.userId,
                nickname = battle.nickname,
                avatar = battle.avatar,
                totalGachaCount = battle.totalGachaCount,
                gachaType = battle.gachaType
            )
        )

        // The pairing is stored before the current id changes, so a collector that reacts to the
        // id already finds its entry.
        cache.pairings[pairing.battleId] = pairing
        cache.setCurrentBattle(battleId)

        // A missing prize list becomes an empty list rather than null.
        val prizes = battle.treasureBoxPrizeList.orEmpty()

        return GachaBattleTreasureBoxData(
            battleId = battleId,
            prizeList = prizes,
        )
    }

    suspend fun fetchBattleResult(
        battleIdList: String,
        battleId: String,
    ): GachaBattleTreasureBoxData {
        val battle = api.joinBattle(
            BattleRequest(battleIdList, battleId)
        ).getOrThrow().data

        val resultBattleId = battle.battleId

        // args keeps battleIdList, which observeBattle later passes to both players as roomData.
        val response = PairedBattleResult(
            battleId = resultBattleId,
            gachaResult = battle,
            args = battleIdList
        )

        // The entry is keyed by the id the server returns, while the current id is set from the
        // battleId argument; observeBattle looks entries up by the current id.
        cache.pairings[response.battleId] = response
        cache.setCurrentBattle(battleId)

        val prizes = battle.treasureBoxPrizeList.orEmpty()

        return GachaBattleTreasureBoxData(
            battleId = resultBattleId,
            prizeList = prizes,
        )
    }

    suspend fun isBattleFinished(battleId: String): BattleCloseResult {
        // The first request field is null here, unlike in fetchBattleResult.
        val result = api.closeBattle(BattleRequest(null, battleId)).getOrThrow().data

        // The current id is cleared whatever status comes back; the pairing entry stays in the map
        // until reset.
        cache.currentBattleId.update { null }

        // Only FINISHED counts as true; any other status yields false.
        return BattleCloseResult(result.status == NetworkGachaBattleStatus.FINISHED)
    }

    fun cacheBattle(battle: NetworkGachaBattleData?) {
        // Null with a current own battle clears the id; null while the current entry is a joined
        // result, or while there is no id, changes nothing.
        if (battle == null && getCurrentBattleId() != null) {
            cache.currentBattleId.update { null }
        } else if (battle != null) {
            val resp = Pairing(
                battleId = battle.id,
                myGachaBattle = MyGachaBattleMemoryDataModel(
                    battleId = battle.id,
                    userId = battle.userId,
                    nickname = battle.nickname,
                    avatar = battle.avatar,
                    totalGachaCount = battle.totalGachaCount,
                    gachaType = battle.gacha.gachaType
                )
            )

            cache.pairings[resp.battleId] = resp
            cache.setCurrentBattle(battle.id)
        }
    }

    /**
     * The flow only reacts to emissions of currentBattleId equal to battleId; other ids and null
     * are ignored.
     */
    fun observeBattle(battleId: String) = flow {
        cache.currentBattleId.collect { id ->
            if (id == null || id != battleId) return@collect

            val response = cache.pairings[id]

            if (response == null) {
                // A missing entry is not retried on a timer: after the pause, the collector waits
                // for the next id emission.
                delay(200)
                return@collect
            } else if (response is Pairing) {
                // Both sides must be present before anything is emitted; until then this branch
                // only pauses and returns.
                val player = response.player
                val opponent = response.opponent

                if (player == null || opponent == null) {
                    delay(200)
                    return@collect
                }

                emit(
                    BattleData(
                        myGacha = StartedGachaBattleDomainModel(
                            battleId = response.battleId,
                            gachaBattle = response.myGachaBattle,
                            prizes = null
                        ),
                        opponentGacha = response.opponentGachaBattle,

                        player1 = BattleMatchUserDataModel(
                            userId = player.userId,
                            nickname = player.nickname,
                            avatar = player.avatar,
                            totalGachaCount = player.totalGachaCount,
                            gachaType = player.gachaType,
                            isWinner = player.isWinner
                        ),

                        player2 = BattleMatchUserDataModel(
                            userId = opponent.userId,
                            nickname = opponent.nickname,
                            avatar = opponent.avatar,
                            totalGachaCount = opponent.totalGachaCount,
                            gachaType = opponent.gachaType,
                            isWinner = opponent.isWinner
                        )
                    )
                )
                return@collect
            } else {
                // Any entry that is neither a Pairing nor a PairedBattleResult throws
                // ClassCastException here; the catch below prints it and the flow completes.
                val result = response as PairedBattleResult
                // Both sides and both prize lists come from the single join result stored in the
                // entry.
                val gacha = GachaBattleSides(result.gachaResult)
                val res = result

                if (gacha.myInfo == null || gacha.opponentInfo == null) {
                    delay(200)
                    return@collect
                }

                emit(
                    BattleResultData(
                        myGacha = StartedGachaBattleDomainModel(
                            battleId = battleId,
                            MyGachaBattleMemoryDataModel(
                                battleId = battleId,
                                userId = gacha.myInfo.userId,
                                nickname = gacha.myInfo.nickname,
                                avatar = gacha.myInfo.avatar,
                                totalGachaCount = gacha.myInfo.totalGachaCount,
                                gachaType = gacha.myInfo.gachaType
                            ),
                            prizes = null
                        ),
                        opponentsGacha = OpponentGachaBattleUiModel(
                            gachaBattle = MyGachaBattleMemoryDataModel(
                                battleId = battleId,
                                userId = gacha.opponentInfo.userId,
                                nickname = gacha.opponentInfo.nickname,
                                avatar = gacha.opponentInfo.avatar,
                                totalGachaCount = gacha.opponentInfo.totalGachaCount,
                                gachaType = gacha.opponentInfo.gachaType
                            ),
                        ),
                        player1 = BattlePlayerUiModel(
                            userId = gacha.myInfo.userId,
                            nickname = gacha.myInfo.nickname,
                            avatar = gacha.myInfo.avatar,
                            totalGachaCount = gacha.myInfo.totalGachaCount,
                            gachaType = gacha.myInfo.gachaType,
                            roomData = res.args
                        ),
                        player2 = BattlePlayerUiModel(
                            userId = gacha.opponentInfo.userId,
                            nickname = gacha.opponentInfo.nickname,
                            avatar = gacha.opponentInfo.avatar,
                            totalGachaCount = gacha.opponentInfo.totalGachaCount,
                            gachaType = gacha.opponentInfo.gachaType,
                            roomData = res.args
                        ),
                        prizes = gacha.myPrizes,
                        prizesOpponent = gacha.opponentPrizes
                    )
                )

                // Holds the collector for ten seconds after a result is emitted, so id changes are
                // only seen afterwards. In battleUpdates, a change of id cancels this wait through
                // flatMapLatest.
                delay(10000)
            }
        }
    }.catch { it.printStackTrace() }

    suspend fun refreshCurrentBattle() {
        // Does the same as fetchCurrentBattle, including clearing or replacing the current id, but
        // returns no model.
        api.getMyBattle().getOrThrow()?.data.also(::cacheBattle)
    }

    suspend fun fetchBattleHistory(): List<GachaBattleHistoryListItemDataModel> {
        // Reads only the first page of ten records, and a failed call gives an empty list instead
        // of throwing.
        return api.getHistoryRecords(page = 1, pageSize = 10).getOrNull()?.data
            ?.mapNotNull {
                // Any record with a missing field is dropped entirely. For example, a record whose
                // participant has a null nickname is skipped, because the return@mapNotNull inside
                // run leaves the whole mapNotNull lambda.
                val battleId = it.id ?: return@mapNotNull null
                val winnerUserId = it.winnerUserId ?: return@mapNotNull null

                val owner = it.owner?.run {
                    SimpleUserData(
                        avatar = avatar ?: return@mapNotNull null,
                        userId = userId ?: return@mapNotNull null,
                        nickname = nickname ?: return@mapNotNull null
                    )
                } ?: return@mapNotNull null

                val participant = it.participant?.run {
                    SimpleUserData(
                        avatar = avatar ?: return@mapNotNull null,
                        userId = userId ?: return@mapNotNull null,
                        nickname = nickname ?: return@mapNotNull null
                    )
                } ?: return@mapNotNull null

                val totalGachaCount = it.totalGachaCount ?: return@mapNotNull null
                val gachaType = it.gachaType ?: return@mapNotNull null

                val startTime = it.startTime ?: return@mapNotNull null

                GachaBattleHistoryListItemDataModel(
                    id = battleId,
                    winnerUserId = winnerUserId,
                    owner = owner,
                    participant = participant,
                    gachaCount = totalGachaCount,
                    gachaType = gachaType,
                    startTime = startTime,
                )
            }
            .orEmpty()
    }

    /** The room owner's own battle is fetched again into the cache; other rooms hold none. */
    suspend fun syncBattle(isOwner: Boolean) {
        if (isOwner) refreshCurrentBattle()
    }

    /** Closes the current battle, if one is waiting for its opponent; the close clears the id. */
    suspend fun endGachaBattle() {
        // A joined battle (PairedBattleResult) has no id here, so this only closes the user's own
        // battle.
        getCurrentBattleId()?.let { isBattleFinished(it) }
    }

    fun reset() {
        // The id is cleared before the map, so a collector woken by the id change sees null and
        // ignores the entry.
        cache.setCurrentBattle(null)
        cache.pairings.clear()
    }

    fun release() = reset()

    /** The result of the battle joined last (the current id's PairedBattleResult), null while there is none. */
    internal fun currentResult(): GachaBattleResult? =
        (cache.currentBattleId.value?.let { cache.pairings[it] } as? PairedBattleResult)?.gachaResult

    /** Emits the state of whichever battle is current, following each change of the id. */
    fun battleUpdates() = cache.currentBattleId.filterNotNull().flatMapLatest { observeBattle(it) }
}
