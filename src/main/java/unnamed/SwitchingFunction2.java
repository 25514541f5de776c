/*
 * Packs two composable calls into one Function2 type: each constructor sets kind (0 or 1) and
 * stores a receiver, eleven callbacks, a Modifier and one extra value, and invoke replays them.
 * Kind 0 calls CampaignContent.Content with a DecorationCategory receiver and a
 * DecorationCenterViewModel as extra; kind 1 calls TileModeFactory.Render with a
 * DecorationListener receiver and a Function0 as extra. invoke casts the first argument to
 * ComposerRef and always returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchingFunction2 implements Function2 {
    /**
     * Holds the Modifier; passed just after the blocks (kind 1) or after block10 and before extra
     * (kind 0).
     */
    public final Modifier scope;

    /**
     * Its type depends on kind, so invoke casts it to DecorationCenterViewModel for kind 0 and
     * Function0 otherwise.
     */
    public final Object extra;
    public final Function0 block0;

    public final Function1 block1;

    public final Function1 block2;

    public final Function2 block3;

    public final Function2 block4;

    public final Function1 block5;

    public final Function0 block6;

    public final Function0 block7;

    public final Function1 block8;
    public final Function0 block9;
    public final Function0 block10;

    public final int kind;
    /**
     * DecorationCategory for kind 0, DecorationListener for kind 1, matching the cast in each
     * branch.
     */
    public final Enum receiver;

    /**
     * Kind 0: block0 arrives seventh and block8 before block7; invoke hands them back to Content
     * in this same order, so each callback reaches the position it came from.
     */
    public SwitchingFunction2(DecorationCategory decorationCategory, Function1 block1, Function1 block2, Function2 block3, Function2 block4, Function1 block5, Function0 block0, Function0 block6, Function1 block8, Function0 block7, Function0 block9, Function0 block10, Modifier modifier, DecorationCenterViewModel decorationCenterViewModel, int flags) {
        this.kind = 0;
        this.receiver = decorationCategory;
        this.block1 = block1;
        this.block2 = block2;
        this.block3 = block3;
        this.block4 = block4;
        this.block5 = block5;
        this.block0 = block0;
        this.block6 = block6;
        this.block8 = block8;
        this.block7 = block7;
        this.block9 = block9;
        this.block10 = block10;
        this.scope = modifier;
        this.extra = decorationCenterViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                // Unboxing changed fails on null or a non-Integer; its value is not forwarded, and
                // the callee receives BitUtils.changedFlags(1) instead.
                ComposerRef composer = (ComposerRef) composerArg;
                ((Integer) changed).intValue();
                CampaignContent.Content((DecorationCategory) this.receiver, this.block1, this.block2, this.block3, this.block4, this.block5, this.block0, this.block6, this.block8, this.block7, this.block9, this.block10, this.scope, (DecorationCenterViewModel) this.extra, composer, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
            // Every kind other than 0 renders through TileModeFactory.
            default: {
                ComposerRef composer = (ComposerRef) composerArg;
                ((Integer) changed).intValue();
                TileModeFactory.Render((DecorationListener) this.receiver, this.block0, this.block1, this.block2, this.block3, this.block4, this.block5, this.block6, this.block7, this.block8, this.block9, this.block10, (Function0) this.extra, this.scope, composer, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1: parameters run block0 to block10 in order, then extra and modifier, which is the
     * order Render receives them.
     */
    public SwitchingFunction2(DecorationListener decorationListener, Function0 block0, Function1 block1, Function1 block2, Function2 block3, Function2 block4, Function1 block5, Function0 block6, Function0 block7, Function1 block8, Function0 block9, Function0 block10, Function0 extra, Modifier modifier, int flags) {
        this.kind = 1;
        this.receiver = decorationListener;
        this.block0 = block0;
        this.block1 = block1;
        this.block2 = block2;
        this.block3 = block3;
        this.block4 = block4;
        this.block5 = block5;
        this.block6 = block6;
        this.block7 = block7;
        this.block8 = block8;
        this.block9 = block9;
        this.block10 = block10;
        this.extra = extra;
        this.scope = modifier;
    }
}
