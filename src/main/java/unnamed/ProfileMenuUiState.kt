/*
 * Profile menu screen state: the user id, the menu entries and the blocked-check result.
 */
package unnamed

import com.pk.model.BlockedCheck

data class ProfileMenuUiState(
    val userId: String,
    val profileMenus: List<ProfileMenu>,
    val authState: BlockedCheck,
)
