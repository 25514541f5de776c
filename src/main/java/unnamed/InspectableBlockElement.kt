/*
 * Element that pairs a SemanticsConfig block with an inverted flag: semanticsConfig sets inverted
 * before it runs the block, a builds a StateObserver from both values, and b copies them onto an
 * existing StateObserver.
 */
package unnamed

internal class InspectableBlockElement(
    val block: SemanticsConfig.() -> Unit,
    val inverted: Boolean,
) : xe9<StateObserver>(), SemanticsConfigProvider {

    /**
     * The block is compared by reference, so two separate lambdas with the same body count as
     * unequal.
     */
    override fun equals(other: Any?): Boolean = other is InspectableBlockElement &&
            inverted == other.inverted &&
            block === other.block

    override fun hashCode(): Int {
        var result = inverted.hashCode()
        result = 31 * result + block.hashCode()
        return result
    }

    override fun semanticsConfig(): SemanticsConfig =
        SemanticsConfig().also {
            it.inverted = inverted
            block(it)
        }

    override fun a(): StateObserver = StateObserver(inverted, false, block)
    override fun b(ne: StateObserver) {
        ne.apply {
            active = inverted
            callback = block
        }
    }
}
