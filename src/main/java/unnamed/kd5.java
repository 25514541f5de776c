/*
 * c01 subclass whose selection never changes: e and g return 0, f returns null, and k ignores all
 * of its inputs. The constructor only hands group and tracks to c01.
 */
package unnamed;

import java.util.List;

public final class kd5 extends c01 {
    @Override
    public final int e() {
        return 0;
    }

    @Override
    public final Object f() {
        return null;
    }

    @Override
    public final int g() {
        return 0;
    }

    @Override
    public final void k(long positionUs, long bufferedDurationUs, List queue, g09[] chunkIterators) {
    }

    public kd5(knf group, int[] tracks) {
        super(group, tracks);
    }
}
