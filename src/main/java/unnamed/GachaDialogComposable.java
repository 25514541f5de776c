/*
 * Supplies the title slot of an AlertDialog as a three-argument composable lambda, chosen by
 * classId. Index 0 shows the treasure_box_details string with 12 bottom padding and a
 * TreasureBoxDetail color. Every other index shows gacha_details with 2 padding and a GachaDetail
 * color. Both paths first record whether the scope changed, then either emit the label or skip the
 * group.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.data.serialize.GachaType;
import com.pk.playone.R;

import kotlin.Unit;
import androidx.compose.ui.unit.TextUnitKt;

public final class GachaDialogComposable implements Function3 {
    /**
     * Chooses the branch: 0 gives the treasure-box title, and any other value gives the gacha
     * title.
     */
    public final int classId;
    public final GachaType $this_toDisplayText;

    public GachaDialogComposable(GachaType gachaType, int i) {
        this.classId = i;
        this.$this_toDisplayText = gachaType;
    }

    @Override
    public final Object invoke(Object $this$AlertDialog, Object obj, Object obj2) {
        int classId = this.classId;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        int notChangedFlag = 2;
        GachaType gachaType = this.$this_toDisplayText;
        switch (classId) {
            case 0: {
                AlignScope alertDialog = (AlignScope) $this$AlertDialog;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                alertDialog.getClass();
                // When bits 0b110 carry no change state yet, the composer compares the scope and
                // records 4 (changed) or 2 (unchanged).
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((Composer) composer).changed(alertDialog) ? 4 : notChangedFlag;
                }
                // Skipping is possible only when the masked flags equal 18, for example when the
                // scope was recorded as unchanged; otherwise the body runs, and bit 0 is passed
                // along as a force flag.
                boolean shouldRun = (changedFlags & 0x13) != 18;
                int forceFlag = changedFlags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // Aligns the title within the dialog scope and pads it; this branch passes 12
                    // as the fourth padding value.
                    Modifier modifier = BaseKeyValue.padding(alertDialog.align(modifierCompanion, AlignmentValues.TITLE_ALIGNMENT), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                    ArgumentDelegate.StyledLabel(StringResources_androidKt.stringResource(R.string.treasure_box_details, composerImpl, 0), TextUnitKt.getSp(17), modifier,
                            UiHelpers.resolveThemeColor(new TreasureBoxDetail(gachaType), composerImpl, 0), FontWeightValues.TITLE_WEIGHT, 0,
                            null, 0, composerImpl, 196656, 464);
                } else {
                    // When shouldExecute is false, the already composed group is kept as it is.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                AlignScope alertDialog = (AlignScope) $this$AlertDialog;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                alertDialog.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((Composer) composer).changed(alertDialog) ? 4 : notChangedFlag;
                }
                boolean shouldRun = (changedFlags & 0x13) != 18;
                int forceFlag = changedFlags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // Same layout as branch 0, but with 2 as the fourth padding value and the
                    // gacha string and color.
                    Modifier modifier = BaseKeyValue.padding(alertDialog.align(modifierCompanion, AlignmentValues.TITLE_ALIGNMENT), 0.0F, 0.0F, 0.0F, 2.0F, 7);
                    ArgumentDelegate.StyledLabel(StringResources_androidKt.stringResource(R.string.gacha_details, composerImpl, 0), TextUnitKt.getSp(17), modifier,
                            UiHelpers.resolveThemeColor(new GachaDetail(gachaType), composerImpl, 0), FontWeightValues.TITLE_WEIGHT, 0, null,
                            0, composerImpl, 196656, 464);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
