/*
 * Compose UI state holding a daily-task visibility flag and an immutable banner list.
 */
package unnamed

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class GlobalChatGroupListUiState(
    val isDailyTaskDisplayed: Boolean,
    val banners: ImmutableList<Banner>
)
