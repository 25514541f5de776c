/*
 * Each call returns a new PackedSize whose dimensions are scaled by the host's offset at one
 * index.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AnimatedColorFactory implements Function0 {
   public final LayoutHost host;
   public final int index;
   public final float scale;

   public AnimatedColorFactory(LayoutHost host, int index, float scale) {
      this.host = host;
      this.index = index;
      this.scale = scale;
   }

   @Override
   public final Object invoke() {
      // The offset magnitude is clamped to 0..1 and subtracted from 1, so the interpolation input
      // is 1 at offset 0 and 0 at |offset| ≥ 1; e.g. an offset of -0.5 gives 0.5.
      float factor = MathUtils.lerp(0.7F, 1.0F, 1.0F - RangeUtils.coerceIn(Math.abs(this.host.getOffset(this.index)), 0.0F, 1.0F)) * this.scale;
      // Base dimensions are 160 by 146 before scaling, so a factor of 1 packs exactly 160 and 146.
      long size = ChargeNavigation.packSize(160.0F * factor, 146.0F * factor);
      return new PackedSize(size);
   }
}
