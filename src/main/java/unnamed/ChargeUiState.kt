/*
 * Immutable snapshot of the charge state; its two derived flags are computed once at construction
 * and are both false when the feature is off or the promote data is null.
 */
package unnamed

import com.pk.data.network.response.FirstChargePromoteData
import java.time.Duration

data class ChargeUiState(
    val loading: Boolean,
    val userMeId: String?,
    val processing: Boolean,
    val productEntities: List<Any>,
    val balance: String?,
    val discountHintMarquee: Boolean,
    val iapDiscountLink: IapDiscountLink?,
    val isFirstChargeBonusFeatureEnabled: Boolean,
    val firstChargePromoteData: FirstChargePromoteData?,
    val chargePromoteCountDownDuration: Duration?
) {
    val showFirstChargeBonus: Boolean = isFirstChargeBonusFeatureEnabled && firstChargePromoteData != null && firstChargePromoteData.isPromotionVisible
    /**
     * Unlike the bonus flag, the countdown ignores isPromotionVisible and shows only while
     * isEverCharged is false.
     */
    val showChargePromoteCountDown: Boolean = isFirstChargeBonusFeatureEnabled && firstChargePromoteData != null && !firstChargePromoteData.isEverCharged
}
