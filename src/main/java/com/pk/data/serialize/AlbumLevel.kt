/*
 * Pairs each album level with an integer code from 0 to 3.
 */
package com.pk.data.serialize

enum class AlbumLevel(val value: Int) {
    Public(0),
    Level1(1),
    Level2(2),
    Level3(3),
}
