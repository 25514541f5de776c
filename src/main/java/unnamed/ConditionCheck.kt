/*
 * Answers one of three checks on a TimedSelectionState by kind: 0 is true when deadline.k() is not
 * Long.MIN_VALUE; 1 is also true on an owner mismatch or a raised flag; any other kind calls
 * evaluate.
 */
package unnamed

class ConditionCheck(
    val state: TimedSelectionState,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val s = state
        return when (kind) {
            0 -> if (s.deadline.k() != Long.MIN_VALUE) true else false
            1 -> {
                val owner = s.owner
                val stateA = s.stateA
                if (!(stateA.value == owner.B0()) || s.deadline.k() != Long.MIN_VALUE || s.flagState.value) return true
                false
            }

            else -> s.evaluate()
        }
    }
}
