/*
 * Media formats, each holding the integer value that MediaResourceTypeAdapter exchanges in JSON.
 */
package com.pk.data.serialize

enum class MediaFormat(val value: Int) {
    GIF(0),
    SVGA(1),
    WEBP(2),
    MP4(3),
    PNG(4),
    JPEG(5);
}
