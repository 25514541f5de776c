/*
 * Media segment that adds a label and a segment list made by SegmentList.copyOf from the given
 * list, passing every other value to MediaSegmentBase.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmInitData;

import java.util.List;

public final class StreamFormat extends MediaSegmentBase {
    public final String label;
    public final SegmentList segments;

    public StreamFormat(String id, StreamFormat parent, final String s, final long n, final int n2, final long n3,
                        final DrmInitData drmInitData, final String s2, final String s3, final long n4, final long n5, final boolean b,
                        final List list) {
        super(id, parent, n, n2, n3, drmInitData, s2, s3, n4, n5, b);
        this.label = s;
        this.segments = SegmentList.copyOf(list);
    }

    /**
     * Convenience form: no parent, an empty label, zero and -1 defaults, the value the code names
     * timeUnset, false and an empty list. n and n2 become the base's last two long arguments.
     */
    public StreamFormat(final String s, final long n, final long n2, final String s2, final String s3) {
        this(s, null, "", 0L, -1, -9223372036854775807L, null, s2, s3, n, n2, false, LazyValue.EMPTY);
        final SegmentListState state = SegmentList.defaultState;
        final LazyValue e = LazyValue.EMPTY;
        final String s4 = "";
        final long n3 = 0L;
        final int n4 = -1;
        final long timeUnset = -9223372036854775807L;
        final StreamFormat streamFormat = null;
    }
}
