/*
 * Interface grouping three providers: a PrimaryProvider, a Modifier and a StateHolder8.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ProviderGroup {
    PrimaryProvider getPrimary();

    Modifier getSecondary();

    StateHolder8 getTertiary();
}
