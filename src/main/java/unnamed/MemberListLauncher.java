/*
 * Launches a ViewModelLaunchAction for the captured holder and value on the given scope. The
 * variant selects both the action number and the launch call. Variants 0 and any other value go
 * through RetryUtils.launchWithDefaultContext with numbers 7 and 18; variant 1 goes through za1.M
 * with number 11.
 */
package unnamed;

import com.pk.feature.voice_room.ui.member_list.VoiceRoomMemberManagerDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MemberListLauncher implements Function0 {
    public final int variant;
    public final j13 scope;
    public final CounterHolder2 holder;
    public final int value;

    /**
     * The variant is the last argument, after the value; the constructor only stores all four.
     */
    public MemberListLauncher(j13 scope0, CounterHolder2 counterHolder20, int v, int i2) {
        this.variant = i2;
        this.scope = scope0;
        this.holder = counterHolder20;
        this.value = v;
    }

    @Override
    public final Object invoke() {
        int v = this.value;
        CounterHolder2 counterHolder20 = this.holder;
        j13 scope0 = this.scope;
        switch(this.variant) {
            case 0: {
                RetryUtils.launchWithDefaultContext(scope0, new ViewModelLaunchAction(counterHolder20, v, null, 7));
                return Unit.INSTANCE;
            }
            case 1: {
                za1.M(scope0, null, null, new ViewModelLaunchAction(counterHolder20, v, null, 11), 3);
                return Unit.INSTANCE;
            }
            default: {
                // Reads the dialog's companion; the value itself is not used
                MemberDialogCompanion companion = VoiceRoomMemberManagerDialog.entryFactory;
                RetryUtils.launchWithDefaultContext(scope0, new ViewModelLaunchAction(counterHolder20, v, null, 18));
                return Unit.INSTANCE;
            }
        }
    }
}
