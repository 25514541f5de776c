package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

class StateViewModel(configRepo: ConfigRepository) : ViewModel() {
    @JvmField
    val _state = StateFlows.mutable(ConfigUiState(""))
    @JvmField
    val state = FlowOperators.asReadOnly(_state)

    init {
        // Task index 11 loads configuration into _state; failures go to the shared handler instead
        // of crashing the scope.
        LaunchUtils.tryLaunch(viewModelScope, LaunchUtils.handler, ViewModelTask(11, null, configRepo, this))
    }
}
