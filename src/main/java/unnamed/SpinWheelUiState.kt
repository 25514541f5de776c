/*
 * Immutable spin wheel screen state. Its text form names it SpinWheelStartGameUiState rather than
 * the class name.
 */
package unnamed

data class SpinWheelUiState(
    @JvmField val isLoading: Boolean,
    @JvmField val selectedGift: SpinWheelGift?,
    @JvmField val giftList: List<*>,
) {
    override fun toString(): String {
        return "SpinWheelStartGameUiState(isLoading=" + isLoading + ", selectedGift=" + selectedGift + ", giftList=" + giftList + ")"
    }
}
