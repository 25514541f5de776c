/*
 * Creates four shared ConstantFlow values once at class load: one over EmptyList2.INSTANCE, one
 * over a 4096 by 4096 Size2, and one each for false and true. Pixels.validate is called on 4096
 * before each Pixels is built.
 */
package unnamed;

public abstract class StateFlowConstants {

    public static final ConstantFlow identityFlow;

    public static final ConstantFlow pairedFlow;

    public static final ConstantFlow falseFlow;

    public static final ConstantFlow trueFlow;

    static {
        identityFlow = new ConstantFlow(EmptyList2.INSTANCE);
        Pixels.validate(4096);
        Pixels width = new Pixels(4096);
        Pixels.validate(4096);
        Pixels height = new Pixels(4096);
        Size2 size = new Size2(width, height);
        pairedFlow = new ConstantFlow(size);
        Boolean bool = Boolean.FALSE;
        falseFlow = new ConstantFlow(bool);
        Boolean bool2 = Boolean.TRUE;
        trueFlow = new ConstantFlow(bool2);
    }
}
