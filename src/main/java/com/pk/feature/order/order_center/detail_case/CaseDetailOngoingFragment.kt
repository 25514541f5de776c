package com.pk.feature.order.order_center.detail_case

import android.app.AlertDialog
import android.content.SharedPreferences
import android.widget.CheckBox
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.pk.data.network.response.OrderData
import com.pk.playone.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AsyncView
import unnamed.CaseDetailOngoingViewModel
import unnamed.ChatRoomNavigator
import unnamed.ClipboardHelper
import unnamed.CollectEvents
import unnamed.OnLifecycleEvent
import unnamed.OrderSync
import unnamed.showAlertDialog

/**
 * Shows a case that is still open, driven by view model state, so loading, decline and accept
 * are active here.
 */
class CaseDetailOngoingFragment : Hilt_CaseDetailOngoingFragment() {

    // The case repository is the order source (FragmentViewModelFactory case 3 builds the view
    // model on it; ICaseRepository has no file).
    @Inject
    lateinit var caseRepository: OrderSync

    @Inject
    lateinit var navigator: ChatRoomNavigator

    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * The view model is scoped to this fragment, and its case comes from the fragment arguments.
     */
    private val viewModel: CaseDetailOngoingViewModel by viewModels {
        viewModelFactory {
            initializer {
                CaseDetailOngoingViewModel(
                    BundleCompat.getParcelable(requireArguments(), "KEY_ORDER_DATA", OrderData::class.java)!!,
                    caseRepository,
                )
            }
        }
    }

    @Composable
    override fun composeContent() {
        // UI events from the view model go to handleError while the composable is active.
        CollectEvents(viewModel::uiEvent) { handleError(it) }
        // The case is read again each time the screen resumes.
        OnLifecycleEvent(onResume = viewModel::onResume)

        val state by viewModel.state.collectAsStateWithLifecycle()
        AsyncView(
            state.showLoading,
            state.orderData.bossInfo?.nickname ?: "",
            state.orderData.bossInfo?.avatar ?: "",
            state.orderData.id.toString(),
            state.orderData.skill.name,
            state.orderData.profit,
            state.orderData.serveTime,
            state.orderData.reviewExpiredTime,
            state.orderData.remark ?: "",
            state.orderData.orderStatus,
            judgeScore = 0,
            "",
            emptyList(),
            viewModel::decline,
            ::onAcceptClick,
            onChatClick = ::openChat,
            onServiceClick = {
                Toast.makeText(requireContext(), R.string.error_sorry, Toast.LENGTH_SHORT).show()
            },
            onCopyOrderNumber = {
                ClipboardHelper(requireActivity()).copyAndToast(
                    label = getString(R.string.order_num),
                    content = viewModel.state.value.orderData.id.toString(),
                    "${getString(R.string.differentiate)} ${getString(R.string.ordernumber)} ${getString(R.string.copy_success)}"
                )
            },
            onBackClick = { parentFragmentManager.popBackStack() },
        )
    }

    private fun handleError(message: String) {
        context?.let { showAlertDialog(it, getString(R.string.notice), message) }
    }

    /**
     * Accepts at once when the player chose to skip the question (a missing preference counts as
     * false); otherwise asks first whether to chat with the boss or just accept, with a box to skip
     * it from then on.
     */
    private fun onAcceptClick() {
        if (preferences.getBoolean("app.case_confirm_ignore", false)) {
            viewModel.viewModelScope.launch { viewModel.acceptCase() }
            return
        }
        // Ticked, the question is skipped from then on (FunctionLambda2 case 27 keeps the flag).
        val ignore = CheckBox(requireContext()).apply {
            setText(R.string.order_confirm_ignore)
            setOnCheckedChangeListener { _, checked -> preferences.edit().putBoolean("app.case_confirm_ignore", checked).apply() }
        }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.chat_before_accept)
            .setMessage(R.string.chat_before_accept_detail)
            .setView(ignore)
            .setPositiveButton(R.string.just_accept) { _, _ -> viewModel.viewModelScope.launch { viewModel.acceptCase() } }
            .setNegativeButton(R.string.direct_message) { _, _ -> openChat() }
            .show()
    }

    /** The chat with the case's boss, in the container this screen was given. */
    private fun openChat() {
        val containerId = requireArguments().getInt("KEY_CONTAINER_ID", 0)
        ChatRoomNavigator.openChatRoomWithDefaults(navigator, requireActivity(), containerId, viewModel.orderDetail.bossUserId, null, 16)
    }
}
