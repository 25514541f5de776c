package unnamed

import com.pk.data.network.response.CouponData

/**
 * クーポンに選択状態などを付加するデータクラス。
 */
internal data class SelectableCoupon(
    val couponData: CouponData,
    val selected: Boolean,
    val disabled: Boolean,
)
