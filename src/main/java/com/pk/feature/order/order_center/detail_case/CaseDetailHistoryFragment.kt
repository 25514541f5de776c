/*
 * Shows a finished case, read-only, from the order passed in the fragment arguments. onCreate
 * reads the order once, and composeContent feeds its fields into AsyncView with loading off and
 * no-op decline and accept handlers. Chat opens the boss's room in the container id taken from the
 * arguments, and copy puts the order id on the clipboard with a toast.
 */
package com.pk.feature.order.order_center.detail_case

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import com.pk.data.network.response.OrderData
import com.pk.playone.R
import javax.inject.Inject
import unnamed.AsyncView
import unnamed.ChatRoomNavigator
import unnamed.ClipboardHelper

class CaseDetailHistoryFragment : Hilt_CaseDetailHistoryFragment() {

    /**
     * Set only in onCreate, so any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var orderData: OrderData

    @Inject
    lateinit var navigator: ChatRoomNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments were set, and the !! throws when
        // "KEY_ORDER_DATA" is missing or holds no OrderData.
        orderData = BundleCompat.getParcelable(requireArguments(), "KEY_ORDER_DATA", OrderData::class.java)!!
    }

    @SuppressLint("CheckResult")
    @Composable
    override fun composeContent() {
        // With no review the score, text and labels fall back to 0, "" and an empty list; with no
        // boss info the name and photo fall back to "".
        AsyncView(
            showLoading = false,
            username = orderData.bossInfo?.nickname ?: "",
            userPhotoUrl = orderData.bossInfo?.avatar ?: "",
            orderId = orderData.id.toString(),
            merchantId = orderData.skill.name,
            orderType = orderData.profit,
            startTime = orderData.serveTime,
            endTime = orderData.reviewExpiredTime,
            currentText = orderData.remark ?: "",
            currentStatus = orderData.orderStatus,
            judgeScore = orderData.reviewInfo?.star ?: 0,
            judgeText = orderData.reviewInfo?.content ?: "",
            judgeAssess = orderData.reviewInfo?.labels?.map {
                it.name
            } ?: emptyList(),
            // A finished case offers no decline or accept action
            {},
            {},
            onChatClick = {
                val containerId = requireArguments().getInt("KEY_CONTAINER_ID", 0)
                ChatRoomNavigator.openChatRoomWithDefaults(navigator, requireActivity(), containerId, orderData.bossUserId, null, 16)
            },
            onServiceClick = {
                Toast.makeText(requireContext(), R.string.error_sorry, Toast.LENGTH_SHORT).show()
            },
            onCopyOrderNumber = {
                ClipboardHelper(requireActivity()).copyAndToast(
                    label = getString(R.string.order_num),
                    content = orderData.id.toString(),
                    "${getString(R.string.differentiate)} ${getString(R.string.ordernumber)} ${getString(R.string.copy_success)}"
                )
            },
            onBackClick = { parentFragmentManager.popBackStack() },
        )
    }
}
