/*
 * Maps a value through one of several curve shapes chosen by kind, all reading the same
 * CurveParameters. Kinds 0, 1, 4 and 5 delegate to TransferCurves. Kinds 2 and 3 use a power curve
 * at or above threshold and a linear part below it. Kind 6 and every other value apply their
 * inverses.
 */
package unnamed;

/** Evaluates one of several transfer curves, chosen by {@code kind}, with the given parameters. */
public final class CurveFunction implements TransferFunction {
    public final int kind;
    public final CurveParameters params;

    public CurveFunction(CurveParameters params, int kind) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final double evaluate(double x) {
        int kind = this.kind;
        CurveParameters params = this.params;
        return switch (kind) {
            case 0 -> TransferCurves.transfer(params, x);
            case 1 -> TransferCurves.inverseTransfer(params, x);
            // Power curve with a linear segment below the threshold.
            case 2 -> x >= params.threshold
                    ? Math.pow(params.scale * x + params.offset, params.gamma)
                    : params.linearScale * x;
            // Case 2 with an offset added on each branch; e.g. linearScale 2, linearOffset 0.5 and
            // x 0.1 below threshold give 0.7.
            case 3 -> x >= params.threshold
                    ? Math.pow(params.scale * x + params.offset, params.gamma) + params.powerOffset
                    : params.linearScale * x + params.linearOffset;
            case 4 -> TransferCurves.transferExtended(params, x);
            case 5 -> TransferCurves.inverseTransferExtended(params, x);
            // Inverse of case 2.
            case 6 -> x >= params.threshold * params.linearScale
                    ? (Math.pow(x, 1.0 / params.gamma) - params.offset) / params.scale
                    : x / params.linearScale;
            // Inverse of case 3.
            default -> x >= params.threshold * params.linearScale + params.linearOffset
                    ? (Math.pow(x - params.powerOffset, 1.0 / params.gamma) - params.offset) / params.scale
                    : (x - params.linearOffset) / params.linearScale;
        };
    }
}
