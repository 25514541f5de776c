package unnamed

/** The selected gacha's treasure box, as GachaViewModel.resolveStatus reads it. */
enum class TreasureBoxState2 {
    DISABLED,
    LOCKED,
    OPENED,
}
