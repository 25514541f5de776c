package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 closing over a state and a threshold value. Kind 0 updates the state
 * when a layout's vertical position is below the threshold; any other kind scales
 * the state's dp value by the threshold into a packed value.
 */
public final class ThresholdFunction implements Function1 {
  public final int kind;
  public final float threshold;
  public final AnchorSource state;

  public ThresholdFunction(float threshold, AnchorSource state, int kind) {
    this.kind = kind;
    this.threshold = threshold;
    this.state = state;
  }

  @Override
  public final Object invoke(Object arg) {
    int kind = this.kind;
    AnchorSource state = this.state;
    float threshold = this.threshold;
    return switch (kind) {
      case 0 -> {
        // The low 32 bits of the packed position hold the y coordinate.
        PlacedLayout layout = (PlacedLayout) arg;
        // The offset of the origin relative to the root is packed into a long; the low 32 bits are
        // cast to int and read as a float.
        if (Float.intBitsToFloat((int) (layout.toRootOffset(0L) & 0xffffffffL)) < threshold) {
          // Only ever sets CROSSED; moving back above the threshold does not reset the state.
          state.setValue(ThresholdState.CROSSED);
        }
        yield Unit.INSTANCE;
      }
      default -> {
        DensityInterface density = (DensityInterface) arg;
        // The rounded pixels go in the high 32 bits with the low half zero; for example 10 dp
        // times 1.5 at density 2 gives 30 px, stored as 30 << 32.
        long packed = (long) density.roundToPx(((DpValue) state.getValue()).value * threshold) << 32;
        yield new TimeDelta(packed);
      }
    };
  }
}
