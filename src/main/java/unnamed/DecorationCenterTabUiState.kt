/*
 * Immutable snapshot of one decoration center tab: two loading indicators, the tab's category, and
 * the optional current user, decoration data and selected decoration.
 */
package unnamed

import com.pk.data.network.response.DecorationData
import com.pk.data.repository.user.UserMe
import com.pk.data.serialize.DecorationCategory
import com.pk.feature.decoration.decoration_center.tab.DecorationCenterTabUiModel

data class DecorationCenterTabUiState(
    val loading: Boolean,
    val loadState: LoadState2,
    val decorationCategory: DecorationCategory,
    val userMe: UserMe?,
    val decorationData: DecorationData?,
    val selectedDecorationInfo: DecorationCenterTabUiModel?
)
