/*
 * Splits a scroll delta, packed as two floats in one long, between edge overscroll effects and the
 * underlying scroll, and returns how much was used. If there is no effect, or the guard is neither
 * active nor pending, the fallback on the screen handles the delta. If the effect's size is empty,
 * the whole delta goes straight to the transform. Otherwise flagged edges consume first, the
 * transform scrolls with the leftover, and for source 1 whatever the scroll left pulls edges. All
 * state is shared through ScreenState and its StretchOverscrollEffect.
 */
package unnamed;

import android.widget.EdgeEffect;

import kotlin.jvm.functions.Function1;

public final class OverscrollHandler {
   public final ScreenState state;

   public OverscrollHandler(ScreenState state) {
      this.state = state;
   }

   public final long consumeDelta(long delta, int source) {
      ScreenState screen = this.state;
      // The source is stored before anything else, so it is recorded even when the fallback
      // handles the call.
      screen.edge = source;
      StretchOverscrollEffect effect = screen.effect;
      if (effect != null && (screen.guard.isActive() || screen.guard.hasPending())) {
         int edge = screen.edge;
         Function1 transform = screen.transform;
         EdgeFlags flags = effect.edgeEffects;
         long result;
         if (SizeUtils.isEmpty(effect.size)) {
            // With no size there is nothing to stretch, so the transform's result is returned as
            // the whole consumed amount.
            result = ((PackedOffset) transform.invoke(new PackedOffset(delta))).packedValue;
         } else {
            // Runs each flagged edge's calculation once with a zero delta before the first
            // consumption, then sets isInProgress so that this happens only until the flag is
            // cleared.
            if (!effect.isInProgress) {
               if (EdgeFlags.hasEdge(flags.top)) {
                  effect.calculateTopDelta(0L);
               }
               if (EdgeFlags.hasEdge(flags.left)) {
                  effect.calculateLeftDelta(0L);
               }
               if (EdgeFlags.hasEdge(flags.right)) {
                  effect.calculateRightDelta(0L);
               }
               if (EdgeFlags.hasEdge(flags.bottom)) {
                  effect.calculateBottomDelta(0L);
               }
               effect.isInProgress = true;
            }
            int tuning = ScrollTuning.value;
            float multiplier;
            // Source 2 scales the delta by 4 before it reaches the edge calculations; the amounts
            // consumed are divided back by the same factor.
            if (edge == 2) {
               multiplier = 4.0F;
            } else {
               multiplier = 1.0F;
            }
            long scaled = PackedOffset.times(delta, multiplier);
            // Low 32 bits hold the y component, high 32 bits the x component.
            int yBits = (int) (delta & 0xffffffffL);
            float consumedY;
            if (Float.intBitsToFloat(yBits) != 0.0F) {
               // A negative y goes to the right-edge calculation and a positive y to the bottom
               // one, each only while that edge is flagged; an edge no longer flagged afterwards
               // has its EdgeEffect finished.
               if (EdgeFlags.hasEdge(flags.right) && Float.intBitsToFloat(yBits) < 0.0F) {
                  float pulled = effect.calculateRightDelta(scaled);
                  if (!EdgeFlags.hasEdge(flags.right)) {
                     flags.rightEffect().finish();
                  }
                  // If the edge took the full scaled amount, the original y is reported as is;
                  // otherwise pulled is divided back: with source 2, y = -10 scales to -40, and
                  // pulled = -20 gives consumedY = -5.
                  consumedY = pulled == Float.intBitsToFloat((int) (scaled & 0xffffffffL)) ? Float.intBitsToFloat(yBits) : pulled / multiplier;
               } else if (EdgeFlags.hasEdge(flags.bottom) && Float.intBitsToFloat(yBits) > 0.0F) {
                  float pulled = effect.calculateBottomDelta(scaled);
                  if (!EdgeFlags.hasEdge(flags.bottom)) {
                     flags.bottomEffect().finish();
                  }
                  consumedY = pulled == Float.intBitsToFloat((int) (scaled & 0xffffffffL)) ? Float.intBitsToFloat(yBits) : pulled / multiplier;
               } else {
                  consumedY = 0.0F;
               }
            } else {
               consumedY = 0.0F;
            }
            int xBits = (int) (delta >> 32);
            float consumedX;
            if (Float.intBitsToFloat(xBits) != 0.0F) {
               float pulled;
               // The x component works the same way, using the top edge for negative x and the
               // left edge for positive x.
               if (EdgeFlags.hasEdge(flags.top) && Float.intBitsToFloat(xBits) < 0.0F) {
                  pulled = effect.calculateTopDelta(scaled);
                  if (!EdgeFlags.hasEdge(flags.top)) {
                     flags.topEffect().finish();
                  }
                  if (pulled == Float.intBitsToFloat((int) (scaled >> 32))) {
                     consumedX = Float.intBitsToFloat(xBits);
                  } else {
                     consumedX = pulled / multiplier;
                  }
               } else if (!EdgeFlags.hasEdge(flags.left) || !(Float.intBitsToFloat(xBits) > 0.0F)) {
                  consumedX = 0.0F;
               } else {
                  pulled = effect.calculateLeftDelta(scaled);
                  if (!EdgeFlags.hasEdge(flags.left)) {
                     flags.leftEffect().finish();
                  }
                  if (pulled == Float.intBitsToFloat((int) (scaled >> 32))) {
                     consumedX = Float.intBitsToFloat(xBits);
                  } else {
                     consumedX = pulled / multiplier;
                  }
               }
            } else {
               consumedX = 0.0F;
            }
            // Repacks consumedX into the high half and consumedY into the low half, matching the
            // layout of delta.
            long consumed = (long) Float.floatToRawIntBits(consumedX) << 32
                  | Float.floatToRawIntBits(consumedY) & 0xffffffffL;
            // Drawing is invalidated as soon as any edge consumed something.
            if (!PackedOffset.isEqual(consumed, 0L)) {
               effect.invalidateDraw();
            }
            // The transform receives only what the edges did not consume; remaining is the part
            // that the scroll also left.
            long leftover = PackedOffset.minus(delta, consumed);
            long transformed = ((PackedOffset) transform.invoke(new PackedOffset(leftover))).packedValue;
            long remaining = PackedOffset.minus(leftover, transformed);
            // If a nonzero leftover gave a nonzero transform result while any edge is flagged, all
            // edge effects are released.
            if ((Float.intBitsToFloat((int) (leftover >> 32)) != 0.0F
                  || Float.intBitsToFloat((int) (leftover & 0xffffffffL)) != 0.0F) && (Float.intBitsToFloat((int) (transformed
                  >> 32)) != 0.0F || Float.intBitsToFloat((int) (transformed & 0xffffffffL)) != 0.0F)
                  && (EdgeFlags.hasEdge(flags.top) || EdgeFlags.hasEdge(flags.right) || EdgeFlags.hasEdge(flags.left) || EdgeFlags.hasEdge(flags.bottom))) {
               effect.releaseEdgeEffects();
            }
            int needsInvalidate;
            // Only source 1 turns the unscrolled remainder into pulls, and only beyond 0.5:
            // positive x pulls top, negative x left, positive y right and negative y bottom;
            // smaller values are ignored.
            if (edge == 1) {
               int remainingXBits = (int) (remaining >> 32);
               int pulledX;
               if (Float.intBitsToFloat(remainingXBits) > 0.5F) {
                  effect.calculateTopDelta(remaining);
                  pulledX = 1;
               } else if (!(Float.intBitsToFloat(remainingXBits) < -0.5F)) {
                  pulledX = 0;
               } else {
                  effect.calculateLeftDelta(remaining);
                  pulledX = 1;
               }
               int remainingYBits = (int) (remaining & 0xffffffffL);
               int pulledY;
               if (Float.intBitsToFloat(remainingYBits) > 0.5F) {
                  effect.calculateRightDelta(remaining);
                  pulledY = 1;
               } else if (!(Float.intBitsToFloat(remainingYBits) < -0.5F)) {
                  pulledY = 0;
               } else {
                  effect.calculateBottomDelta(remaining);
                  pulledY = 1;
               }
               if (pulledX != 0 || pulledY != 0) {
                  needsInvalidate = 1;
               } else {
                  needsInvalidate = 0;
               }
            } else {
               needsInvalidate = 0;
            }
            // Feeds the original delta components into edges still active in the matching
            // direction; a StretchEdgeEffect adds them to distance and releases once its magnitude
            // exceeds maxDistance, while any other EdgeEffect releases at once.
            if (!PackedOffset.isEqual(leftover, 0L)) {
               boolean released;
               if (EdgeFlags.isEdgeActive(flags.top) && Float.intBitsToFloat(xBits) < 0.0F) {
                  EdgeEffect edgeEffect = flags.topEffect();
                  float amount = Float.intBitsToFloat(xBits);
                  if (edgeEffect instanceof StretchEdgeEffect) {
                     StretchEdgeEffect stretch = (StretchEdgeEffect) edgeEffect;
                     if (Math.abs(stretch.distance += amount) > stretch.maxDistance) {
                        stretch.onRelease();
                     }
                  } else {
                     edgeEffect.onRelease();
                  }
                  // released ends true when any edge handled here is still active afterwards, and
                  // together with earlier pulls this triggers one redraw.
                  released = EdgeFlags.isEdgeActive(flags.top);
               } else {
                  released = false;
               }
               if (EdgeFlags.isEdgeActive(flags.left) && Float.intBitsToFloat(xBits) > 0.0F) {
                  EdgeEffect edgeEffect = flags.leftEffect();
                  float amount = Float.intBitsToFloat(xBits);
                  if (edgeEffect instanceof StretchEdgeEffect) {
                     StretchEdgeEffect stretch = (StretchEdgeEffect) edgeEffect;
                     if (Math.abs(stretch.distance += amount) > stretch.maxDistance) {
                        stretch.onRelease();
                     }
                  } else {
                     edgeEffect.onRelease();
                  }
                  if (!released && !EdgeFlags.isEdgeActive(flags.left)) {
                     released = false;
                  } else {
                     released = true;
                  }
               }
               if (EdgeFlags.isEdgeActive(flags.right) && Float.intBitsToFloat(yBits) < 0.0F) {
                  EdgeEffect edgeEffect = flags.rightEffect();
                  float amount = Float.intBitsToFloat(yBits);
                  if (edgeEffect instanceof StretchEdgeEffect) {
                     StretchEdgeEffect stretch = (StretchEdgeEffect) edgeEffect;
                     if (Math.abs(stretch.distance += amount) > stretch.maxDistance) {
                        stretch.onRelease();
                     }
                  } else {
                     edgeEffect.onRelease();
                  }
                  if (!released && !EdgeFlags.isEdgeActive(flags.right)) {
                     released = false;
                  } else {
                     released = true;
                  }
               }
               if (EdgeFlags.isEdgeActive(flags.bottom) && Float.intBitsToFloat(yBits) > 0.0F) {
                  EdgeEffect edgeEffect = flags.bottomEffect();
                  float amount = Float.intBitsToFloat(yBits);
                  if (edgeEffect instanceof StretchEdgeEffect) {
                     StretchEdgeEffect stretch = (StretchEdgeEffect) edgeEffect;
                     if (Math.abs(stretch.distance += amount) > stretch.maxDistance) {
                        stretch.onRelease();
                     }
                  } else {
                     edgeEffect.onRelease();
                  }
                  if (!released && !EdgeFlags.isEdgeActive(flags.bottom)) {
                     released = false;
                  } else {
                     released = true;
                  }
               }
               needsInvalidate = !released && needsInvalidate == 0 ? 0 : 1;
            }
            if (needsInvalidate != 0) {
               effect.invalidateDraw();
            }
            // Returns the edge consumption plus the scroll consumption; remaining is not part of
            // the result.
            result = PackedOffset.plus(consumed, transformed);
         }
         return result;
      }
      return screen.fallback(screen.fallbackState, delta, source);
   }
}
