/*
 * Lists dispatch states; their integer codes are assigned only in DispatchStatusSerializer.
 */
package com.pk.data.serialize

enum class DispatchStatus {
    EXPIRED,
    CANCELLED,
    DISPATCHED,
    SELECTED;
}
