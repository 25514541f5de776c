/*
 * Function1 that, when invoked with a LazyListScope, wraps its stored brush, filled flag, width,
 * height and shape in a new ItemOffsetAction and passes it with the owner to LazyListScope.p.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentInvoker2 implements Function1 {
  public final LazyListHost owner;
  public final BrushValue brush;
  public final boolean filled;
  public final float width;
  public final float height;
  public final ColorSpec shape;

  public ContentInvoker2(LazyListHost lazyListHost, BrushValue brush, boolean filled, float width, float height, ColorSpec colorSpec) {
    this.owner = lazyListHost;
    this.brush = brush;
    this.filled = filled;
    this.width = width;
    this.height = height;
    this.shape = colorSpec;
  }

  @Override
  public final Object invoke(Object obj) {
    LazyListScope lazyListScope = (LazyListScope) obj;
    // A new action is built on every invocation, but it always carries the same values fixed at
    // construction, since all fields are final.
    ItemOffsetAction itemOffsetAction = new ItemOffsetAction(this.brush, this.filled, this.width, this.height, this.shape);
    LazyListScope.p(lazyListScope, this.owner, 0, 0, itemOffsetAction, 4);
    return Unit.INSTANCE;
  }
}
