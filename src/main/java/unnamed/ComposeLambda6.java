package unnamed;

import com.pk.ui.interop.ComposeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind selects the content: 1 wraps kind 0 in the color provider, kind 0 builds the fragment
 * frame, and other kinds draw the fragment content.
 */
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
                // Low bits 0b10 mean the parameters are unchanged, so the body may be skipped when
                // skipping is allowed.
                boolean changed = (i & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(i & 1, changed)) {
                    ComposeFragment composeFragment = this.fragment;
                    // The back handler is added only while an overlay container exists; both
                    // branches open and close a group so group structure stays stable.
                    if (!composeFragment.usesOverlayContainer() || composeFragment.overlayContainer == null) {
                        composerImpl.e0(1387870943);
                        composerImpl.r(false);
                    } else {
                        composerImpl.e0(1387631654);
                        boolean zI = composerImpl.i(composeFragment);
                        Object objQ = composerImpl.Q();
                        // The callback is rebuilt only when the fragment changed or the slot is
                        // empty, otherwise the remembered one is reused.
                        if (zI || objQ == ComposeEmptyHolder.EMPTY) {
                            objQ = new DispatchingFunction0(6, composeFragment);
                            composerImpl.n0(objQ);
                        }
                        ComposeEffects.BackHandler(false, (Function0) objQ, composerImpl, 0, 1);
                        composerImpl.r(false);
                    }
                    // Fragments other than games get a full-size surface with the background
                    // color, which draws content through kind 2; games compose directly.
                    if (composeFragment.isNotGameFragment()) {
                        composerImpl.e0(1387928169);
                        LayoutModifier layoutModifier = SizeModifiers.fillSize;
                        SurfaceComposable.Surface(0.0f, 12582918, 122, composeFragment.getBackgroundColor(), 0L, null,
                                CrashReport.rememberLambda(2105774070, new ComposeLambda6(composeFragment, 2), composerImpl),
                                composerImpl, layoutModifier, null);
                        composerImpl.r(false);
                    } else {
                        composerImpl.e0(1388203697);
                        composeFragment.composeContent(composerImpl, 0);
                        composerImpl.r(false);
                    }
                } else {
                    // Skips the group when nothing changed.
                    composerImpl.Y();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) intValue;
                int i2 = (Integer) obj2;
                boolean changed2 = (i2 & 3) != 2;
                ComposerImpl composerImpl6 = (ComposerImpl) composer2;
                if (composerImpl6.V(i2 & 1, changed2)) {
                    ComposeUtils.ProvideColors(CrashReport.rememberLambda(-866270717, new ComposeLambda6(this.fragment, 0), composerImpl6), composerImpl6, 6);
                } else {
                    composerImpl6.Y();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) intValue;
                int i3 = (Integer) obj2;
                boolean changed3 = (i3 & 3) != 2;
                ComposerImpl composerImpl7 = (ComposerImpl) composer3;
                if (composerImpl7.V(i3 & 1, changed3)) {
                    this.fragment.composeContent(composerImpl7, 0);
                } else {
                    composerImpl7.Y();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
