/*
 * Wraps a composable column as a callable object: invoking it lays out contentSlot centred in a
 * full-width column that is clickable with the given feedback, enabled flag and tab role.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import kotlin.Unit

class BottomSheetContent(
    val modifier: Modifier,
    val fillWidth: Boolean,
    colors: ClickFeedbackSource,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val contentSlot: @Composable ColumnScope.() -> Unit
) : @Composable () -> Unit {
    /**
     * The constructor argument is stored under the wider ClickFeedback type, which compiles
     * because ClickFeedbackSource is assignable to it.
     */
    val colors: ClickFeedback = colors

    @Composable
    override fun invoke() {
        Column(
            modifier
                .pkClickable(fillWidth, colors, enabled, Role.Tab, onClick)
                .fillMaxWidth(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = contentSlot,
        )
    }
}
