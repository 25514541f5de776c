/*
 * Stateless singleton transform that returns its input unchanged and throws on null.
 */
package unnamed;

public final class IdentityTransform extends FlowUtils {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    @Override
    public final Value transform(Value value) {
        value.getClass();
        return value;
    }
}
