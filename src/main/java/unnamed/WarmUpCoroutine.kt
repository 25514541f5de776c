package unnamed

/**
 * Suspend block run for [owner]; [kind] selects which action it performs.
 */
class WarmUpCoroutine(
    private val owner: CommentState,
    private val kind: Int,
    private val step: Int = 0,
) : suspend (Any?) -> Unit {

    /**
     * The [scope] argument is ignored; only [kind] and [step] decide the action.
     */
    override suspend fun invoke(scope: Any?) {
        when (kind) {
            0 -> owner.runWithPriority(RunPriority.Default, PriorityBlock(2, 4, null))
            // [step] is used only by this branch; any [kind] other than 0 or 1 falls through to
            // moveTo(0).
            1 -> owner.snapTo(step, 0, true)
            else -> owner.moveTo(0)
        }
    }
}
