/*
 * Pairs each album item review state with an integer code, 1 to 5.
 */
package com.pk.data.serialize

enum class AlbumItemReviewStatus(val value: Int) {
    Published(1),
    UnderReview(2),
    Rejected(3),
    RejectedByAi(4),
    UnderAppeal(5)
}
