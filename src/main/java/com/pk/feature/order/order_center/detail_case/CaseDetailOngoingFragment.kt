package com.pk.feature.order.order_center.detail_case

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.order.R
import javax.inject.Inject
import javax.inject.Named
import unnamed.AsyncView
import unnamed.CaseDetailOngoingParams
import unnamed.CaseDetailOngoingViewModel
import unnamed.ChatRoomNavigator
import unnamed.ClipboardHelper
import unnamed.DialogHost
import unnamed.ICaseRepository
import unnamed.collectAsAction
import unnamed.createFM

/**
 * Shows a case that is still open, driven by view model state, so loading, decline and resume are
 * active here.
 */
class CaseDetailOngoingFragment : Hilt_CaseDetailOngoingFragment() {

    @Inject
    lateinit var caseRepository: ICaseRepository

    @Inject
    lateinit var navigator: ChatRoomNavigator

    @Inject
    @Named("HomePreferences")
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var dialogHost: DialogHost

    /**
     * The view model is scoped to this fragment, and its parameters come from the fragment
     * arguments through the factory.
     */
    private val viewModel: CaseDetailOngoingViewModel by viewModels {
        createFM(CaseDetailOngoingViewModel::class) {
            create<CaseDetailOngoingParams.CaseDetailOngoingParamsFactory>(arguments)
        }
    }

    @Composable
    override fun Content() {
        // UI events from the view model go to handleError while the composable is active.
        collectAsAction(viewModel::uiEvent, onEvent = ::handleError)

        val state by viewModel.state.collectAsStateWithLifecycle()
        AsyncView(
            state.showLoading,
            state.orderData.o?.b ?: "",
            state.orderData.o?.a ?: "",
            state.orderData.m.c,
            state.orderData.a.toString(),
            state.orderData.g,
            state.orderData.j,
            state.orderData.x,
            state.orderData.i ?: "",
            state.orderData.k,
            judgeScore = 0,
            "",
            emptyList(),
            viewModel::decline,
            { viewModel.onResume() },
            onChatClick = {
                navigator.navigateToChatRoom(
                    state.orderData.m.m ?: "0",
                    state.orderData.a.toString(),
                    state.orderData.f.name,
                    state.orderData.f.name)
            },
            onServiceClick = {
                dialogHost.showToast(getString(R.string.error_sorry))
            },
            onCopyOrderNumber = {
                ClipboardHelper(requireContext()).copyAndToast(
                    label = getString(R.string.order_num),
                    content = viewModel.state.value.orderData.m.c,
                    "${getString(R.string.differentiate)} ${getString(R.string.ordernumber)} ${getString(R.string.copy_success)}"
                )
            }
        )
    }
}
