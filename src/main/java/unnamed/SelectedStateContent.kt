/*
 * Fades composable content in and out as a transition reaches or leaves one chosen value.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

// Shows the content fully opaque only while the transition is at the selected value.
@Composable
internal fun <T> SelectedStateContent(
    transition: Transition<T>,
    animationSpec: FiniteAnimationSpec<Float>,
    selectedValue: T,
    itemContent: @Composable (T) -> Unit
) {
    // The target alpha is 1 for the selected state and 0 for any other, so moving into
    // selectedValue animates alpha from 0 to 1 using animationSpec.
    val contentAlpha by transition.animateFloat(transitionSpec = { animationSpec }) {
        if (it == selectedValue) 1f else 0f
    }

    // The alpha is applied in graphicsLayer, so the content still takes its layout space at alpha
    // 0. itemContent always receives selectedValue.
    Box(
        modifier = Modifier.graphicsLayer { alpha = contentAlpha },
        content = {
            itemContent(selectedValue)
        }
    )
}
