package com.pk.feature.order.order_center.all_order

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import unnamed.AllOrderScreen
import unnamed.AllOrderViewModel
import unnamed.OrderViewModel2

class AllOrderFragment : Hilt_AllOrderFragment() {

    /**
     * The activity scope shares this model with the other order screens of the same activity, so
     * its state outlives this fragment.
     */
    private val viewModel: OrderViewModel2 by activityViewModels()

    @SuppressLint("CheckResult")
    @Composable
    override fun Content() {
        // The factory receives the fragment arguments, so a fragment created without arguments
        // hands null to create.
        val allViewModel = hiltViewModel<AllOrderViewModel, AllOrderViewModel.Factory>(
            creationCallback = { factory -> factory.create(arguments) }
        )

        AllOrderScreen(
            viewModel = allViewModel,
            onBackClick = { findNavController().popBackStack() },
            onServiceClick = { order -> viewModel.onServiceClick(allViewModel, order) },
            onAppealClick = { order ->
                lifecycleScope.launch {
                    viewModel.onAppealClick(order)
                }
            },
            onChatClick = viewModel::onChatClick
        )
    }
}
