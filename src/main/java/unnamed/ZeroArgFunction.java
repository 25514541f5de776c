/*
 * Marker interface that extends Kotlin's Function0 and adds no members.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ZeroArgFunction extends Function0 {
}
