/*
 * Keeps the platform scroll friction and caches a density-based decay spec across recompositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.view.ViewConfiguration;

public abstract class ScrollUtils {
  public static final float scrollFriction = ViewConfiguration.getScrollFriction();

  public static final DecaySpec rememberScrollable(Composer composer) {
    SlotFactory slotFactory = CompositionLocals.localDensity;
    Composer composerImpl = (Composer) composer;
    DensityInterface densityInterface = (DensityInterface) composerImpl.consume(slotFactory);
    // changed must run before rememberedValue so the composer reads its slots in the same order
    // each time, and a new density forces a fresh DecaySpec.
    boolean densityChanged = composerImpl.changed(densityInterface.getDensity());
    Object remembered = composerImpl.rememberedValue();
    if (densityChanged || remembered == Composer.Companion.getEmpty()) {
      remembered = new DecaySpec(new AppBridge(densityInterface));
      composerImpl.updateRememberedValue(remembered);
    }
    return (DecaySpec) remembered;
  }
}
