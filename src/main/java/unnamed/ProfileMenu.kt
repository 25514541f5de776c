package unnamed

import androidx.annotation.StringRes
import com.pk.playone.R

/** One entry of the profile menu (`ProfileMenuUiState.profileMenus`), with its label. */
enum class ProfileMenu(@StringRes val title: Int) {
    Report(R.string.report),
    Block(R.string.profile_menu_block),
}
