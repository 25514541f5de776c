/*
 * CDN kinds, keyed by the integer id that CdnTypAdapter reads and writes.
 */
package com.pk.data.serialize

enum class CdnType(val id: Int) {
    UNKNOWN(-1),
    WANG_SU(0),
    TENCENT(1);
}
