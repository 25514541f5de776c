package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Marker interface; it adds no members to Modifier.
 */
public interface SerializableMarker extends Modifier {
}
