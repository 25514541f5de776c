/*
 * Marker interface that adds no members to Compose's Modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface DiscountDataSource extends Modifier {
}
