/*
 * Visual style of a member plan: gradient colors and whether shining shows.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class MemberPlanUiStyle(
    val gradientColors: List<Color>,
    val showShining: Boolean
) {
}
