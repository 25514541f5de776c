package com.pk.feature.order.order_center.all_order

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import unnamed.AllOrderScreen
import unnamed.AllOrderViewModel
import unnamed.OrderCenterViewModel

class AllOrderFragment : Hilt_AllOrderFragment() {

    /**
     * The activity scope shares this model with the other order screens of the same activity, so
     * its state outlives this fragment.
     */
    private val viewModel: OrderCenterViewModel by activityViewModels()

    @SuppressLint("CheckResult")
    @Composable
    override fun composeContent() {
        // The factory receives the fragment arguments, so a fragment created without arguments
        // hands null to create.
        val allViewModel = hiltViewModel<AllOrderViewModel, AllOrderViewModel.Factory>(
            creationCallback = { factory -> factory.create(arguments) }
        )

        // Back pops this screen off the order centre's container (the left-out navigation
        // controller has no graph here); the appeal callback is left out: no member of the view
        // model it calls has a body to go by.
        AllOrderScreen(
            viewModel = allViewModel,
            onBackClick = { parentFragmentManager.popBackStack() },
            onServiceClick = { order -> viewModel.onServiceClick(order) },
            onChatClick = viewModel::onChatClick
        )
    }
}
