/*
 * Wraps one of ten composable text or label calls as a two-argument function that Compose can
 * invoke later with a composer and a change-flags integer. The constructors store the flags, the
 * text, the modifier and a selector. invoke unboxes the integer argument without using it, then
 * calls the target chosen by the selector with the stored values.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker6 implements Function2 {
    public final int flags;
    public final int kind;
    public final Modifier owner;
    public final String tag;

    /**
     * Sets the selector to 0, so instances built here always render through PaddedLabel.
     */
    public ActionInvoker6(int i, String str, Modifier modifier, int i2) {
        this.kind = 0;
        this.flags = i;
        this.tag = str;
        this.owner = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.flags;
        Modifier modifier = this.owner;
        String str = this.tag;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Cases 0 to 3 take the flags first and pass withChangedFlags(1) as a separate argument.
        // Cases 4 and up fold the stored flags into withChangedFlags(i2 | 1); stored flags of 6,
        // for example, become 7. Any selector above 8, or a negative one, falls through to
        // BodyText.
        switch (i) {
            case 0:
                PaddingLayout.PaddedLabel(i2, BitUtils.withChangedFlags(1), composer, modifier, str);
                break;
            case 1:
                UiComponents.CountBadge(i2, BitUtils.withChangedFlags(1), composer, modifier, str);
                break;
            case 2:
                LocalConfigs.ConfigLabel(i2, BitUtils.withChangedFlags(1), composer, modifier, str);
                break;
            case 3:
                LabelComponents.IconLabel(i2, BitUtils.withChangedFlags(1), composer, modifier, str);
                break;
            case 4:
                UiHelpers3.RenderOptionalText(str, modifier, composer, BitUtils.withChangedFlags(i2 | 1));
                break;
            case 5:
                TextComponents.PlainText(str, modifier, composer, BitUtils.withChangedFlags(i2 | 1));
                break;
            case 6:
                AppUtils2.SkillTip(str, modifier, composer, BitUtils.withChangedFlags(i2 | 1));
                break;
            case 7:
                ComposeUpdater.SubtitleRow(str, modifier, composer, BitUtils.withChangedFlags(i2 | 1));
                break;
            case 8:
                Checks.CaptionText(str, modifier, composer, BitUtils.withChangedFlags(i2 | 1));
                break;
            default:
                BitUtils.BodyText(str, modifier, composer, BitUtils.withChangedFlags(i2 | 1));
                break;
        }
        // The result carries no data; the call is made for its rendering effect.
        return Unit.INSTANCE;
    }

    /**
     * Takes the flags first and the selector third, with text and modifier last.
     */
    public ActionInvoker6(int i, int i2, int i3, Modifier modifier, String str) {
        this.kind = i3;
        this.tag = str;
        this.flags = i;
        this.owner = modifier;
    }

    /**
     * Fills the same fields from a different argument order: text, modifier, flags, then selector.
     */
    public ActionInvoker6(String str, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.tag = str;
        this.owner = modifier;
        this.flags = i;
    }
}
