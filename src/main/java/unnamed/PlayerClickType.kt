package unnamed

/**
 * What happened to a shown player (its callers also call it `PlayerEventType`, `EventAction`,
 * `ImpressionAction`), sent as the `type` of a player impression; the wire numbers are this
 * build's choice.
 */
enum class PlayerClickType(val value: Int) {
    Impression(1),
    Click(2),
}
