package unnamed

import androidx.lifecycle.ViewModel

class ObservableFlagViewModel(source: UserRepository) : ViewModel() {
    val repository: UserRepository
    val flag: MutableValueFlow<Boolean>
    val flagState: StateFlowHolder

    init {
        this.repository = source
        // flag starts false until the launched work updates it.
        flag = SentinelValues.wrap(false)
        // Exposes flag read-only so only this class can change it.
        flagState = FlowUtils2.asReadOnly(flag)

        val viewModelCoroutineScope = ViewModelCoroutineScopes.getViewModelCoroutineScope(this)
        val ioDispatcher = AppDispatchers.io

        // Starts its work on the io dispatcher as soon as the view model is created.
        CoroutineLauncher.launch(viewModelCoroutineScope, ioDispatcher, null, DispatchingSuspendLambda(this, null, 23), 2)
    }
}
