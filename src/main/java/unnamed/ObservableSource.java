package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Marker type that adds no members to Modifier.
 */
public interface ObservableSource
  extends Modifier
{}
