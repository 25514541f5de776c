package unnamed

import androidx.lifecycle.ViewModel
import com.pk.feature.quick_order.api.model.DispatchOrderPublishUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 주문 게시 등록 ViewModel
 */
class DispatchOrderPublishViewModel : ViewModel() {

    /** 주문 게시 등록 UI 상태 */
    private val uiState = MutableStateFlow(DispatchOrderPublishState(DispatchOrderPublishUiModel()))

    /** 주문 게시 등록 상태 */
    val state = uiState.asStateFlow()
}
