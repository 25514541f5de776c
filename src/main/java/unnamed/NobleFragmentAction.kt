/*
 * A zero-argument action whose behavior is picked by caseIndex, which is fixed at construction,
 * and which always acts on the given noble fragment. Case 0 returns a view model factory; every
 * other case performs a side effect and returns Unit. Cases 1 and 4 run the same state update on
 * the view model's scope and differ only in the boolean flag they pass. Cases 2 and 3 do nothing
 * when the fragment has no host activity.
 */
package unnamed

import com.pk.feature.charge.ChargeActivity
import com.pk.feature.noble.NobleFragment

class NobleFragmentAction(
    private val fragment: NobleFragment,
    private val caseIndex: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> return FragmentViewModelFactory(10, fragment)
            1 -> {
                val viewModel = fragment.getNobleViewModel()
                // Passes false as the update's flag; case 4 passes true.
                CoroutineLauncher.launchScopeDefault(
                    ScopeProvider.getViewModelCoroutineScope(viewModel),
                    viewModel.stateFlow,
                    null,
                    StateUpdateSuspendLambda(viewModel, false, null, 13),
                    2
                )
                return Unit
            }

            2 -> {
                val host = fragment.hostActivity()
                if (host != null) {
                    val webNavigator = fragment.webNavigator
                    val h5UrlProvider = fragment.h5UrlProvider
                    // If there is no current session, resolveUrl receives null.
                    val h5 = h5UrlProvider.currentSession()
                    WebNavigator.openWebPage(
                        webNavigator,
                        host,
                        h5UrlProvider.resolveUrl(h5?.nativeLinkData?.url),
                        28
                    )
                }
                return Unit
            }

            3 -> {
                val host = fragment.hostActivity()
                if (host != null) {
                    // fails if the charge navigator was never injected
                    fragment.chargeNavigator
                    val i = ChargeActivity.FLAGS_NONE
                    ChargeLauncher.launch(host)
                }
                return Unit
            }

            4 -> {
                val viewModel = fragment.getNobleViewModel()
                CoroutineLauncher.launchScopeDefault(
                    ScopeProvider.getViewModelCoroutineScope(viewModel),
                    viewModel.stateFlow,
                    null,
                    StateUpdateSuspendLambda(viewModel, true, null, 13),
                    2
                )
                return Unit
            }

            else -> {
                // Any index outside 0 to 4 lands here, and V is called only when a host is found.
                val host = FragmentExt.findHost(fragment)
                host?.V()
                return Unit
            }
        }
    }
}
