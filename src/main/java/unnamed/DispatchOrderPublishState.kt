package unnamed

import com.pk.feature.quick_order.api.model.DispatchOrderPublishUiModel

/** The quick-order form being filled in: the skill, levels, gender, cost, quantity and note. */
data class DispatchOrderPublishState(val uiModel: DispatchOrderPublishUiModel)
