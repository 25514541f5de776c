/*
 * Draws a two-segment bar on the given draw scope. One segment runs from 0 to the current animated
 * value. A trailing segment starts after a gap, when that start is no further than 1. onDraw then
 * receives the same scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressDrawLambda implements Function1 {
   public final int count;
   public final float slotWidth;
   public final Function0 itemAnimation;
   public final long alpha;
   public final long insetPadding;
   public final Function1 onDraw;

   public ProgressDrawLambda(int count, float slotWidth, Function0 itemAnimation, long alpha, long insetPadding, Function1 onDraw) {
      this.count = count;
      this.slotWidth = slotWidth;
      this.itemAnimation = itemAnimation;
      this.alpha = alpha;
      this.insetPadding = insetPadding;
      this.onDraw = onDraw;
   }

   @Override
   public final Object invoke(Object view) {
      ic4 scope = (ic4)view;
      // scope.g() packs two floats, with the high 32 bits divided into below and the low 32 bits
      // taken here as pSize.
      float pSize = Float.intBitsToFloat((int)(scope.g() & 0xffffffffL));
      int count = this.count;
      float allItemsWidth = this.slotWidth;
      // When count is non-zero and the low value is at most the high one, b0(pSize) is added to
      // slotWidth before dividing by b0 of the high value. Example with b0 returning its input:
      // slotWidth 6, pSize 4, high 100 gives 0.1.
      float sharedGapFraction = (count != 0
            && !(Float.intBitsToFloat((int)(scope.g() & 0xffffffffL)) > Float.intBitsToFloat((int)(scope.g() >> 32)))
            ? allItemsWidth + scope.b0(pSize) : allItemsWidth) / scope.b0(Float.intBitsToFloat((int)(scope.g() >> 32)));
      float progress = ((Number)this.itemAnimation.invoke()).floatValue();
      // Example: progress 0.3 and fraction 0.1 give start 0.4, so the trailing segment covers
      // 0.4–1.0. Progress 0.6 gives 0.7. Progress 0.9 gives 1.0, and anything above skips the
      // trailing segment.
      float start = Math.min(progress, sharedGapFraction) + progress;
      if (start <= 1.0F) {
         o9c.d(scope, start, 1.0F, this.alpha, pSize, count);
      }

      // The leading segment is drawn after the trailing one, and onDraw runs last on top of both.
      o9c.d(scope, 0.0F, progress, this.insetPadding, pSize, count);
      this.onDraw.invoke(scope);
      return Unit.INSTANCE;
   }
}
