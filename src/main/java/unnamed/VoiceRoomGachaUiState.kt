/*
 * Immutable UI snapshot of a voice room's gacha battle: loading, enablement, entry, dialog, latest
 * update.
 */
package unnamed

import java.time.LocalDateTime

data class VoiceRoomGachaUiState(
    val loading: Boolean,
    val isGachaBattleEnabled: Boolean,
    val gachaBattleEntryState: GachaBattleEntryState?,
    val newGachaBattleCreatedTime: LocalDateTime?,
    val gachaUpdateInfo: GachaSnapshot?,
    val gachaBattleDialogState: GachaBattleDialogState,
) {
    /**
     * Set in the constructor, so every copy() recomputes it from that copy's time.
     */
    val hasNewGachaBattleCreatedTime: Boolean = newGachaBattleCreatedTime != null
}
