/*
 * Builds the item object (e58) for one index of a lazy layout. y0 forwards to createItemPlaceable
 * with the stored seedValue as the last argument. createItemPlaceable reads the item's key and
 * content type from the item source and gets a list from D0 for the constraints. It then bundles
 * these with the layout direction, slot count, spacing, padding and the provider's m.
 */
package unnamed;

import java.util.List;

public final class GameItemMeasurePolicy extends r3 {
    public final v78 measurer;
    public final o58 itemProvider;
    public final int slotCount;
    public final int spacing;
    public final long padding;
    public final y48 measurables;
    public final v78 state2;
    public final int seedValue;

    public GameItemMeasurePolicy(y48 itemSource, v78 scope, int seed, o58 provider, int i1, int i2, long l) {
        measurer = scope;
        itemProvider = provider;
        slotCount = i1;
        spacing = i2;
        padding = l;
        super(6);
        measurables = itemSource;
        state2 = scope;
        seedValue = seed;
    }

    public final e58 createItemPlaceable(long j, int i, int i1, int i2, int i3) {
        y48 source = measurables;
        Object key = source.c(i);
        Object contentType = source.b.e(i);
        List list = D0(state2, i, j);
        int iK;
        // Size comes from mw2.k when mw2.g holds. Otherwise the constraints must have a fixed
        // height, and eg7.a reports it if they do not; mw2.j then supplies the value.
        if (mw2.g(j)) {
            iK = mw2.k(j);
        } else {
            if (!mw2.f(j)) {
                eg7.a("does not have fixed height");
            }
            iK = mw2.j(j);
        }

        b38 layoutDirection = measurer.b.getLayoutDirection();
        q78 m = itemProvider.m;

        int h = spacing;
        long i4 = padding;
        int g = slotCount;

        return new e58(i, key, iK, i3, layoutDirection, g, h, list, i4, contentType, m, j, i1, i2);
    }

    @Override
    public final w78 y0(int i, int i1, int i2, long j) {
        return createItemPlaceable(j, i, i1, i2, seedValue);
    }
}
