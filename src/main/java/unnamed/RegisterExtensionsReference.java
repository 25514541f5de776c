/*
 * Callable reference to ExtensionRegistryInit.registerAllExtensions. invoke casts its single
 * argument to ItemRegistry, registers all extensions into it and returns Unit. The shared instance
 * records arity 1, the owner class, the method name and its signature.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegisterExtensionsReference extends FunctionReferenceBase implements Function1 {
    public static final RegisterExtensionsReference instance = new RegisterExtensionsReference(1, ExtensionRegistryInit.class, "registerAllExtensions", "registerAllExtensions(Lorg/jetbrains/kotlin/protobuf/ExtensionRegistryLite;)V", 0);

    public RegisterExtensionsReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        ExtensionRegistryInit.registerAllExtensions((ItemRegistry) obj);
        return Unit.INSTANCE;
    }
}
