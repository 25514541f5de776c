/*
 * Declares operations over LazyListHost items, a DensityScope and int arrays of sizes and
 * positions, producing size estimates, per-item bounds and a LayoutInfo.
 */
package unnamed;

public interface FrameCodec {
    long estimateSize(int first, int second, int third, boolean flag);

    LayoutInfo encode(LazyListHost[] items, DensityScope scope, int[] sizes, int first, int second, int[] positions, int third, int fourth, int fifth);

    int getMaxBytes(LazyListHost item);

    int getMinBytes(LazyListHost item);

    void transform(int size, int[] sizes, int[] positions, DensityScope scope);
}
