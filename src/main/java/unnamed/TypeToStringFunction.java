/*
 * Function1 singleton that applies BaseKeyValue.typeToString to a single reflective Type argument.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TypeToStringFunction extends FunctionReferenceBase implements Function1 {
    public static final TypeToStringFunction INSTANCE = new TypeToStringFunction();

    public TypeToStringFunction() {
        // The arity 1 and the JVM signature string tell the superclass which static function this
        // reference stands for.
        super(1, BaseKeyValue.class, "typeToString", "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);
    }

    @Override
    public final Object invoke(Object obj) {
        Type type = (Type) obj;
        // A null argument fails here, before delegation. A value that is not a Type has already
        // thrown ClassCastException on the cast above.
        Intrinsics.checkNotNullParameter(type, "p0");
        return BaseKeyValue.typeToString(type);
    }
}
