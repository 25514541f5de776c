package unnamed

import kotlinx.coroutines.flow.update

class ViewModelStateUpdate(
    private val _variant: Int,
    internal val owner: NativeBridge,
) {
    internal operator fun invoke() {
        when (_variant) {
            // Both branches replace the whole state rather than deriving it from the previous
            // value.
            0 -> {
                // lateinit: throws if the view model was not set yet
                val viewModel = owner.viewModel
                viewModel.holder.state.update {
                    ViewStateA
                }
            }
            else -> {
                val viewModel = owner.viewModel
                viewModel.holder.state.update {
                    ViewStateB
                }
            }
        }
    }
}
