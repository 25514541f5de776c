/*
 * Composable content lambdas for a ComposeFragment, chosen by kind. Kind 1 wraps a kind 0 lambda
 * in ComposeUtils.ProvideColors. Kind 0 installs a remembered back handler when the fragment uses
 * a set overlay container. It then either draws the fragment's content inside a full-size Surface
 * with the fragment's background color, through a kind 2 lambda, or calls composeContent directly.
 * Kind 2, the default, only calls composeContent. Every branch reads the changed mask and skips
 * its group when execution is not needed.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import com.pk.ui.interop.ComposeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.LayoutModifier;

public final class ComposeLambda6 implements Function2 {
    public final int kind;
    public final ComposeFragment fragment;

    public ComposeLambda6(ComposeFragment composeFragment, int i) {
        this.kind = i;
        this.fragment = composeFragment;
    }

    @Override
    public final Object invoke(Object intValue, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) intValue;
                int i = (Integer) obj2;
                // If the low two bits of the mask are 2, changed is false and the group may be
                // skipped; 0, 1 or 3 in those bits sets changed to true. Bit 0 is passed to
                // shouldExecute on its own.
                boolean changed = (i & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, i & 1)) {
                    ComposeFragment composeFragment = this.fragment;
                    // Each outcome opens a replace group with its own key, so Compose can tell the
                    // two layouts apart between recompositions. The empty group covers the case
                    // with no overlay container.
                    if (!composeFragment.usesOverlayContainer() || composeFragment.overlayContainer == null) {
                        composerImpl.startReplaceGroup(1387870943);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1387631654);
                        // The DispatchingFunction0 is rebuilt only when the fragment instance
                        // changed or nothing is remembered yet, so later recompositions reuse the
                        // same callback object.
                        boolean zI = composerImpl.changedInstance(composeFragment);
                        Object objQ = composerImpl.rememberedValue();
                        if (zI || objQ == Composer.Companion.getEmpty()) {
                            objQ = new DispatchingFunction0(6, composeFragment);
                            composerImpl.updateRememberedValue(objQ);
                        }
                        ComposeEffects.BackHandler(false, (Function0) objQ, composerImpl, 0, 1);
                        composerImpl.endReplaceGroup();
                    }
                    // Non-game fragments get their content wrapped in a full-size Surface painted
                    // with the fragment's background color; game fragments compose their content
                    // directly, with no surface.
                    if (composeFragment.isNotGameFragment()) {
                        composerImpl.startReplaceGroup(1387928169);
                        LayoutModifier layoutModifier = SizeModifiers.fillSize;
                        SurfaceComposable.Surface(0.0f, 12582918, 122, composeFragment.getBackgroundColor(), 0L, null,
                                ComposableLambdaKt.composableLambda(composerImpl, 2105774070, true, new ComposeLambda6(composeFragment, 2)),
                                composerImpl, layoutModifier, null);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1388203697);
                        composeFragment.composeContent(composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // When execution is not needed, the output of the previous composition is kept
                    // for this whole group.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) intValue;
                int i2 = (Integer) obj2;
                boolean changed2 = (i2 & 3) != 2;
                Composer composerImpl6 = (Composer) composer2;
                if (composerImpl6.shouldExecute(changed2, i2 & 1)) {
                    // Wrapping kind 0 here places the whole fragment scaffold inside the colors
                    // provider.
                    ComposeUtils.ProvideColors(ComposableLambdaKt.composableLambda(composerImpl6, -866270717, true, new ComposeLambda6(this.fragment, 0)), composerImpl6, 6);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) intValue;
                int i3 = (Integer) obj2;
                boolean changed3 = (i3 & 3) != 2;
                Composer composerImpl7 = (Composer) composer3;
                if (composerImpl7.shouldExecute(changed3, i3 & 1)) {
                    this.fragment.composeContent(composerImpl7, 0);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
