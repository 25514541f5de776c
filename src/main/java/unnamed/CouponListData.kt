/*
 * Pairs a serializable coupon list with its total, supplying a lazily built list serializer.
 */
package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlin.LazyThreadSafetyMode as LazyMode

@Serializable2
data class CouponListData(
    val coupons: List<Any>,
    val total: Long
) {
    companion object {
        /**
         * Entries follow property order: coupons uses CouponFactory, total gets null.
         */
        private val childSerializers = arrayOf(
            lazy(LazyMode.PUBLICATION) { ListSerializer(CouponFactory) },
            null
        )
    }
}
