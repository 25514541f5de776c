package unnamed;

public final class PowerCurve implements TransferFunction {
    public final int type;
    public final double exponent;

    public PowerCurve(double d, int type) {
        this.type = type;
        exponent = d;
    }

    // Type 0 applies the inverse exponent, any other type the exponent itself.
    @Override
    public final double apply(double d) {
        switch (type) {
            case 0:
                return Math.pow(d < 0.0d ? 0.0d : d, 1.0d / exponent);
            default:
                return Math.pow(d < 0.0d ? 0.0d : d, exponent);
        }
    }
}
