/*
 * Runs one of two coroutine jobs for an account-binding view model, picked by kind. Kind 0 feeds
 * the binding source's event flow into a collector. Any other kind sets the UI state's loading
 * flag and loads the bindings. It then sends whether both an Account and a Phone binding are
 * bound, and clears loading.
 */
package unnamed

import com.pk.data.serialize.AccountBindingType
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class BindingCheckFunction(
    val owner: AccountBindingViewModel,
    val kind: Int
) {
    suspend fun invoke(scope: CoroutineScope2) {
        when (kind) {
            0 -> {
                val events = owner.bindingSource.bindingEvents()
                val handler = EventCollector2(9, owner)
                // Suspends for as long as the event flow keeps emitting, so this branch finishes
                // only when that flow completes.
                events.collect(CollectorAdapter(handler, 26))
            }

            else -> {
                val stateFlowInstance = owner.uiState
                // The compare-and-set loop rereads and retries if another writer changed the state
                // between the read and the write, so their update is kept.
                while (true) {
                    val prevState = stateFlowInstance.value
                    val newState = (prevState as AccountBindingUiState).copy(loading = true)
                    if (stateFlowInstance.compareAndSet(prevState, newState)) break
                }

                val bindings = owner.bindingRepository.loadBindings()
                val hasAccount = ConditionFlag(0)
                val hasPhone = ConditionFlag(0)
                // Items that are not bound are dropped first, so an Account item with isBound
                // false does not set hasAccount.
                val boundItems = bindings.filter { (it as AccountBindingItem).isBound }
                for (item in boundItems) {
                    val type = (item as AccountBindingItem).bindingType
                    if (type == AccountBindingType.Account) hasAccount.isSet = true
                    if (type == AccountBindingType.Phone) hasPhone.isSet = true
                }

                // The result is true only when at least one bound item is Account and at least one
                // is Phone. For example, bound items [Phone] give false, and an empty list gives
                // false.
                owner.resultEvents.send(AccountBindingResult(hasAccount.isSet && hasPhone.isSet))
                // This step is reached only if loading and sending finished without throwing.
                while (true) {
                    val prevState = stateFlowInstance.value
                    val newState = (prevState as AccountBindingUiState).copy(loading = false)
                    if (stateFlowInstance.compareAndSet(prevState, newState)) break
                }
            }
        }
    }
}
