/*
 * View model whose initial state is a HobbySelectorValue built from the given string, an empty
 * list and false. It exposes its event channel as a flow and, on creation, launches a coroutine in
 * its view-model scope guarded by an error-handler context.
 */
package unnamed

import com.pk.base.BaseViewModel

class EventChannelViewModel(
    s: String,
    val repository: ProfileRemoteSource,
    val preferences: UserRepository,
    val analytics: ActionScope
) : BaseViewModel<HobbySelectorValue>(HobbySelectorValue(s, emptyList(), false)) {

    val eventChannel = ChannelFactory.create(-2, 6, null)
    val events = ComposeLayoutApplier.asFlow(eventChannel)

    val eventCollector = ErrorHandlerContext(this)

    init {
        CoroutineBuilders.launch(
            ViewModelCoroutineScopes.getViewModelCoroutineScope(this),
            eventCollector,
            null,
            DispatchSuspendLambda(this, null, 11),
            2
        )
    }
}
