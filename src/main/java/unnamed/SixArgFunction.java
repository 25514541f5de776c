/*
 * A Modifier that also exposes a six-argument apply returning an Object.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface SixArgFunction extends Modifier {
    Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6);
}
