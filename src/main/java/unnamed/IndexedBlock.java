/*
 * Pairs an integer index with a two-argument function, both held in final fields.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IndexedBlock {
    public final int index;
    public final Function2 block;

    public IndexedBlock(int index, Function2 block) {
        this.index = index;
        this.block = block;
    }
}
