/*
 * Defines six shared spring specs built once when the class loads. Each pairs a first argument of
 * 0.9 (the "bouncy" names) or 1.0 (the "stiff" names) with the second argument given in its name.
 */
package unnamed;

public final class AnimationSpecs {
    public static final AnimationSpecs INSTANCE = new AnimationSpecs();
    public static final OffsetBrush bouncySpring1400;
    public static final OffsetBrush bouncySpring300;
    public static final OffsetBrush bouncySpring700;
    public static final OffsetBrush stiffSpring1600;
    public static final OffsetBrush stiffSpring3800;
    public static final OffsetBrush stiffSpring800;

    static {
        // All six calls pass null and 4 as the last two arguments, so only the first two values
        // differ between the specs.
        bouncySpring700 = SpringFactory.spring(0.9f, 700.0f, null, 4);
        bouncySpring1400 = SpringFactory.spring(0.9f, 1400.0f, null, 4);
        bouncySpring300 = SpringFactory.spring(0.9f, 300.0f, null, 4);
        stiffSpring1600 = SpringFactory.spring(1.0f, 1600.0f, null, 4);
        stiffSpring3800 = SpringFactory.spring(1.0f, 3800.0f, null, 4);
        stiffSpring800 = SpringFactory.spring(1.0f, 800.0f, null, 4);
    }
}
