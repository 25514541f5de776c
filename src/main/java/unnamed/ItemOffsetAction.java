/*
 * Function1 that, when invoked with a t9d, sets four of its properties from the amount returned by
 * amountProvider.a(), the two offsets, the reverse flag and the shape.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemOffsetAction implements Function1 {

    public final float endOffset;
    public final x7e shape;
    public final float startOffset;
    public final qgc amountProvider;
    public final boolean reverse;

    public ItemOffsetAction(qgc amountProvider, boolean z, float f, float f2, x7e shape) {
        this.amountProvider = amountProvider;
        this.reverse = z;
        this.startOffset = f;
        this.endOffset = f2;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object variadic) {
        t9d renderWithLayer = (t9d) variadic;
        renderWithLayer.v(this.amountProvider.a() * renderWithLayer.I0(this.startOffset) - Float.intBitsToFloat((int) (renderWithLayer.r & 4294967295L)));
        // For example, an amount of 0 with reverse false passes 0 to m, while a positive amount or
        // reverse true passes s.b() times endOffset.
        boolean z = this.amountProvider.a() > 0.0f || this.reverse;
        renderWithLayer.m(z ? renderWithLayer.s.b() * this.endOffset : 0.0f);
        renderWithLayer.n(this.shape);
        renderWithLayer.e(true);
        return Unit.INSTANCE;
    }
}
