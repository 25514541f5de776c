/*
 * Zero-argument callback that passes one value taken from a stored UpgradeInfo to a stored
 * Function1. For caseIndex 0 the source is treated as an UpgradeSummary and its value is passed;
 * for any other index it is treated as a UsedUpUpgradable and its nextNobleLevel is passed. The
 * callback's own result is dropped and Unit is returned.
 */
package unnamed;

import com.pk.feature.voice_room.VoiceRoomActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VoiceRoomCallback2 implements Function0 {
    public final int caseIndex;
    public final Function1 callback;
    public final UpgradeInfo source;

    public VoiceRoomCallback2(Function1 function1, UpgradeInfo UpgradeInfo, int i) {
        this.caseIndex = i;
        this.callback = function1;
        this.source = UpgradeInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        UpgradeInfo UpgradeInfo = this.source;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                int i2 = VoiceRoomActivity.defaultValue;
                // The source must match the caseIndex, or the cast throws ClassCastException
                // before the callback runs.
                function1.invoke(((UpgradeSummary) UpgradeInfo).value);
                return Unit.INSTANCE;
            default:
                int i3 = VoiceRoomActivity.defaultValue;
                // Every index other than 0 takes this branch.
                function1.invoke(((UsedUpUpgradable) UpgradeInfo).nextNobleLevel);
                return Unit.INSTANCE;
        }
    }
}
