/*
 * Calls onAttach with the player when constructed and again in prepare. prepare then suspends in
 * awaitSparseBooleanResult on a copy of trackIndices, calling onAttach again from its callback,
 * and never returns normally.
 */
package unnamed

class ComposeMediaRenderer(
    private val player: Holder,
    private val rendererId: Int,
    private val trackIndices: IntArray,
    private val onAttach: (Holder) -> Unit
) {
    init {
        onAttach(player)
    }

    companion object {
        init {
            ModuleRegistry.register("media3.ui.compose")
        }
    }

    suspend fun prepare(): Nothing {
        onAttach(player)
        awaitSparseBooleanResult(
            player,
            rendererId,
            trackIndices.copyOf()
        ) {
            onAttach(player)
        }
    }
}
