/*
 * Suspend lambda that animates a Dp Animatable to targetValue, wrapped as a Dp, using the
 * animationSpec of the given PaddingOffsetModifier. Both status branches run the same animation,
 * so status does not change the result.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

class ScaleSuspendLambda(private val dpValue: Animatable<Dp, AnimationVector1D>, private val targetValue: Float, private val animatable: PaddingOffsetModifier, private val status: Int, ) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    when (status) {
      0 -> {
        dpValue.animateTo(Dp(targetValue), animatable.animationSpec)
      }
      else -> {
        dpValue.animateTo(Dp(targetValue), animatable.animationSpec)
      }
    }
  }
}
