package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Default policy instance that uses [AlignmentDefaults.instance] by default for the main axis and
 * [ArgumentDelegate.instance] for the cross axis. This enables using a cached
 * instance of a policy when no customizations are needed.
 */
internal val DEFAULT_POLICY = RowMeasurePolicy2(
    AlignmentDefaults.instance,
    ArgumentDelegate.instance
)

/**
 * Changes to these parameters will result in a new [RowMeasurePolicy2].
 *
 * @param arrangement The main axis arrangement.
 * @param alignment The cross axis alignment.
 */
@Composable
internal fun rememberRowMeasurePolicy(arrangement: NestedScrollConsumer, alignment: CrossAxisAlignment): RowMeasurePolicy2 {
    // Default arguments reuse the one shared policy, so no remember slot is used and no new policy
    // is allocated.
    return if (
        arrangement == AlignmentDefaults.instance &&
        alignment == ArgumentDelegate.instance
    ) {
        DEFAULT_POLICY
    } else {
        // The policy is rebuilt only when the arrangement or the alignment changes.
        remember(arrangement, alignment) { RowMeasurePolicy2(arrangement, alignment) }
    }
}
