package unnamed

import com.pk.data.network.response.CouponData

/**
 * ChatRoomViewModel's state (binding 46, the recommend tab's view model), written from its copies:
 * ten fields, the load state first and a flag last. The refresh sets [loadState] and stores the
 * fetched coupons in [coupons]; closing the first-charge promotion clears [chargePromote]. The
 * other fields have no reader in the tree and keep their first values.
 */
data class ChatGroupState2(
    val loadState: LoadState2,
    val field1: Any?,
    val coupons: List<CouponData>?,
    val field3: Any?,
    val items: List<Any?>,
    val field5: Any?,
    val chargePromote: ChargePromoteUiModel?,
    val field7: Any?,
    val field8: Any?,
    val flag: Boolean,
)
