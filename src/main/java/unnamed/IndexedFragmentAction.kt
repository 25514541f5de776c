package unnamed

import com.pk.feature.match.home.HomeMatchFragment

/**
 * A fragment's click action chosen by index (17: the home match popup's close, ActionInvoker's
 * index for it).
 */
class IndexedFragmentAction(@JvmField val index: Int, @JvmField val target: Any?) : () -> Unit {
    override fun invoke() {
        when (index) {
            17 -> {
                val fragment = target as HomeMatchFragment
                // The popup closes as a back press on its host; with no host the tap is dropped.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            else -> throw AssertionError(index)
        }
    }
}
