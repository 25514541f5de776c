/*
 * A DRM session manager that accepts only clear content. acquireSession returns null when a format
 * has no drmInitData, and otherwise returns a BundleWrapper holding a DrmSessionFailure with code
 * 6001 and a DrmSchemeUnsupportedException. getCryptoType reports 1 for protected formats and 0
 * for clear ones, and setPlayer ignores its arguments.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.common.Format;

public final class DrmSessionManagerAdapter implements DrmSessionManager {
    @Override
    public final BundleWrapper acquireSession(DrmEventDispatcher eventDispatcher, Format format) {
        if (format.drmInitData == null) {
            return null;
        }
        return new BundleWrapper(new DrmSessionFailure(6001, new DrmSchemeUnsupportedException()));
    }

    @Override
    public final void setPlayer(Looper looper, PlayerId playerId) {
    }

    @Override
    public final int getCryptoType(Format format) {
        return format.drmInitData != null ? 1 : 0;
    }
}
