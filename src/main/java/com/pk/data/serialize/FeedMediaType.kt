/*
 * Pairs each feed media kind, image or video, with its code.
 */
package com.pk.data.serialize

enum class FeedMediaType(val value:Int) {
    Image(0),
    Video(1),
    ;
}
