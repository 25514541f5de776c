/*
 * Acts as a composable lambda body whose behaviour depends on kind. Kinds 0 and 1 forward the
 * state and content to SelectionContainerImpl or SelectionHandlesOverlay. Any other kind, the
 * default of the secondary constructor, composes the content and then the selection handles.
 * Handles appear only while the state is active, handles are enabled and the selection's start and
 * end anchors differ. Each of the two handles then gets a remembered drag observer, position
 * provider and pointer handler, and is drawn with the line height at its anchor. Each branch opens
 * and closes matching replace groups, so the composer sees a consistent group structure on every
 * recomposition.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.input.pointer.PointerInputEventHandler

public class SelectionHandleContent(
  private val state: SelectionState,
  private val content: ComposableLambda,
  flags: Int,
  private val kind: Int,
) : Function2<Any?, Any?, Any?> {
  /**
   * Uses kind 2, the branch that draws content plus handles, with flags 0.
   */
  public constructor(
    content: ComposableLambda,
    state: SelectionState,
  ) : this(
    state = state,
    content = content,
    flags = 0,
    kind = 2,
  )

  /**
   * p1 must be a Composer in every branch. p2 is read only in the handles branch, where it must be
   * the Int changed mask. Every branch returns Unit.
   */
  override fun invoke(
    p1: Any?,
    p2: Any?,
  ): Any {
    when (this.kind) {
      0 -> {
        val composer = p1 as Composer

        // Passes the same state and content through with a refreshed mask, not p2.
        SelectionContainerImpl(state, this.content, composer, refreshChangedFlags(49))
        return Unit
      }

      1 -> {
        val composer = p1 as Composer

        SelectionHandlesOverlay(state, this.content, composer, refreshChangedFlags(49))
        return Unit
      }

      else -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        // True unless the low two bits of changed equal 2. For example, changed 0 gives true and
        // changed 2 gives false. forced is the lowest bit of changed.
        val paramsChanged =
          changed and 3 != 2
        val forced =
          changed and 1
        val impl = composer as Composer
        // When this is false, nothing is read from state and the composer skips the whole group.
        if (impl.shouldExecute(paramsChanged, forced)) {
          // The content is always composed first, whether or not handles follow.
          this.content.invoke(impl, 0)
          // Handles need both conditions here, plus a non-null selection whose start and end
          // anchors differ. A collapsed selection draws nothing.
          if (state.isActive() && (state.handlesEnabled as MutableBool).value as Boolean) {
            val selection = state.currentSelection()
            if (selection != null && selection.start != selection.end) {
              impl.startReplaceGroup(-1736224054)
              // The selection is read again instead of reusing the earlier value. If it is null
              // now, an empty group with its own key is emitted.
              val current = state.currentSelection()
              if (current == null) {
                impl.startReplaceGroup(2011629175)
                impl.endReplaceGroup()
              } else {
                impl.startReplaceGroup(2011629176)
                impl.startReplaceGroup(-1736222526)
                // The start handle (true) is composed before the end handle (false). Each handle
                // takes three remembered slots in the same order on every pass.
                val sides = listOf(true, false)
                val size = sides.size
                for (index in 0 until size) {
                  val isStart = sides[index]
                  val changed1 =
                    impl.changed(isStart)
                  // rememberedValue hands out slots in call order, so these reads must keep their
                  // sequence. A new observer is built when isStart changed or the slot is still
                  // Composer.Empty.
                  var observer: Any? = impl.rememberedValue()
                  val empty = Composer.Empty
                  if (changed1 ||
                    observer === empty
                  ) {
                    observer = SelectionHandleObserver(isStart, state)
                    impl.updateRememberedValue(observer)
                  }
                  val dragObserver = observer as HandleDragObserver
                  val changed2 =
                    impl.changed(isStart)
                  var provider: Any? =
                    impl.rememberedValue()
                  if (changed2 ||
                    provider === empty
                  ) {
                    // Keyed on isStart, like the observer, so each side keeps its own provider
                    // across recompositions.
                    provider = if (isStart) {
                      HandlePositionProvider(state, 1)
                    } else {
                      HandlePositionProvider(state, 0)
                    }
                    impl.updateRememberedValue(provider)
                  }
                  val position =
                    provider as Function0<*>
                  // Taken from the snapshot current. The line height below reads a fresh
                  // currentSelection for each side.
                  val direction =
                    if (isStart) current.start.direction else current.end.direction
                  // Stays 0f when there is no selection, the anchor has no selectable, or its
                  // coordinates yield no layout. Otherwise it is lineHeightAt the anchor's offset.
                  var lineHeight = 0f
                  if (isStart) {
                    val latest = state.currentSelection()
                    if (latest != null) {
                      val anchor = latest.start
                      val selectable = state.selectableOf(anchor)
                      if (selectable != null) {
                        val offset = anchor.offset
                        val layout = selectable.coordinates.invoke() as LayoutSnapshot?
                        if (layout != null) {
                          lineHeight = lineHeightAt(layout, offset)
                        }
                      }
                    }
                  } else {
                    val latest = state.currentSelection()
                    if (latest != null) {
                      val anchor = latest.end
                      val selectable = state.selectableOf(anchor)
                      if (selectable != null) {
                        val offset = anchor.offset
                        val layout = selectable.coordinates.invoke() as LayoutSnapshot?
                        if (layout != null) {
                          lineHeight = lineHeightAt(layout, offset)
                        }
                      }
                    }
                  }
                  // Not remembered, so a new wrapper around the remembered provider is created on
                  // every recomposition.
                  val offsetProvider = HandleOffsetProvider(position)
                  val handlesCrossed = current.handlesCrossed
                  val changed3 =
                    impl.changedInstance(dragObserver)
                  var handler: Any? =
                    impl.rememberedValue()
                  // Keyed on the observer instance, so a newly built observer also gets a new
                  // handler.
                  if (changed3 ||
                    handler === empty
                  ) {
                    handler = HandleDragHandler(dragObserver, 0)
                    impl.updateRememberedValue(handler)
                  }
                  val pointerHandler = handler as PointerInputEventHandler
                  // The pointer modifier attaches the remembered drag handler and observer to an
                  // empty modifier.
                  DrawSelectionHandle(
                    offsetProvider,
                    isStart,
                    direction,
                    handlesCrossed,
                    0L,
                    lineHeight,
                    pointerInputModifier(EmptyModifier, dragObserver, pointerHandler),
                    impl,
                    0,
                    16,
                  )
                }
                // Closes the two groups opened before the loop, in reverse order of opening.
                impl.endReplaceGroup()
                impl.endReplaceGroup()
              }
              // Closes the group opened for a non-empty selection.
              impl.endReplaceGroup()
            } else {
              // Both fallbacks use the same key, so losing handles for either reason emits the
              // same empty group.
              impl.startReplaceGroup(2013602667)
              impl.endReplaceGroup()
            }
          } else {
            impl.startReplaceGroup(2013602667)
            impl.endReplaceGroup()
          }
        } else {
          // Reached only when shouldExecute returned false. The content and handles are kept from
          // the previous composition.
          impl.skipToGroupEnd()
        }
        return Unit
      }
    }
  }
}
