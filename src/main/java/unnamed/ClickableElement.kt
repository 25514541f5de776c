/*
 * Describes a clickable node as plain data: create builds a ClickNode from the fields, update
 * pushes them into an existing node, and equals and hashCode tell the caller whether a new element
 * differs from the old one.
 */
package unnamed

import kotlin.jvm.functions.Function0

internal class ClickableElement(
  val interactionTracker: InteractionTracker?,
  val viewFactory: ViewFactory?,
  val indicationEnabled: Boolean,
  val enabled: Boolean,
  val label: String?,
  val onClick: Function0<Unit>
) : NodeElement<ClickNode>() {
  /**
   * Both create and update pass null as the sixth ClickNode argument, so that slot is never set
   * from this element.
   */
  override fun create(): ClickNode {
    return ClickNode(interactionTracker, viewFactory, indicationEnabled, enabled, label, null, onClick)
  }

  override fun update(node: ClickNode) {
    node.updateState(interactionTracker, viewFactory, indicationEnabled, enabled, label, null, onClick)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ClickableElement

    if (interactionTracker != other.interactionTracker) return false
    if (viewFactory != other.viewFactory) return false
    if (indicationEnabled != other.indicationEnabled) return false
    if (enabled != other.enabled) return false
    if (label != other.label) return false
    // onClick is compared by reference, so two equal but distinct lambdas count as different and
    // lead to an update.
    if (onClick !== other.onClick) return false

    return true
  }

  override fun hashCode(): Int {
    var result = interactionTracker?.hashCode() ?: 0
    result = 31 * result + (viewFactory?.hashCode() ?: 0)
    result = 31 * result + indicationEnabled.hashCode()
    result = 31 * result + enabled.hashCode()
    result = 31 * result + (label?.hashCode() ?: 0)
    // The fixed 0 stands for the null sixth argument, which keeps the hash in step with what
    // equals compares.
    result = 31 * result + 0
    result = 31 * result + onClick.hashCode()
    return result
  }

}
