/*
 * A zero-argument callback whose kind selects one action on a single state holder. Most kinds set
 * the state to TRUE or FALSE and return Unit. Kinds 3, 4, 5 and 19 format a Duration held in the
 * state. Kinds 8 to 10 wrap or call a function held in the state, and kind 22 sets it to null.
 * Kinds 27, 28 and the default pass a period object to a Function1 held in the state. The state's
 * contents must match the kind, or the casts throw ClassCastException.
 */
package unnamed;

import com.pk.feature.guardian_seat.GuardianSeatPurchaseBottomSheetDialogFragment;
import com.pk.feature.login.LoginActivity;
import com.pk.feature.player_profile.milestone.MilestoneFragment;

import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateUpdateAction2 implements Function0 {
    public final int kind;
    public final AnchorSource state;

    public StateUpdateAction2(AnchorSource state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        // Fallback returned by kinds 4 and 5 when the state holds no Duration.
        String str = "";
        String formatted = null;
        AnchorSource state = this.state;
        switch (kind) {
            // Kinds 0, 1 and 2 behave the same way: each sets the state to FALSE and returns Unit.
            case 0: {
                GuardianSeatPurchaseFragmentCompanion companion = GuardianSeatPurchaseBottomSheetDialogFragment.companion;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                GuardianSeatPurchaseFragmentCompanion companion = GuardianSeatPurchaseBottomSheetDialogFragment.companion;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 2: {
                GuardianSeatPurchaseFragmentCompanion companion = GuardianSeatPurchaseBottomSheetDialogFragment.companion;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 3:
                // Unlike kinds 4 and 5, kinds 3 and 19 have no null check, so a null Duration goes
                // straight to formatDuration.
                return DateUtils.formatDuration((Duration) state.getValue(), false);
            case 4:
                // Kind 4 differs from kind 5 only in passing true as formatDuration's second
                // argument.
                Duration duration = (Duration) state.getValue();
                if (duration != null) {
                    formatted = DateUtils.formatDuration(duration, true);
                }
                return formatted != null ? formatted : str;
            case 5:
                Duration currentDuration = (Duration) state.getValue();
                if (currentDuration != null) {
                    formatted = DateUtils.formatDuration(currentDuration, false);
                }
                return formatted != null ? formatted : str;
            case 6:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                // Kinds 8 and 10 wrap the held Function1 without calling it. Kind 9 calls the held
                // Function0 and casts the result to ItemProvider.
                return new ValueWrapper((Function1) state.getValue());
            case 9:
                return (ItemProvider) ((Function0) state.getValue()).invoke();
            case 10:
                return new LazyContentBuilder((Function1) state.getValue());
            case 11:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13: {
                int stability = LoginActivity.stability;
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 14: {
                int stability = LoginActivity.stability;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 15: {
                int stability = LoginActivity.stability;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 16:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                // Kind 17 returns whatever StateChecks.isPresent reports for the state and does
                // not modify it.
                return StateChecks.isPresent(state);
            case 18:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                return DateUtils.formatDuration((Duration) state.getValue(), false);
            case 20: {
                MilestoneFragmentCompanion companion = MilestoneFragment.Companion;
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 21: {
                MilestoneFragmentCompanion companion = MilestoneFragment.Companion;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 22:
                // Sets the state to null instead of a Boolean.
                state.setValue(null);
                return Unit.INSTANCE;
            case 23:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                ((Function1) state.getValue()).invoke(MonthlyPeriod.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                ((Function1) state.getValue()).invoke(LifetimePeriod.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((Function1) state.getValue()).invoke(WeeklyPeriod.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
