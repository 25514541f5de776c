package com.pk.feature.order.order_center.detail_case

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.pk.data.network.response.OrderData
import com.pk.feature.order.R
import javax.inject.Inject
import unnamed.AsyncView
import unnamed.ChatRoomNavigator
import unnamed.ClipboardHelper
import unnamed.DialogHost

/**
 * Shows a case that is already closed from the order passed in the arguments, with no loading
 * state and no view model.
 */
class CaseDetailHistoryFragment : Hilt_CaseDetailHistoryFragment() {

    lateinit var orderData: OrderData

    @Inject
    lateinit var navigator: ChatRoomNavigator

    @Inject
    lateinit var dialogHost: DialogHost

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order must be passed under this key. A missing key or a null value throws here,
        // before Content runs.
        orderData = requireArguments().getParcelable<OrderData>("KEY_ORDER_DATA")!!
    }

    @SuppressLint("CheckResult")
    @Composable
    override fun Content() {
        AsyncView(
            showLoading = false,
            username = orderData.o?.b ?: "",
            userPhotoUrl = orderData.o?.a ?: "",
            orderId = orderData.m.c,
            merchantId = orderData.a.toString(),
            orderType = orderData.g,
            startTime = orderData.j,
            endTime = orderData.x,
            currentText = orderData.i ?: "",
            currentStatus = orderData.k,
            judgeScore = orderData.p?.a ?: 0,
            judgeText = orderData.p?.c ?: "",
            judgeAssess = orderData.p?.b?.map {
                // Only this field of each entry is kept as the assessment text. A missing list
                // becomes an empty list.
                it.b
            } ?: emptyList(),
            // A finished case offers no decline or resume action
            {},
            {},
            onChatClick = {
                navigator.navigateToChatRoom(
                    orderData.m.m ?: "0",
                    orderData.a.toString(),
                    orderData.f.name,
                    orderData.f.name)
            },
            onServiceClick = {
                dialogHost.showToast(getString(R.string.error_sorry))
            },
            onCopyOrderNumber = {
                ClipboardHelper(requireContext()).copyAndToast(
                    label = getString(R.string.order_num),
                    content = orderData.m.c,
                    "${getString(R.string.differentiate)} ${getString(R.string.ordernumber)} ${getString(R.string.copy_success)}"
                )
            }
        )
    }
}
