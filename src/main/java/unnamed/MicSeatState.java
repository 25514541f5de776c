/*
 * Immutable holder of an enabled flag and a MediaUtils listener; loadType is always
 * LoadType.REFRESH, whatever the arguments.
 */
package unnamed;

import androidx.paging.LoadType;

public final class MicSeatState {
  public final LoadType loadType;
  public final boolean isEnabled;
  public final MediaUtils listener;

  public MicSeatState(boolean isEnabled, MediaUtils listener) {
    this.loadType = LoadType.REFRESH;
    this.isEnabled = isEnabled;
    this.listener = listener;
  }
}
