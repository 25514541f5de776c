/*
 * Click handler for the free-trial page. Kind 0 opens the all-skills page in the fragment's
 * container, and any other kind triggers the activity's back navigation.
 */
package unnamed

import com.pk.feature.free_trial.FreeTrialFragment
import com.pk.feature.skill.all_skills.AllSkillsFragment

class FreeTrialAction(val fragment: FreeTrialFragment, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                run {
                    // All skills over the page's container (as MainActivity's OpenAllSkillsEvent).
                    AllSkillsFragment.show(
                        fragment.parentFragmentManager,
                        fragment.containerId,
                        false
                    )
                }
                return Unit
            }
            else -> {
                run {
                    val activity = fragment.activity
                    // A fragment that is not attached has a null activity, and then back
                    // navigation is skipped.
                    if (activity != null) {
                        activity.onBackPressedDispatcher.onBackPressed()
                    }
                }
                return Unit
            }
        }
    }
}
