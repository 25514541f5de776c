package unnamed

/** The game page's close (0) and minimize (1) requests, on NativeBridge's view model. */
class ViewModelStateUpdate(
    private val _variant: Int,
    internal val owner: NativeBridge,
) : () -> Unit {
    override operator fun invoke() {
        when (_variant) {
            0 -> {
                // Throws if the view model was not set yet (the bridge's handler logs it).
                owner.viewModel.close()
            }
            else -> {
                owner.viewModel.minimize()
            }
        }
    }
}
