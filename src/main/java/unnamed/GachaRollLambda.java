/*
 * Restart callback for a gacha-roll composable. It keeps every argument of
 * ColorPalette.renderGachaRoll, and when invoked with a composer it calls that function again with
 * the same values and returns Unit. The changed value given to the constructor is not stored. The
 * flags passed on are always updateChangedFlags(1), whatever changed value arrives at invoke.
 * defaultMask is forwarded as the final argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import com.pk.data.serialize.GachaType;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GachaRollLambda implements Function2 {
   public final GachaPlayer player;
   public final List entries;
   public final Map firstLookup;
   public final Map secondLookup;
   public final Function1 firstCallback;
   public final Function1 secondCallback;
   public final double value;
   public final GachaType gachaType;
   public final AnimationFrameCallback frameCallback;
   public final Modifier modifier;
   public final Function0 firstAction;
   public final Function0 secondAction;
   public final int defaultMask;

   public GachaRollLambda(GachaPlayer player, List entries, Map firstLookup, Map secondLookup, Function1 firstCallback, Function1 secondCallback, double value, GachaType gachaType, AnimationFrameCallback frameCallback, Modifier modifier, Function0 firstAction, Function0 secondAction, int changed, int defaultMask) {
      this.player = player;
      this.entries = entries;
      this.firstLookup = firstLookup;
      this.secondLookup = secondLookup;
      this.firstCallback = firstCallback;
      this.secondCallback = secondCallback;
      this.value = value;
      this.gachaType = gachaType;
      this.frameCallback = frameCallback;
      this.modifier = modifier;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.defaultMask = defaultMask;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      ColorPalette.renderGachaRoll(this.player, this.entries, this.firstLookup, this.secondLookup, this.firstCallback, this.secondCallback, this.value, this.gachaType, this.frameCallback, this.modifier, this.firstAction, this.secondAction, composer, updatedFlags, this.defaultMask);
      return Unit.INSTANCE;
   }
}
