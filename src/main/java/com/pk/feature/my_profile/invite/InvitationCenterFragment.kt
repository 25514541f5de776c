/*
 * Shows the invitation center screen, and the fragment itself serves as the CouponActions that
 * events act on. Each view model event is collected by CollectEvents and applied to this fragment.
 * Screen actions go to the view model's onEvent together with this fragment. show creates the
 * fragment, stores containerId in it and adds it into that container.
 */
package com.pk.feature.my_profile.invite

import unnamed.addFragment
import androidx.fragment.app.FragmentManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.CollectEvents
import unnamed.Color2
import unnamed.CouponActions
import unnamed.CouponNavigator
import unnamed.InvitationCenterScreen
import unnamed.AppLogger
import unnamed.InvitationCenterViewModel
import unnamed.ShapeDefaults
import unnamed.collectState

@AndroidEntryPoint
class InvitationCenterFragment : Hilt_InvitationCenterFragment(), CouponActions {

    @Inject lateinit var couponNavigator: CouponNavigator

    /**
     * openCoupon reads this to place the coupon screen, so it must be set before the fragment is
     * added.
     */
    private var containerId: Int by ArgumentDelegate()

    override fun onNoAction(){
        AppLogger.debug("do nothing")
    }

    override fun openCoupon(){
        // requireActivity throws if the fragment is not attached when this runs.
        couponNavigator.open(requireActivity(),containerId)
    }

    @Composable
    override fun composeContent() {
        val viewModel = hiltViewModel<InvitationCenterViewModel>()

        CollectEvents(viewModel::uiEvent) { event ->
            event.applyTo(this)
        }

        val state = collectState(
            viewModel.stateFlow,
        )

        // Fills the whole page with the page background colour, drawn in the page shape.
        val modifier = Modifier.fillMaxSize().background(
            Color2.pageBackground,
            ShapeDefaults.pageShape
        )


        InvitationCenterScreen(
            data = state.value,
            actions = { viewModel.onEvent(it, this) },
            modifier =modifier,
        )
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, containerId: Int) {
            val invitationCenterFragment = InvitationCenterFragment()
            // This is set before addFragment, so containerId is already stored when openCoupon
            // later reads it.
            invitationCenterFragment.containerId = containerId
            addFragment(fragmentManager, invitationCenterFragment, containerId)
        }
    }
}
