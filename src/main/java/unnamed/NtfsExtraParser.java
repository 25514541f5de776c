/*
 * Zip extra-field callback that reads entry timestamps from a buffered source into three mutable
 * holders; it is called with a header id and a data size. The constructor used sets kind, which
 * picks the format. Kind 0 parses the extended timestamp field, id 21589 (0x5455), and stores
 * Integer values. Kind 1 parses NTFS attribute tag 1 and stores three Long values. Any other id
 * leaves the holders untouched and returns Unit. A short or wrong-sized field, or a repeated tag,
 * goes to ExceptionThrower.throwIoMessage with a bad zip message.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NtfsExtraParser implements Function2 {
    public final BufferedSource reader;
    public final MutableRef atime;
    public final MutableRef ctime;
    public final int kind;
    public final MutableRef mtime;

    /**
     * Taking mtime first selects kind 1, the NTFS attribute parser; the constructor that takes
     * reader first selects kind 0.
     */
    public NtfsExtraParser(MutableRef mtime, BufferedSource reader, MutableRef atime, MutableRef ctime) {
        this.kind = 1;
        this.mtime = mtime;
        this.reader = reader;
        this.atime = atime;
        this.ctime = ctime;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        MutableRef ctime = this.ctime;
        MutableRef atime = this.atime;
        BufferedSource reader = this.reader;
        MutableRef mtime = this.mtime;
        switch (i) {
            case 0:
                int intValue = (Integer) obj;
                long longValue = (Long) obj2;
                // Only the extended timestamp id is parsed; every other id falls through to Unit
                // with nothing read.
                if (intValue == 21589) {
                    // The field must hold at least the flags byte that is read next.
                    if (longValue < 1) {
                        ExceptionThrower.throwIoMessage("bad zip: extended timestamp extra too short");
                        return null;
                    }
                    // Bits 1, 2 and 4 of this byte mark that a modified, accessed and created time
                    // follow.
                    byte flags = reader.h();
                    boolean hasCreated = true;
                    boolean hasModified = (flags & 1) == 1;
                    boolean hasAccessed = (flags & 2) == 2;
                    if ((flags & 4) != 4) {
                        hasCreated = false;
                    }
                    // One flags byte plus four bytes for each timestamp present
                    long required = 1L;
                    if (hasModified) {
                        required = 5L;
                    }
                    if (hasAccessed) {
                        required += 4;
                    }
                    // Example: flags 0b101 gives required 5 for the modified time, then 9 with the
                    // created time, so a size of 8 is rejected.
                    if (longValue < (hasCreated ? required + 4 : required)) {
                        ExceptionThrower.throwIoMessage("bad zip: extended timestamp extra too short");
                        return null;
                    }
                    // Times are read in the fixed order modified, accessed, created; only the ones
                    // flagged are present in the data.
                    if (hasModified) {
                        mtime.value = Integer.valueOf(reader.p());
                    }
                    if (hasAccessed) {
                        atime.value = Integer.valueOf(reader.p());
                    }
                    if (hasCreated) {
                        ctime.value = Integer.valueOf(reader.p());
                    }
                }
                return Unit.INSTANCE;
            default:
                int intValue2 = (Integer) obj;
                long longValue2 = (Long) obj2;
                if (intValue2 == 1) {
                    // An mtime that is already set is treated as a repeated tag 1.
                    if (mtime.value != null) {
                        ExceptionThrower.throwIoMessage("bad zip: NTFS extra attribute tag 0x0001 repeated");
                        return null;
                    } else if (longValue2 != 24) {
                        ExceptionThrower.throwIoMessage("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                        return null;
                    } else {
                        // All three times are read in the order modified, accessed, created, and
                        // stored as Long, unlike the Integer values of kind 0.
                        mtime.value = Long.valueOf(reader.r());
                        atime.value = Long.valueOf(reader.r());
                        ctime.value = Long.valueOf(reader.r());
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public NtfsExtraParser(BufferedSource reader, MutableRef mtime, MutableRef atime, MutableRef ctime) {
        this.kind = 0;
        this.reader = reader;
        this.mtime = mtime;
        this.atime = atime;
        this.ctime = ctime;
    }
}
