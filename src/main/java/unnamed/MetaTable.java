/*
 * Static lookup tables from the single-bit masks 1 to 128 to adh entries, plus a helper that
 * writes four packed inset values into a target through a scope.
 */
package unnamed;

public abstract class MetaTable {
    public static final kj9 byTypeMask;
    public static final bdh[] values;

    static {
        kj9 map = new kj9(8);
        cdh type1 = adh.g;
        map.i(1, type1);
        cdh type2 = adh.f;
        map.i(2, type2);
        cdh type4 = adh.b;
        map.i(4, type4);
        cdh type8 = adh.d;
        map.i(8, type8);
        cdh type16 = adh.h;
        map.i(16, type16);
        cdh type32 = adh.e;
        map.i(32, type32);
        cdh type64 = adh.i;
        map.i(64, type64);
        cdh type128 = adh.c;
        map.i(128, type128);
        byTypeMask = map;
        // Holds the eight masked entries and adh.j in the order 1, 2, 4, 64, 16, 32, 8, adh.j,
        // 128, which is not mask order.
        values = new bdh[]{type1, type2, type4, type64, type16, type32, type8, adh.j, type128};
    }

    // The long packs left, top, right and bottom as 16-bit values, highest first; -1 means no insets.
    public static final void applyInsets(final gn8 scope, final mg7 target, final long insets, final int width, final int height) {
        if (yt8.l(insets, -1L)) {
            return;
        }
        scope.c(target.b, (int)(insets >>> 48 & 0xFFFFL));
        scope.c(target.c, (int)(insets >>> 32 & 0xFFFFL));
        // Right and bottom count from the far edges, so width 100 with right 10 stores 90.
        scope.c(target.d, width - (int)(insets >>> 16 & 0xFFFFL));
        scope.c(target.e, height - (int)(insets & 0xFFFFL));
    }
}
