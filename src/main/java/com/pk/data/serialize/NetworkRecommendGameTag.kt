/*
 * Recommended game limit tags with integer values 0 to 2.
 */
package com.pk.data.serialize

enum class NetworkRecommendGameTag(val value: Int) {
    /** 时间限制 */
    TimeLimited(0),

    /** 人气限制 */
    StockLimited(1),

    /** 混合限制 */
    HybridLimited(2),
}
