/*
 * Runs one of two dev tool actions, chosen by id.
 */
package unnamed

import com.pk.feature.dev_tools.dev_tools.DevToolsFragment

class DevToolsFragmentAction(val fragment: DevToolsFragment, val id: Int) :
    Function0<Unit> {

    override fun invoke() {
        // Id 0 calls V on the host activity if one is found; any other id opens a fixed test web
        // page through the web navigator.
        when (id) {
            0 -> FragmentUtils.findHostActivity(fragment)?.V()

            else -> {
                fragment.webNavigator.openWebPage(
                    fragment.n0(),
                    "https://test.web.example/native/testNativeH5"
                )
            }
        }
    }
}
