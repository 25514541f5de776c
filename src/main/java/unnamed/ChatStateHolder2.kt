package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

/**
 * Report screen state holder; state starts with an empty list and both flags false.
 */
class ChatStateHolder2(
    val reportUseCase: ReportUseCase,
    val chatRepository: ChatRepository,
    actionScope: ActionScope
) : ViewModel() {

    val _state = MutableStates.of(ReportUiState(emptyList(), false, false))
    val state = FlowUtils2.asStateFlow(_state)


    /**
     * Events go through a channel read with receiveAsFlow, so each event reaches one collector
     * only.
     */
    val _Event = ChannelFactory.create(-2, 6, null)
    val event = ComposeLayoutApplier.receiveAsFlow(_Event)

    val actionDelegate = ActionDelegate(this, actionScope)

    /**
     * The startup task begins as soon as the holder is built.
     */
    init {
        CoroutineStarter.start(
            viewModelScope,
            CoroutineStarter.DEFAULT,
            ViewModelLaunchTask(this, null, 28)
        )
    }

}
