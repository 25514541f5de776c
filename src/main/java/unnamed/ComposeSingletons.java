package unnamed;

public abstract class ComposeSingletons {
    public static final RoomContentLambda COMPOSABLE_LAMBDA;

    static {
        ComposeLambdas content = ComposeLambdas.INSTANCE;
        // The integer is the key of the composable lambda; false is passed as its third argument.
        COMPOSABLE_LAMBDA = new RoomContentLambda(content, -1759434350, false);
    }

}
