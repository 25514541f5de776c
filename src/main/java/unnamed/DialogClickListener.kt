/*
 * Routes a dialog button click to one of three handlers chosen by type, and casts target to the
 * class that handler needs. A mismatched target throws ClassCastException. Type 0 forwards the
 * click to a WebActivityCallback, type 1 acts on a DeviceAuthDialog, and any other value treats
 * target as an OpenChatInfoFragment.
 */
package unnamed

import android.content.DialogInterface

import com.facebook.login.DeviceAuthDialog
import com.linecorp.linesdk.openchat.ui.OpenChatInfoFragment

/**
 * 다이얼로그 클릭 리스너 클래스
 */
public class DialogClickListener(
    val type: Int,
    val target: Any
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                val function = target as WebActivityCallback
                function.invoke(di, which)
            }

            1 -> {
                val deviceAuthDialog = target as DeviceAuthDialog
                val msbCheckbox = deviceAuthDialog.B0(false)
                val unnamed = deviceAuthDialog.p1
                if (unnamed != null) {
                    unnamed.setContentView(msbCheckbox)
                }
                val request = deviceAuthDialog.E1
                if (request != null) {
                    deviceAuthDialog.I0(request)
                }
            }

            else -> {
                val listener = target as OpenChatInfoFragment
                // 목록에서 항목을 고르기 전에 viewModel 초기화 여부를 먼저 확인한다
                listener.viewModel
                val options = iya.values()
                val tab =
                    if (which >= 0 && which <= options.lastIndex) options[which] else sya.o
                listener.viewModel.g.k(tab)
            }
        }
    }
}
