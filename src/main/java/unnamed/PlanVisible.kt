/*
 * Marks a plan as visible by its id; toString prints it as Visible.
 */
package unnamed

data class PlanVisible(
    val planId: String
) : VisibleContract {
    override fun toString(): String = "Visible(planId=$planId)"
}
