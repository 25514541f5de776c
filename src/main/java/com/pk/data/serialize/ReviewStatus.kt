/*
 * Comment states; ReviewStatusSerializer codes them as integers 0 to 3 in the listed order.
 */
package com.pk.data.serialize

enum class ReviewStatus {
    UNCOMMENTED,
    PLAYER_COMMENTED,
    USER_COMMENTED,
    BOTH_COMMENTED
}
