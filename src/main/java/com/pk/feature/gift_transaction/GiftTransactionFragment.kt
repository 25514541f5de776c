/*
 * Hosts the gift transaction Compose screen in a fragment. show creates the fragment, stores the
 * container id and starting tab as arguments, and adds it to the given container, and
 * composeContent reads them back to build the screen. Finishing pops the back stack. Detail and
 * gift taps go to the app navigator with the same container id, so those screens open where this
 * one sits.
 */
package com.pk.feature.gift_transaction

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppNavigator
import unnamed.ArgumentDelegate
import unnamed.ChargeNavigator
import unnamed.GiftTransactionScreen
import unnamed.GiftTransactionTab as GiftTransactionStartDestination
import unnamed.PlayerProfileNavigator as GiftTransactionViewModelDependency
import unnamed.addFragment
import unnamed.WebNavigator

@AndroidEntryPoint
class GiftTransactionFragment : Hilt_GiftTransactionFragment() {

    /**
     * Kept as an argument so that screens opened from the detail and gift callbacks land in the
     * same container as this fragment.
     */
    var containerId: Int by ArgumentDelegate()
    var startDestination: GiftTransactionStartDestination by ArgumentDelegate()

    @Inject
    lateinit var viewModelFactory: GiftTransactionViewModelDependency
    @Inject
    lateinit var chargeNavigator: ChargeNavigator
    @Inject
    lateinit var navigator: AppNavigator
    @Inject
    lateinit var webNavigator: WebNavigator

    @Composable
    override fun composeContent() {
        // Finishing the screen pops it off the back stack.
        GiftTransactionScreen(
            chargeNavigator = chargeNavigator, webNavigator = webNavigator,
            startDestination = startDestination,
            onFinish = { parentFragmentManager.popBackStack() },
            onDetailClick = { navigator.navigateDiamondTransaction(requireActivity(), containerId) },
            onOpenSinGift = { navigator.navigateOpenSinGift(requireActivity(), it, containerId) }
        )
    }

    companion object {
        /** Opens the gift transaction screen in the container at [startDestination], on the back stack (MainActivity, MyProfile). */
        fun show(fragmentManager: FragmentManager, containerId: Int, startDestination: GiftTransactionStartDestination) {
            val fragment = GiftTransactionFragment()
            // Both arguments are set here, before the fragment is added, because composeContent
            // reads both when it builds the screen.
            fragment.containerId = containerId
            fragment.startDestination = startDestination
            addFragment(fragmentManager, fragment, containerId, "GiftTransactionFragment")
        }
    }
}
