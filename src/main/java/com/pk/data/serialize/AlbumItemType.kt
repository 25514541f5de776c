/*
 * Pairs each album item kind with its integer code, 0 or 1.
 */
package com.pk.data.serialize

enum class AlbumItemType(val value: Int) {
    Image(0),
    Audio(1),
}
