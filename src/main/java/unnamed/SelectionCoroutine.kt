/*
 * Runs one ContentViewModel action as a suspend block against the owner's uiState and repository.
 * Each branch first updates the state with copy(true), then awaits a repository call and updates
 * the state again, starting with false. Branches 1, 2 and the save branch read
 * owner.currentState() while running, so they see the latest state, not a copy taken at launch.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// One block per ContentViewModel action, chosen by [label]:
// 0 loads the booking, 1 and 2 refresh the detail status, any other value saves the selected options.
class SelectionCoroutine(
    private val owner: ContentViewModel,
    private val label: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            0 -> {
                val repository0 = owner.repository
                val state0 = owner.uiState

                state0.update { it.copy(true) }

                val response = repository0.fetchBooking(owner.index)
                // Keeps only cabin stages at or below the booking's stage, as plain stage values.
                // A missing cabin or missing stages give an empty list.
                val stages = repository0.store.cabin.value?.stages
                    ?.filter { it.stage <= response.stage }
                    ?.map { it.stage }
                    ?: emptyList()

                // Finds the position of the booking's stage within that filtered list.
                val indexOfStage = IntConversions.toPrimitiveInt(
                    CollectionSearch.indexOfFirst(stages) { it == response.stage }
                )

                // The one index fills two copy arguments, so both start at the booking's stage.
                state0.update {
                    it.copy(
                        false,
                        response,
                        stages,
                        indexOfStage,
                        indexOfStage,
                        response.relationship,
                        response.cardDisplayed
                    )
                }
            }

            1 -> {
                val state1 = owner.uiState

                state1.update { it.copy(true) }

                val response2 = owner.repository.fetchDetail(owner.index)

                state1.update {
                    // currentState() is read inside the update, so the new status lands on the
                    // latest cabin detail. A null detail stays null.
                    it.copy(false, owner.currentState().cabinDetail?.withStatus(response2.status))
                }
            }

            2 -> {
                val state2 = owner.uiState

                state2.update { it.copy(true) }

                val response3 = owner.repository.fetchDetailById(owner.index)

                state2.update {
                    it.copy(false, owner.currentState().cabinDetail?.withStatus(response3.status))
                }
            }

            else -> {
                val state3 = owner.uiState

                state3.update { it.copy(true) }

                // With no relationship selected, the first Relationship entry is sent.
                val relationship = owner.currentState().selectedRelationship
                    ?: Relationship.entries.first()
                val cardDisplayed = owner.currentState().selectedCardDisplayed
                val stageList = owner.currentState().stageList
                // getOrNull gives null rather than throwing when selectedStageIndex is out of
                // range.
                val stage = IntConversions.toPrimitiveInt(
                    stageList.getOrNull(owner.currentState().selectedStageIndex)
                )

                owner.repository.setOption(
                    owner.index,
                    relationship,
                    cardDisplayed,
                    stage
                )

                state3.update { it.copy(false) }
                // The success event goes out only after setOption returns and the state is updated
                // again.
                owner.emit(SaveResultSuccess)
            }
        }
    }
}
