package unnamed

/**
 * Who may open a group's red envelope: every member, or players only. The backend sends it as the
 * integer [value] of the extra content's "permission"; Undefined stands for any other number.
 */
enum class RedEnvelopeTarget(val value: Int) {
    All(0),
    Players(1),
    Undefined(-1),
}
