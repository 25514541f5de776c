/*
 * Places content at the top of a container, at its left edge in left-to-right layout and its right
 * edge otherwise. The callback casts its argument to LazyListScope, splits both sizes with the
 * same 32-bit shift and mask, computes the offset and hands it to LazyListScope.placeAt with the
 * stored content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlignedOffsetLambda extends FunctionLambda implements Function1 {

       public AlignedOffsetLambda(

               EntranceAnimationLayout owner,

               long sourceSize,

               int sourceWidth,

               int sourceHeight,

               DensityScope layoutState,

               LazyListHost content

       ) {

               super(1);

               this.sourceSize = sourceSize;

               this.sourceWidth = sourceWidth;

               this.sourceHeight = sourceHeight;

               this.layoutState = layoutState;

               this.content = content;

       }

       @Override
       public final Object invoke(Object argument) {

          LazyListScope scope = (LazyListScope)argument;

          // Width goes in the high 32 bits and height in the low 32, the same packing sourceSize
          // uses.
          long containerSize = (long)this.sourceWidth << 32 | (long)this.sourceHeight & 4294967295L;

          LayoutDirection layoutdirection = this.layoutState.getLayoutDirection();

          long contentSize = this.sourceSize;

          float halfWidthDelta = (float)((int)(containerSize >> 32) - (int)(contentSize >> 32)) / (float)2;

          float halfHeightDelta = (float)((int)(containerSize & 4294967295L) - (int)(contentSize & 4294967295L)) / (float)2;

          // The bias is -1 for Ltr and +1 otherwise, so (1 + bias) makes x zero or the whole width
          // gap. Example: container 300, content 100, half gap 100, so x is 0 in Ltr and 200 in
          // Rtl.
          float horizontalBias = layoutdirection == LayoutDirection.Ltr ? -1.0F : -1.0F * -1.0F;

          // The factor is zero, so the vertical offset is always 0.
          float verticalOffset = (1.0F + -1.0F) * halfHeightDelta;

          int x = Math.round((1.0F + horizontalBias) * halfWidthDelta);

          long offset = (long)x << 32 | (long)Math.round(verticalOffset) & 4294967295L;

          LazyListScope.placeAt(scope, this.content, offset);

          return Unit.INSTANCE;

       }

      public final LazyListHost content;

      public final DensityScope layoutState;

      public final int sourceHeight;

      public final int sourceWidth;

      public final long sourceSize;

}
