/*
 * Pairs each bidding kind, text or voice, with its integer code.
 */
package com.pk.data.serialize

enum class BiddingType(val value:Int) {
    Text(0),
    Voice(1),
    ;
}
