/*
 * Handles a fragment back stack change in one of two ways, picked by the variant given at
 * construction. The untyped target is cast to the type that variant expects.
 */
package unnamed

import androidx.fragment.app.FragmentManager

import com.pk.playone.initializer.ActivityLifecycleObserverInitializer

class BackStackChangeListener : FragmentManager.OnBackStackChangedListener {

    private val variant: Int
    private val target: Any?

    constructor(variant: Int, target: Any?) {
        this.variant = variant
        this.target = target
    }

    override fun onBackStackChanged() {
        // Variants other than 0 and 1 do nothing. A target of the wrong type throws
        // ClassCastException at its cast.
        when(variant) {
            0 -> {
                val observer = (target as ActivityLifecycleObserverInitializer).sessionTracker
                // Assigns a new UniqueItem wrapping Unit on every back stack change.
                observer.backStackChanges.value = UniqueItem(Unit)
            }
            1 -> {
                val controller = target as PlaybackController2
                AppLogger.info("stop voice player if playing by fragment manager stack change")
                controller.release()
            }
        }
    }

}
