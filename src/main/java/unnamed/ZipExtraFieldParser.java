/*
 * Parses one ZIP extra field per call from its header id and data size, updating shared references
 * owned by the caller. Header 1 is the ZIP64 extended-information field and header 10 the NTFS
 * timestamp field; any other id returns Unit without reading. zip64State is shared across calls on
 * the same parser, so a second ZIP64 field is rejected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ZipExtraFieldParser implements Function2 {
    public final ConditionFlag zip64State;
    public final long zip64MinSize;
    public final LongRef compressedSize;
    public final BufferedSource source;
    public final LongRef uncompressedSize;
    public final LongRef localOffset;
    public final MutableRef ntfsMtime;
    public final MutableRef ntfsAtime;
    public final MutableRef ntfsCtime;

    public ZipExtraFieldParser(ConditionFlag zip64State, long zip64MinSize, LongRef compressedSize,
                               BufferedSource source, LongRef uncompressedSize, LongRef localOffset,
                               MutableRef ntfsMtime, MutableRef ntfsAtime, MutableRef ntfsCtime) {
        this.zip64State = zip64State;
        this.zip64MinSize = zip64MinSize;
        this.compressedSize = compressedSize;
        this.source = source;
        this.uncompressedSize = uncompressedSize;
        this.localOffset = localOffset;
        this.ntfsMtime = ntfsMtime;
        this.ntfsAtime = ntfsAtime;
        this.ntfsCtime = ntfsCtime;
    }

    @Override
    public final Object invoke(Object headerIdObj, Object dataSizeObj) {
        int headerId = (Integer) headerIdObj;
        long dataSize = (Long) dataSizeObj;
        BufferedSource src = source;

        if (headerId == 1) {
            ConditionFlag flag = zip64State;
            if (flag.value) {
                ExceptionThrower.throwIoMessage("bad zip: zip64 extra repeated");
                return null;
            }
            flag.value = true;

            if (dataSize < zip64MinSize) {
                ExceptionThrower.throwIoMessage("bad zip: zip64 extra too short");
                return null;
            }

            LongRef cs = compressedSize;
            // 4294967295 is the 32-bit all-ones value that the ZIP format uses to say the real
            // value sits in this field. The 8-byte little-endian reads must run in this order,
            // compressed then uncompressed then offset, because the field stores them that way.
            cs.value = (cs.value == 4294967295L) ? src.readLongLe() : cs.value;

            LongRef us = uncompressedSize;
            us.value = (us.value == 4294967295L) ? src.readLongLe() : 0L;

            LongRef lo = localOffset;
            lo.value = (lo.value == 4294967295L) ? src.readLongLe() : 0L;
        } else if (headerId == 10) {
            if (dataSize < 4L) {
                ExceptionThrower.throwIoMessage("bad zip: NTFS extra too short");
                return null;
            }
            // Skips the 4 reserved bytes. With a data size of 36, the remaining 32 bytes go to the
            // attribute reader, which fills the three NTFS time references.
            src.skip(4L);
            int remaining = (int) (dataSize - 4L);
            ComposeHelpers2.readExtra(src, remaining,
                    new NtfsExtraParser(ntfsMtime, src, ntfsAtime, ntfsCtime));
        }

        return Unit.INSTANCE;
    }
}
