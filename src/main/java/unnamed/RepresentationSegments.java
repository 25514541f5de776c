/*
 * Holds six values set by one of two constructors and builds segment objects from them.
 * createSegment takes a group from the index provider, measures each item with getSegmentSize
 * against the size and offset arrays of the CacheProvider in sampleTable, and creates one chunk
 * per item through the chunkFactory policy. Those two methods rely on the field types the second
 * constructor stores. isRawAudio reads sampleTable as a format, as stored by the first
 * constructor.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class RepresentationSegments {
    public final Object chunkFactory;
    public final int firstSegmentIndex;
    public final int outputFlags;
    public final Object sampleTable;
    public final Object segmentIndexProvider;
    public final Object segmentSource;

    public RepresentationSegments(androidx.media3.common.b inputFormat, androidx.media3.common.b outputFormat, int firstSegmentIndex, int outputFlags, ChunkSource chunkSource, IndexProvider indexProvider) {
        this.sampleTable = inputFormat;
        this.chunkFactory = outputFormat;
        this.firstSegmentIndex = firstSegmentIndex;
        this.outputFlags = outputFlags;
        this.segmentIndexProvider = chunkSource;
        this.segmentSource = indexProvider;
    }

    public RepresentationSegments(CacheProvider sampleTable, int firstSegmentIndex, int outputFlags, GameItemMeasurePolicy chunkFactory, SegmentIndexProvider segmentIndexProvider) {
        // The same cache provider fills both segmentSource and sampleTable, so measuring and the
        // built segment share it.
        this.segmentSource = sampleTable;
        this.sampleTable = sampleTable;
        this.firstSegmentIndex = firstSegmentIndex;
        this.outputFlags = outputFlags;
        this.chunkFactory = chunkFactory;
        this.segmentIndexProvider = segmentIndexProvider;
    }

    public long getSegmentSize(int startSegmentIndex, int segmentCount) {
        CacheProvider table = (CacheProvider) this.sampleTable;
        int[] sizes = (int[]) table.sizes;

        int value;
        if (segmentCount == 1) {
            value = sizes[startSegmentIndex];
        } else {
            int endIndex = startSegmentIndex + segmentCount - 1;
            int[] offsets = (int[]) table.offsets;
            // Spans from the start of the first entry to the end of the last: offsets [0, 10, 25]
            // and sizes [10, 15, 5], with start 0 and count 3, give 25 + 5 - 0 = 30.
            value = offsets[endIndex] + sizes[endIndex] - offsets[startSegmentIndex];
        }

        if (value < 0) {
            value = 0;
        }

        if (value < 0) {
            Assert.fail("width must be >= 0");
        }
        // The clamped value is passed as both the first and second argument, with 0 and
        // Integer.MAX_VALUE as the last two.
        return Constraints.of(value, value, 0, Integer.MAX_VALUE);
    }

    public RepresentationSegment createSegment(int segmentGroupIndex) {
        SegmentGroup group = ((SegmentIndexProvider) this.segmentIndexProvider).getGroup(segmentGroupIndex);
        int start = group.start;
        int count = group.items.size();
        int offset = 0;
        int flags;
        // Flags are applied unless the group is empty or ends exactly at firstSegmentIndex.
        if (count != 0 && start + count != this.firstSegmentIndex) {
            flags = this.outputFlags;
        } else {
            flags = 0;
        }

        Chunk[] chunks = new Chunk[count];

        for (int index = 0; index < count; ++index) {
            int span = (int) ((LongBox) group.items.get(index)).value;
            long size = this.getSegmentSize(offset, span);
            GameItemMeasurePolicy policy = (GameItemMeasurePolicy) this.chunkFactory;
            chunks[index] = policy.createItemPlaceable(size, start + index, offset, span, flags);
            // Offsets run from 0 and grow by each span, so spans 1 and 2 give offsets 0 and 1,
            // while item numbers start at the group's start.
            offset += span;
        }

        List items = group.items;
        return new RepresentationSegment(segmentGroupIndex, chunks, (CacheProvider) this.segmentSource, items, flags);
    }

    public boolean isRawAudio() {
        return Objects.equals(((androidx.media3.common.b) this.sampleTable).o, "audio/raw");
    }
}
