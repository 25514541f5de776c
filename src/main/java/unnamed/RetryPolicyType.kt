package unnamed

/**
 * The send state of a stored group message (`group_messages.send_state`): SUCCESS once the message
 * stands (a sent or received one), RETRY for a send to try again. The numbers are this build's
 * choice; nothing in the tree shows them.
 */
enum class RetryPolicyType(val value: Int) {
    SUCCESS(0),
    RETRY(1),
}
