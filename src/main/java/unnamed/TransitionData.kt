/*
 * Groups optional fade, slide, size and scale transitions, a hold flag and effects; veil can only
 * be null.
 */
package unnamed

data class TransitionData(
    val fade: FadeTransition? = null,
    val slide: SlideTransition? = null,
    val changeSize: ChangeSizeTransition? = null,
    val scale: ScaleTransition? = null,
    val veil: Nothing? = null,
    val hold: Boolean = true,
    val effectsMap: Map<*, *> = emptyMap<Any, Any>(),
) {}
