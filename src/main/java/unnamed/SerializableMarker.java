package unnamed;

/**
 * Marker interface; it adds no members to ComposeModifier2.
 */
public interface SerializableMarker extends ComposeModifier2 {
}
