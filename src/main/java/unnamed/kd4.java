/*
 * Gives a handler only for formats whose field o is non-null; b reports 1 for such formats and 0
 * otherwise.
 */
package unnamed;

import android.os.Looper;

public final class kd4 implements ld4 {
    @Override
    public final ld0 a(Looper looper, ed4 playerId, nn5 format) {
        if (format.o == null) {
            return null;
        }
        return new ld0(19, new ad4(new pm0(8), 6001));
    }

    @Override
    public final int b(nn5 format) {
        return format.o != null ? 1 : 0;
    }
}
