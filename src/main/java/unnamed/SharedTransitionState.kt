/*
 * Keeps a shared-transition scope's layout node and error in Compose state, so readers observe
 * changes to them. The update method records whether the layout node changed before it replaces
 * the node. The validate method requires the root node to have layout coordinates and the content
 * state to have a non-null target.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

internal class SharedTransitionState(
    override val scope: ChatRepository,
    initialLayoutState: SharedTransitionLayoutNode,
    initialBoundsTransformChecker: ErrorResult?
) : Scope2() {
    var layoutState by mutableStateOf(initialLayoutState)

    override var error by mutableStateOf(initialBoundsTransformChecker)
    override fun SharedContentNode.update(
        layoutNode: SharedTransitionLayoutNode,
        entry: Long,
        exit: Long,
        resize: Long
    ): Scope2 {
        // The comparison must run before the assignment below, or the flag would always be false.
        val layoutChanged = layoutState != layoutNode
        updateBounds(scope, entry, exit, resize, layoutChanged)
        layoutState = layoutNode
        return this@SharedTransitionState
    }

    override val isVisible: Boolean
        get() = true

    override fun validate(): Scope2 {
        // The bounds and states are only read here; their values are not kept.
        boundsOf(scope.currentOffset + scope.baseOffset, scope.size)
        val transition = layoutState.transition
        val target = transition.contentState.target
        transition.contentState
        // Throws IllegalArgumentException with this message while the root node has no
        // coordinates.
        val coordinates = requireNotNull(transition.rootNode().node.coordinates) {
            "Error: Uninitialized LayoutCoordinates. Please make sure when using the SharedTransitionScope composable function, the modifier passed to the child content is being used, or use SharedTransitionLayout instead."
        }
        convertSize(coordinates.size)
        // Throws NullPointerException when the target is null; this check runs only after the
        // coordinates check has passed.
        target!!
        return CompletedScope
    }

    /**
     * The owner is ignored, and the same instance is returned.
     */
    override fun withOwner(owner: SharedTransitionLayoutNode): Scope2 {
        return this
    }
}
