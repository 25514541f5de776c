/*
 * Function2 that repeats one ComposeLayoutHelper.layout call with captured arguments for whatever
 * Composer it is given. The eleven layout arguments and the flags are final fields, so every
 * invocation passes the same values, and only the Composer varies.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsInvoker2 implements Function2 {
  public final int variant;

  public final Modifier style;
  public final long startOffset;
  public final long endOffset;
  public final float width;
  public final float height;
  public final float elevation;
  public final Combiner shape;
  public final ComposableLambda startColors;
  public final Function2 content;
  public final ComposableLambda endColors;
  public final int flags;

  public ParamsInvoker2(
      int variant,
      Modifier style,
      long startOffset,
      long endOffset,
      float width,
      float height,
      float elevation,
      Combiner shape,
      ComposableLambda startColors,
      Function2 content,
      ComposableLambda endColors,
      int flags
  ) {
    this.variant = variant;
    this.style = style;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
    this.width = width;
    this.height = height;
    this.elevation = elevation;
    this.shape = shape;
    this.startColors = startColors;
    this.content = content;
    this.endColors = endColors;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer $composer=(Composer)p1;
    ((Integer)p2).getClass();
    // The Integer second argument is only cast and null-checked; the captured flags are used
    // instead. OR-ing in 1 sets the force bit (flags 6 becomes 7) before updateChangedFlags
    // adjusts the change bits.
    ComposeLayoutHelper.layout(variant, style, startOffset, endOffset, width, height, elevation, shape, startColors, content, endColors, $composer, (RecomposeScopeImplKt.updateChangedFlags(flags | 1)));
    return Unit.INSTANCE;
  }
}
