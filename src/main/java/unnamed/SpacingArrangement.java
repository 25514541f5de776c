/*
 * Places children along one axis by writing each child's start offset into outPositions, with no
 * gaps between children. Mode 0 packs them against the end of totalSize and any other mode against
 * the start.
 */
package unnamed;

public final class SpacingArrangement implements ComposeModifier {
  public final int mode;

  public SpacingArrangement(int mode) {
    this.mode = mode;
  }

  @Override
  public final void arrange(DensityInterface density, int totalSize, int[] sizes, int[] outPositions) {
    switch (this.mode) {
      case 0: {
        int consumed = 0;
        for (int size : sizes) {
          consumed += size;
        }
        int length = sizes.length;
        // The start is the leftover space. For totalSize 100 and sizes [20, 30] it is 50, giving
        // positions [50, 70]; when the children exceed totalSize, the start is negative.
        int position = totalSize - consumed;
        int index = 0;
        int outIndex = 0;
        while (index < length) {
          int size = sizes[index];
          outPositions[outIndex] = position;
          position += size;
          index++;
          outIndex++;
        }
        return;
      }
      default: {
        int length = sizes.length;
        int outIndex = 0;
        // The same sizes in this mode give positions [0, 20].
        int position = 0;
        for (int index = 0; index < length; index++) {
          int size = sizes[index];
          outPositions[outIndex] = position;
          position += size;
          outIndex++;
        }
        return;
      }
    }
  }

  @Override
  public final String toString() {
    switch (this.mode) {
      case 0:
        return "";
      default:
        return "";
    }
  }
}
