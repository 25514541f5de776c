/*
 * A function object that takes a ValueParameter and returns its declaresDefaultValue() result,
 * boxed as a Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DeclaresDefaultValueReference extends FunctionReferenceBase implements Function1 {

    /**
     * A single shared instance. Its constructor arguments give an arity of 1, the receiver class,
     * the method name and the JVM signature "declaresDefaultValue()Z".
     */
    public static final DeclaresDefaultValueReference instance = new DeclaresDefaultValueReference(1, ValueParameter.class, "declaresDefaultValue", "declaresDefaultValue()Z", 0);

    public final Object invoke(Object object) {
        ValueParameter valueParameter = (ValueParameter) object;
        // Throws a NullPointerException for a null argument before the call.
        valueParameter.getClass();
        return Boolean.valueOf(valueParameter.declaresDefaultValue());
    }

    public DeclaresDefaultValueReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
