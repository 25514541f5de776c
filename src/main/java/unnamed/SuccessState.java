/*
 * Immutable PainterState for a successful load. It pairs the Painter to draw with its
 * SuccessResult, and getPainter returns that painter.
 */
package unnamed;

public final class SuccessState implements PainterState
{
    public final Painter painter;
    public final SuccessResult result;

    public SuccessState(final Painter painter, final SuccessResult result) {
        super();
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final Painter getPainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof SuccessState) {
            final SuccessState successState = (SuccessState)o;
            // Both fields must be equal. A null painter or result on this side throws
            // NullPointerException here.
            return this.painter.equals(successState.painter) && this.result.equals(successState.result);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * painter hash + result hash, from the same two fields that equals compares.
        return this.result.hashCode() + this.painter.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.result + ")";
    }
}
