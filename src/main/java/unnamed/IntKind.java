/*
 * A ReturnsMatcher named "Int" that formats values with ValueFormatters.INT_FORMATTER; INT is the
 * shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntKind extends ReturnsMatcher {
   public static final IntKind INT = new IntKind("Int", ValueFormatters.INT_FORMATTER);

   public IntKind(String name, Function1 prettyPrint) {
      super(name, prettyPrint);
   }
}
