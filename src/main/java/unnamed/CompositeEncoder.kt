package unnamed

/**
 * A process-wide flag that App switches off at start-up; nothing in the tree reads it.
 */
object CompositeEncoder {
    @JvmField
    var enabled: Boolean = true
}
