package unnamed

/**
 * The feed unlock confirmation dialog is not shown.
 */
object HiddenUnlockState : UnlockState {
    override fun toString(): String = "Hidden"
}
