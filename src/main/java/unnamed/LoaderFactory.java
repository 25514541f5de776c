/*
 * Factory for DRM session loaders, with optional prepare and release hooks and a format-support
 * query.
 */
package unnamed;

import android.os.Looper;

public interface LoaderFactory {
    DrmSessionProvider DEFAULT_FACTORY = new DrmSessionProvider();

    default void prepare() {}

    default void release() {}

    CacheStore createLoader(Looper looper, SessionEventDispatcher eventDispatcher, MediaFormat drmPlaylist);

    int supportsFormat(MediaFormat drmPlaylist);
}
