/*
 * Runs one of several fragment actions, chosen by the integer given at construction, so one class
 * can serve as many callbacks. The accept path either launches acceptCase on the view model's
 * dispatcher or shows a confirm dialog. That dialog's callbacks are further instances of this
 * class with selectors 5 and 6.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.pk.feature.order.order_center.detail_case.CaseDetailOngoingFragment
import com.pk.playone.R
import kotlinx.coroutines.launch

class CaseDetailOngoingFragmentAction(
    private val fragment: CaseDetailOngoingFragment,
    private val case_confirm_ignore: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.case_confirm_ignore) {
            0 -> {
                // Selector 0 is the only branch that returns something other than Unit: the caller
                // receives the new FragmentProducer.
                return FragmentProducer(3, fragment)
            }

            1 -> {
                val ignoreConfirm = fragment.prefs.getPref<Boolean>("app.case_confirm_ignore")
                // A missing preference counts as false, so the dialog keeps appearing until the
                // preference is stored as true.
                if (ignoreConfirm ?: false) {
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.acceptCase() }
                } else {
                    val activity = fragment.hostActivity
                    // Without a host activity no dialog is shown and the case is not accepted.
                    if (activity != null) {
                        // Once confirmed, selector 5 accepts the case directly. Selector 6 reaches
                        // the else branch, which opens the chat in the host.
                        activity.showConfirmDialogDefaults(
                            fragment.getString(R.string.chat_before_accept),
                            fragment.getString(R.string.chat_before_accept_detail),
                            fragment.getString(R.string.direct_message),
                            true,
                            fragment.getString(R.string.just_accept),
                            CheckboxState.UNCHECKED,
                            null,
                            FragmentAction(27, fragment),
                            CaseDetailOngoingFragmentAction(fragment, 5),
                            CaseDetailOngoingFragmentAction(fragment, 6),
                        )
                    }
                }
            }

            2 -> {
                // A missing container id argument yields 0.
                val containerId = fragment.requireArguments().getInt("KEY_CONTAINER_ID", 0)
                val navigator = fragment.chatNavigator
                navigator.open(fragment.K(), containerId, fragment.viewModel.orderDetail.id)
            }

            3 -> {
                fragment.findHost()?.V()
            }

            4 -> {
                fragment.findHost()?.V()
            }

            5 -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.acceptCase() }
            }

            else -> {
                // Reached for 6 and for any unlisted selector; when no host is found, nothing is
                // opened.
                val containerId = fragment.requireArguments().getInt("KEY_CONTAINER_ID", 0)
                // The navigator must be initialized even when no host is found
                val navigator = fragment.chatNavigator
                val host = fragment.findHost()
                if (host != null) {
                    navigator.open(host, containerId, fragment.viewModel.orderDetail.id)
                }
            }
        }

        return Unit
    }
}
