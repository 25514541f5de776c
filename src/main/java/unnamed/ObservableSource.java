package unnamed;

/**
 * Marker type that adds no members to ComposeModifier2.
 */
public interface ObservableSource
  extends ComposeModifier2
{}
