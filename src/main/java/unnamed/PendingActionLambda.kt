/*
 * Approves (caseIndex 0) or rejects the chat applicant, setting loading meanwhile. It then adds
 * pendingId to the owner's pendingCommands and drops from state every applicant whose id is in
 * that set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class PendingActionLambda(
    val owner: ChatViewModel,
    val chatId: String,
    val pendingId: String,
    val caseIndex: Int
) {

    suspend operator fun invoke(receiver: CoroutineScope) {
        owner.stateFlow.update { it.copy(loading = true) }
        when (caseIndex) {
            0 -> (owner.prefs.api as ChatGroupApi).approveUser(ApplicantRequest(chatId))
            else -> owner.prefs.rejectUser(chatId)
        }
        owner.pendingCommands += pendingId
        owner.stateFlow.update {
            it.copy(loading = false, applicants = it.applicants.filter { applicant -> applicant.id !in owner.pendingCommands })
        }
    }
}
