package unnamed

import androidx.compose.ui.graphics.Color

/**
 * A data class representing a single action within a sheet.
 *
 * @param label The text displayed for this action.
 * @param enabled Whether the action item can be interacted with. Defaults to true.
 * @param onClick The lambda to be executed when this action is clicked.
 */
public data class SheetAction public constructor(public val label: String, public val onClick: Function0<Unit>, public val enabled: Boolean = true, public val labelColor: Color = AppColors.defaultLabel) {
}
