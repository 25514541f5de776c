/*
 * Bundles several Compose UI callbacks into one single-argument function: kind selects the branch,
 * and receiver, argument and extra are cast to whatever that branch needs. The parameter o is the
 * scope or node given by the caller. Branches draw an embedded view, build list entries, choose a
 * content branch from a toggle, find drag-and-drop targets and hit-test them, and set layer alpha,
 * scale and transform origin. Others test focus candidates, redirect drawing into a layer, and
 * record layout coordinates before placing. Traversal branches report back through TraversalAction
 * values and the mutable refs they were given.
 */
package unnamed

import android.graphics.Canvas
import androidx.compose.runtime.snapshots.SnapshotStateList

class ViewDrawActionHandler(
    val receiver: Any?,
    val argument: Any?,
    val extra: Any?,
    val kind: Int,
) : FunctionLambda(1), (Any?) -> Any? {
    /**
     * Fixes kind 0 and swaps the order: the second parameter becomes extra and the third becomes
     * argument.
     */
    constructor(receiver: ComposeViewHolder, extra: LayoutElement, argument: ComposeViewHolder) :
        this(receiver, argument, extra, 0)

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val drawScope = o as DrawingScope
                val holder = receiver as ComposeViewHolder
                val element = extra as LayoutElement
                val view = argument as ComposeViewHolder
                val drawCanvas = drawScope.getDrawParams().getCanvas()
                // A visibility of 8 skips drawing and leaves isDrawing untouched.
                if (holder.getView().getVisibility() != 8) {
                    holder.isDrawing = true
                    val host: InputHandler? = element.owner as? InputHandler
                    // Drawing needs an InputHandler owner; without one, isDrawing is still raised
                    // and lowered but nothing is drawn.
                    if (host != null) {
                        val canvas = CanvasAdapters.nativeCanvas(drawCanvas) as Canvas
                        // The handler getter is called and its result is discarded.
                        host.`getAndroidViewsHandler$ui`()
                        view.draw(canvas)
                    }
                    holder.isDrawing = false
                }
                Unit
            }
            1 -> {
                val scope = o as ContentScope
                val list = receiver as SnapshotStateList<*>
                val content = extra as ItemContent
                // Returns a new ItemEntry built from the list, the argument and the content.
                ItemEntry(list, argument, content, 0)
            }
            // Returns argument when the boolean equals the toggle's checked value and extra
            // otherwise; for example, o = true with checked = false gives extra.
            2 -> if ((o as Boolean) == ((receiver as ToggleHolder).state.checked as ObservableValue<*>).value as Boolean) argument as ContentBranch else extra as ContentBranch
            3 -> {
                val node = o as DragAndDropNode
                // At the start of a session, detached nodes are skipped together with their whole
                // subtree.
                if (!node.attached) {
                    TraversalAction.SkipSubtreeAndContinueTraversal
                } else {
                    // A target left over from an earlier session fails this precondition.
                    if (node.activeTarget != null) {
                        Preconditions.checkFailed("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                    }
                    val factory = node.targetFactory
                    // The factory decides from the drop event whether this node takes part; a
                    // missing factory or a null result means no target.
                    val target = if (factory != null) factory.invoke(receiver as DropEvent) as DropTarget? else null
                    node.activeTarget = target
                    // Only nodes that produced a target join the manager's interested set, which
                    // kind 4 checks later.
                    if (target != null) {
                        ((NodeUtils.requireOwner(argument as DragAndDropNode) as InputHandler).getDragAndDropManager() as DragDropManager).interestedNodes.add(node)
                    }
                    val accepted = extra as BoolRef
                    // Stays true once any node in the traversal accepted the session
                    accepted.element = accepted.element || target != null
                    TraversalAction.ContinueTraversal
                }
            }
            4 -> {
                val node = o as TraversableNode
                val target = node as DragAndDropNode
                // A node matches only if it is in the interested set and the drop position lies
                // inside it; the first match is stored in the ObjRef and stops the traversal.
                if (((NodeUtils.requireOwner(argument as DragAndDropNode) as InputHandler).getDragAndDropManager() as DragDropManager).interestedNodes.contains(target) && DropHitTest.contains(
                        target,
                        DropEventPositions.positionOf(extra as DropEvent)
                    )
                ) {
                    (receiver as ObjRef).element = node
                    TraversalAction.CancelTraversal
                } else {
                    TraversalAction.ContinueTraversal
                }
            }
            5 -> {
                val layer = o as LayerScope
                val scale = argument as AnimatedValue<*>?
                val alpha = receiver as AnimatedValue<*>?
                layer.setAlpha(if (alpha != null) (alpha.value as Number).toFloat() else 1.0f)
                layer.setScaleX(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                layer.setScaleY(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                val origin = extra as AnimatedValue<*>?
                layer.setTransformOrigin(if (origin != null) (origin.value as Origin).packedValue else Origin.DEFAULT)
                Unit
            }
            6 -> {
                val phase = o as TransitionPhase
                val enter = (argument as EnterSpec).data
                val exit = extra as ExitSpec
                // Visible keeps the origin from receiver. PreEnter prefers the enter scale's
                // origin and falls back to the exit one, and PostExit does the reverse; for
                // example, entering with no enter scale but an exit scale uses the exit origin. A
                // null result becomes Origin.DEFAULT.
                when (phase) {
                    TransitionPhase.Visible -> receiver as Origin?
                    TransitionPhase.PreEnter -> {
                        val d = enter.scale
                        if (d != null) Origin(d.origin) else {
                            val d1 = exit.data.scale
                            if (d1 != null) Origin(d1.origin) else null
                        }
                    }
                    TransitionPhase.PostExit -> {
                        val d = exit.data.scale
                        if (d != null) Origin(d.origin) else {
                            val d1 = enter.scale
                            if (d1 != null) Origin(d1.origin) else null
                        }
                    }
                    else -> {
                        // Any other phase returns null after noBranchMatched.
                        WhenErrors.noBranchMatched()
                        return null
                    }
                }.let { Origin(it?.packedValue ?: Origin.DEFAULT) }
            }
            7 -> {
                val node = o as FocusNode
                var found = false
                // The search's own starting node yields false, and landing on the root is an
                // error; any other node is judged by the predicate in extra.
                if (node != receiver as FocusNode?) {
                    if (node == (argument as FocusOwner).rootNode) {
                        Errors.illegalState("Focus search landed at the root.")
                        return null
                    }
                    found = (extra as (FocusNode) -> Boolean)(node)
                }
                found
            }
            8 -> {
                val drawScope = o as DrawingScope
                val layerScope = receiver as LayerDrawScope
                val canvasScope = layerScope.drawScope
                // The current layer is swapped for the argument layer and put back in the outer
                // finally, even if drawing throws.
                val previousLayer = layerScope.currentLayer
                layerScope.currentLayer = argument as LayerHandle
                try {
                    val density = drawScope.getDrawParams().getDensity()
                    val direction = drawScope.getDrawParams().getLayoutDirection()
                    val canvas = drawScope.getDrawParams().getCanvas()
                    val size = drawScope.getDrawParams().getSize()
                    val layer = drawScope.getDrawParams().layer as DrawLayer
                    val function = extra as (LayerDrawScope) -> Unit
                    // The canvas scope's own density, direction, canvas, size and layer are saved,
                    // so the block can borrow the incoming draw parameters and the originals can
                    // be put back afterward.
                    val savedDensity = canvasScope.drawParams.getDensity()
                    val savedDirection = canvasScope.drawParams.getLayoutDirection()
                    val savedCanvas = canvasScope.drawParams.getCanvas()
                    val savedSize = canvasScope.drawParams.getSize()
                    val params = canvasScope.drawParams
                    val savedLayer = params.layer as DrawLayer
                    params.setDensity(density)
                    params.setLayoutDirection(direction)
                    params.setCanvas(canvas)
                    params.setSize(size)
                    params.layer = layer
                    // save is paired with restore in finally, so clips or transforms made by the
                    // block don't outlast it.
                    canvas.save()
                    try {
                        function.invoke(layerScope)
                    } finally {
                        canvas.restore()
                        val restored = canvasScope.drawParams
                        restored.setDensity(savedDensity)
                        restored.setLayoutDirection(savedDirection)
                        restored.setCanvas(savedCanvas)
                        restored.setSize(savedSize)
                        restored.layer = savedLayer
                    }
                } finally {
                    layerScope.currentLayer = previousLayer
                }
                Unit
            }
            else -> {
                val placement = o as PlacementScope
                val coordinates = placement.getCoordinates()
                // Coordinates are stored only when present: lookahead passes write
                // lookaheadCoordinates and normal passes write coordinates, so one pass does not
                // overwrite the other's value.
                if (coordinates != null) {
                    val lookingAhead = (receiver as LayoutScope).isLookingAhead()
                    val state = (argument as AnimatedLayoutNode).layoutState
                    if (!lookingAhead) {
                        state.coordinates = coordinates
                    } else {
                        state.lookaheadCoordinates = coordinates
                    }
                }
                // The item is placed in every case, at offset 0, 0 with 0.0f as the last argument.
                placement.place(extra as PlaceableItem, 0, 0, 0.0f)
                Unit
            }
        }
    }
}
