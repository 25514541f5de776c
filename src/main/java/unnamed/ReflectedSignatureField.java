package unnamed;

import java.lang.reflect.Field;
import kotlin.reflect.KProperty;

/**
 * A property that exposes its JVM field and signature.
 */
public interface ReflectedSignatureField extends DeclarationProvider, KProperty, TypeCopier {
    /**
     * Returns the reflected field.
     */
    Field getReflectedField();

    /**
     * Returns the JVM signature.
     */
    String getSignature();
}
