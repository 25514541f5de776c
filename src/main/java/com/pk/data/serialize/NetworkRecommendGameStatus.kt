package com.pk.data.serialize

/**
 * The value numbers are fixed by the data source and must not be renumbered.
 */
enum class NetworkRecommendGameStatus(val value: Int) {
    /** 未开始 */
    Available(0),

    /** 已接受 */
    Accepted(1),

    /** 进行中 */
    InProgress(2),

    /** 完成 */
    Completed(3),

    /** pk结算完成 */
    Finished(4)
}
