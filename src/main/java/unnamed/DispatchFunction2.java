/*
 * Restart callback for composables that take a single Modifier. It keeps the Modifier from one
 * call and, when the Compose runtime invokes it with a Composer, calls the same composable again
 * with it. The switchIndex chosen at construction selects one of thirty branches, cases 0 to 28
 * plus a default. The second invoke argument is ignored, and the change flags are rebuilt from
 * constants on each restart.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DispatchFunction2 implements Function2 {
    /**
     * Fixed for each instance; any value not matched by cases 0 to 28 falls through to SkillOrder.
     */
    public final int switchIndex;
    public final Modifier target;

    /**
     * The middle int argument is not stored, so only the modifier and the index are available when
     * the call restarts.
     */
    public DispatchFunction2(Modifier modifier2, int i, int i2) {
        this.switchIndex = i2;
        this.target = modifier2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast is unchecked; the first invoke argument must be a Composer, or a
        // ClassCastException is thrown.
        Composer composer = (Composer) obj;
        switch (this.switchIndex) {
            case 0:
                // Passes updateChangedFlags(1), which sets only the force bit, because the
                // original call's flags are not kept; most branches do the same.
                ColorPalette.PaletteSwatch(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                AlignmentLayoutBase.AlignedBox(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                RowLayout.RowItem(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Cases 2 through 5 all go to RowLayout; only the index tells item, header, footer and
            // spacer apart.
            case 3:
                RowLayout.RowHeader(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                RowLayout.RowFooter(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                // RowSpacer passes 7 instead of 1, as TopSection and BottomSection do, so these
                // three targets receive different change flags from the other branches.
                RowLayout.RowSpacer(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 6:
                ModifierLayout.ModifiedBox(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                ChannelFactory.ChannelItem(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                PanelComponents.Panel(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                FlowLayout.FlowContent(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                DelayedEmitter.DelayedContent(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                DividerComponents.Divider(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                UiComponents.TopSection(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 13:
                UiComponents.BottomSection(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 14:
                BaseKeyValue.KeyValueRow(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                FlowUtils2.FlowItem(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Cases 16 and 17 both go to GachaComposablesKt, to a single item and to the grid
            // respectively.
            case 16:
                GachaComposablesKt.GachaItem(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                GachaComposablesKt.GachaGrid(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                ComposeUtils4.Content(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                ToastUtils.Toast(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                ComposeEffects.EffectHost(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                PlaceholderComponents.Placeholder(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                AnimationRunner.Animated(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                ComposeScreens.Screen(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                AppUtils.AppContent(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                TileModeFactory.Tile(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                BadgeComponents.Badge(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                PlatformUtils.PlatformContent(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                SqlCounter.Counter(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // The default branch also catches negative or unassigned indices, so such a value
            // draws SkillOrder and does not fail.
            default:
                SkillOrderUiKt.SkillOrder(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
