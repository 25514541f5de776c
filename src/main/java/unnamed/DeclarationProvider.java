/*
 * Exposes the reflective generic declaration (class, method or constructor) something belongs to.
 */
package unnamed;

import java.lang.reflect.GenericDeclaration;

public interface DeclarationProvider {
    GenericDeclaration getDeclaration();
}
