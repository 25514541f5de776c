/*
 * Builds its MetadataSource once, at construction, by parsing the data and d2 arrays taken from a
 * kotlin.Metadata annotation.
 */
package unnamed;

import kotlin.Metadata;
import kotlin.Pair;

public final class MetadataSourceAdapter extends BaseMetadataAdapter {
    public final MetadataSource source;

    public MetadataSourceAdapter(final Metadata metadata) {
        super();
        final Pair create = PairFactory.create(AnimationRunner.dataOf(metadata), metadata.d2());
        final TrackInfo trackInfo = (TrackInfo) create.a;
        MetadataSource parsed = null;
        // True for metadata versions below 1.4.0, so 1.3.70 gives true and 1.4.0 itself gives
        // false.
        final boolean b = new Version(metadata.mv()).compareTo(new Version(1, 4, 0)) < 0;
        final int n = 4;
        parsed = MetadataParser.parse((SourceData) create.b, trackInfo, b, n);
        new Version(metadata.mv());
        metadata.xi();
        this.source = parsed;
    }
}
