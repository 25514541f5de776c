/*
 * Updates the battles map of a VoiceRoomService's gachaBattleRepo store. Branch 0 stores a
 * GachaBattleResult paired with its battle id. Any other branch handles a cancellation: it clears
 * `selectedId` if it matches the battle id and replaces a stored PairedBattleResult with
 * GachaBattleCancelled. `create` copies the item argument into a fresh instance and `invoke` runs
 * it without suspending.
 */
package unnamed

import com.pk.feature.voice_room.service.VoiceRoomService
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class VoiceRoomSuspendLambda2(
    val branch: Int,
    completion: Continuation?,
    val service: VoiceRoomService
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds the argument passed to create; invokeSuspend casts it to GachaBattleResult in branch 0
     * and to GachaBattleIdData otherwise, and the cast throws on a mismatch.
     */
    var item: Any? = null

    override fun create(item: Any?, completion: Continuation): Continuation {
        // Any nonzero branch becomes 1, so only two bodies ever run.
        val lambda = VoiceRoomSuspendLambda2(if (branch == 0) 0 else 1, completion, service)
        lambda.item = item
        return lambda
    }

    override fun invoke(value: Any?, value1: Any?): Any? {
        return when (branch) {
            0 -> (create(value, value1 as Continuation) as VoiceRoomSuspendLambda2).invokeSuspend(Unit)
            else -> (create(value, value1 as Continuation) as VoiceRoomSuspendLambda2).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (branch) {
            0 -> {
                val battleResult = item as GachaBattleResult
                ResultKt.throwOnFailure(result)
                val repo = service.gachaBattleRepo
                val paired = PairedBattleResult(battleResult.battleId, battleResult)
                // Stored under paired.key(), replacing any earlier entry with the same key.
                repo.store.battles.put(paired.key(), paired)
                return Unit
            }
            else -> {
                val idData = item as GachaBattleIdData
                ResultKt.throwOnFailure(result)
                val battleId = idData.battleId
                // Clear the selection when it points at this battle.
                if ((service.gachaBattleRepo.store.selectedId.value as String?) == battleId) {
                    val selectedId = service.gachaBattleRepo.store.selectedId
                    // Compare-and-set loop that retries until selectedId is written to null.
                    while (true) {
                        val value = selectedId.value
                        val value1 = selectedId.value as String?
                        if (selectedId.compareAndSet(value, null)) break
                    }
                }
                val store = service.gachaBattleRepo.store
                val entry = store.battles.get(battleId)
                // Only a PairedBattleResult is replaced; a missing entry or any other type leaves
                // the map unchanged, and the cancelled entry keeps the original gachaResult.
                if (entry is PairedBattleResult) {
                    val repo = service.gachaBattleRepo
                    val cancelled = GachaBattleCancelled(battleId, entry.gachaResult)
                    repo.store.battles.put(cancelled.key(), cancelled)
                }
                return Unit
            }
        }
    }
}
