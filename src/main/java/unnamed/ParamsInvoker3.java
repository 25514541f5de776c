/*
 * Compose function object invoked with a Composer and an Integer. Its kind picks one of eleven
 * composables, which receives the stored name, key and modifier. Kinds 0 to 9 each map to one
 * call, and any other value falls through to LabeledSection. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsInvoker3 implements Function2 {
    /**
     * Selects the composable in invoke; values outside 0 to 9 use the default branch.
     */
    public final int kind;
    public final String name;
    public final String key;
    public final Modifier owner;

    /**
     * The first parameter is neither stored nor used.
     */
    public ParamsInvoker3(int param, int kind, Modifier modifier2, String name, String key) {
        this.kind = kind;
        this.name = name;
        this.key = key;
        this.owner = modifier2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // Every case passes 1 to updateChangedFlags except cases 4 and 8, which pass 385.
                ThemeScopeKt.ThemedLabel(this.name, this.key, this.owner, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            case 1:
                ThemeCommonBrush.BrushLabel(this.name, this.key, this.owner, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            case 2:
                AppComposables.TitledMessage(this.name, this.key, this.owner, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            case 3:
                LabeledValueKt.LabeledValue(this.name, this.key, this.owner, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            case 4:
                // One of the two cases passing 385 rather than 1.
                QkWidgetKt.WidgetLabel(this.name, this.key, this.owner, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                unit = Unit.INSTANCE;
                break;
            case 5:
                TitleSubtitleKt.TitleSubtitle(this.name, this.key, this.owner, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            case 6:
                SubtitledTitleKt.SubtitledTitle(this.name, this.key, this.owner, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            case 7:
                TextPairKt.TextPair(this.name, this.key, this.owner, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            case 8:
                // The other case passing 385 instead of 1.
                ModifierAspectRatio.InviteFromRow(this.name, this.key, this.owner, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                unit = Unit.INSTANCE;
                break;
            case 9:
                StringKey.titledLabel(this.name, this.key, this.owner, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            default:
                ItemMapper.LabeledSection(this.name, this.key, this.owner, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
