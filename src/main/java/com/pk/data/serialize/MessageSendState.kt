/*
 * Message delivery states, each holding an integer value.
 */
package com.pk.data.serialize

enum class MessageSendState(
    val value: Int,
) {
    SUCCESS(0),
    RETRY(1),
    SENDING(2),
}
