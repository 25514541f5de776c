package unnamed

import com.pk.feature.free_trial.FreeTrialFragment

class FreeTrialAction(val fragment: FreeTrialFragment, val kind: Int) : Function0<Any?> {

    /**
     * Any kind other than 0 runs the second branch.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                run {
                    // reading the lateinit property throws if it was never set
                    fragment.skillNavigator

                    // The container id is read from the delegated property at index 0 and must be
                    // a Number.
                    RememberComponents.openAllSkills(
                        fragment.K(),
                        (fragment.containerIdDelegate.getValue(fragment, FreeTrialFragment.delegatedProperties[0]) as Number).toInt(),
                        false
                    )
                }
                return Unit
            }
            else -> {
                run {
                    // The fragment may have no activity; then nothing happens.
                    val activity = FragmentLookup.activityOrNull(fragment)
                    if (activity != null) {
                        activity.V()
                    }
                }
                return Unit
            }
        }
    }
}
