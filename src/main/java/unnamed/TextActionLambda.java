/*
 * Captures the arguments of one render call so it can be replayed as a recompose lambda that takes
 * a composer and change flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextActionLambda implements Function2 {

  public final ContentSource source;
  public final String tag;
  public final long sizeKey;
  public final float startValue;
  public final float endValue;
  public final ShapeModifier shape;
  public final int flags;

  public TextActionLambda(ContentSource source, String tag, long sizeKey, float startValue, float endValue,
      ShapeModifier shape, int flags) {
    this.source = source;
    this.tag = tag;
    this.sizeKey = sizeKey;
    this.startValue = startValue;
    this.endValue = endValue;
    this.shape = shape;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object obj, Object changed) {
    Composer composer = (Composer) obj;
    ((Integer) changed).getClass();
    // The incoming changed value is only cast and never used; the stored flags with the lowest bit
    // set are passed through updateChangedFlags instead.
    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
    ComposeUtils.render(source, tag, sizeKey, startValue, endValue, shape, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
