/*
 * Interface for types that supply a Compose Modifier through getSession.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface SessionProvider {
    Modifier getSession();
}
