/*
 * A media segment that adds two flags, `isEncrypted` and `isDefault`, to the fields kept by
 * `MediaSegmentBase`.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmInitData;

public final class EncryptedSegment extends MediaSegmentBase {
    public final boolean isDefault;
    public final boolean isEncrypted;

    public EncryptedSegment(String str, StreamFormat streamFormat, long j, int i, long j2, DrmInitData drmInitData, String str2, String str3, long j3, long j4, boolean z, boolean isEncrypted, boolean isDefault) {
        // The first eleven arguments go to the base unchanged; only the last two are kept here.
        super(str, streamFormat, j, i, j2, drmInitData, str2, str3, j3, j4, z);
        this.isEncrypted = isEncrypted;
        this.isDefault = isDefault;
    }
}
