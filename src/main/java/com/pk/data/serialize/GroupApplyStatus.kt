/*
 * Group application states; GroupApplyStatusSerializer gives them codes 0, 1 and 2 in declaration
 * order.
 */
package com.pk.data.serialize

enum class GroupApplyStatus {
    REVIEWING,

    /**
     * Approved
     */
    JOINED,

    /**
     * Denied
     */
    REJECTED;
}
