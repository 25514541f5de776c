/*
 * Runs one of three fixed keyframe animations on repository, starting from 0.0f for variants 0 and
 * 1 and from 1.3f for any other value. Each branch fills a KeyframeBuilder with value and time
 * pairs and sets its capacity to the last entry's time.
 */
package unnamed

class KeyframeAnimationTask(
    private val _variant: Int,
    internal val repository: AnimatedValue,
) {
    /**
     * For variant 0, the value rises from 0 to 1 by 200, holds until 1700, and falls back to 0 at
     * 2100.
     */
    internal suspend fun run() = when (_variant) {
        0 -> repository.animate(
            0.0f,
            AnimationKeyframes(
                KeyframeBuilder().apply {
                    this.capacity = 2100
                    addEntry(0.0f, 0)
                    addEntry(1.0f, 200)
                    addEntry(1.0f, 1700)
                    addEntry(0.0f, 2100)
                },
            ),
        )
        1 -> repository.animate(
            0.0f,
            AnimationKeyframes(
                KeyframeBuilder().apply {
                    this.capacity = 500
                    addEntry(0.0f, 0)
                    addEntry(0.0f, 100)
                    // Dips briefly below zero and settles back, so variant 1 ends where it
                    // started.
                    addEntry(-0.08f, 300)
                    addEntry(0.0f, 500)
                },
            ),
        )
        else -> repository.animate(
            1.3f,
            AnimationKeyframes(
                KeyframeBuilder().apply {
                    this.capacity = 2100
                    addEntry(1.0f, 0)
                    addEntry(1.0f, 1100)
                    // Only this final step to 1.3f sets an easing. Variant 0's earlier steps set
                    // none.
                    addEntry(1.3f, 2100).easing = Easings.DEFAULT
                },
            ),
        )
    }
}
