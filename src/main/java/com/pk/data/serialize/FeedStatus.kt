/*
 * Pairs each feed status with a code: 1 published, 4 in review.
 */
package com.pk.data.serialize

enum class FeedStatus(val status: Int) {
    Published(1),
    InReview(4)
}
