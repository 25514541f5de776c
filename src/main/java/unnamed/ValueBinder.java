/*
 * Graphics-layer block that shifts a layer vertically by an offset read from a SliderState,
 * choosing which offset by mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueBinder implements Function1 {
  public final int mode;
  public final SliderState source;

  public ValueBinder(SliderState sliderState, int mode) {
    this.mode = mode;
    this.source = sliderState;
  }

  @Override
  public final Object invoke(Object obj) {
    GraphicsLayer graphicsLayer = (GraphicsLayer) obj;
    switch (this.mode) {
      case 0:
        // Mode 0 follows the selected item offset directly. Any other mode reads the animated
        // offset state, which must hold a Number.
        graphicsLayer.setTranslationY(this.source.getSelectedItemOffset());
        return Unit.INSTANCE;
      default:
        graphicsLayer.setTranslationY(((Number) this.source.animatedOffset.getValue()).floatValue());
        return Unit.INSTANCE;
    }
  }
}
