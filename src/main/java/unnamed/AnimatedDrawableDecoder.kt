/*
 * Decodes a source into a drawable inside an interruptible task. If the result is an
 * AnimatedImageDrawable, it then applies the repeat count and the start and end callbacks from the
 * decode options and wraps it in a scaling drawable. The flag holder handed to the decode task is
 * read only after decoding, and it fills the result's second field.
 */
package unnamed

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable

import kotlin.jvm.functions.Function0

class AnimatedDrawableDecoder(
    val source: DecodeSource,
    val options: DecodeOptions,
    val isCached: Boolean
) : ImageSourceDecoder {
    override suspend fun decode(): DecodedResult {
        val holder = ConditionFlag(0)
        // The task receives the holder so it can set the flag during decoding; holder.isSet is
        // read only after this call returns.
        val rawDrawable = Interruptibles.runInterruptible(DecodeTask(15, this, holder)) as Drawable
        val sizedDrawable = configureAnimation(rawDrawable) as Drawable
        return DecodedResult(
            Conversions.toImage(sizedDrawable),
            holder.isSet
        )
    }

    suspend fun configureAnimation(drawable: Drawable): Any {
        val target = drawable
        if (target is AnimatedImageDrawable) {
            val repeat = OptionExtensions.extra(options, AnimationKeys.repeatCount) as Int
            // A value of -2 means no repeat count was requested, so the drawable keeps its own
            // setting.
            if (repeat != -2) {
                target.repeatCount = repeat
            }
            val start = OptionExtensions.extra(options, AnimationKeys.onStart) as Function0<*>?
            val end = OptionExtensions.extra(options, AnimationKeys.onEnd) as Function0<*>?
            if (start != null || end != null) {
                // Registration runs on the main dispatcher's immediate variant, and decoding
                // suspends until it finishes; it is skipped when neither callback is present.
                CoroutineBuilders.withContext(
                    MainDispatcherHolder.dispatcher.immediate,
                    AnimationCallbacksTask(target, start, end, null, 1)
                )
            }
            return ScalingDrawable(target, options.scale)
        }
        // Drawables that are not animated come back unchanged and unscaled.
        return target
    }
}
