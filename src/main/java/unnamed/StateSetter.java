/*
 * Zero-argument callback that performs one fixed action on an AnchorSource each time it is
 * invoked. Indexes 0 to 4 read the held value as a Function1 and call it with a different
 * singleton action object. The other indexes write a constant into the state: null, Boolean.TRUE,
 * Boolean.FALSE, or one of three envelope-dialog singleton values. Every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import com.pk.feature.chat_group.red_envelope.setting.RedEnvelopeSettingDialog;
import com.pk.feature.skill.skill_management.skill_modify.SkillModifyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// index selects which write to the held state this callback performs.
public final class StateSetter implements Function0 {
    /**
     * Values 0 to 28 have their own cases, and any other index behaves like the default branch and
     * writes FALSE.
     */
    public final int index;
    /**
     * Read or written on each invoke. For indexes 0 to 4 it must hold a Function1; for the other
     * indexes it receives a Boolean, null or a dialog value.
     */
    public final AnchorSource state;

    public StateSetter(AnchorSource state, int index) {
        this.index = index;
        this.state = state;
    }

    /**
     * Each call repeats the same action, so writing a value the state already holds still calls
     * setValue.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            // If the held value is not a Function1, this cast throws ClassCastException. The
            // action goes to that function, and the state itself is left unchanged.
            case 0: {
                ((Function1) this.state.getValue()).invoke(PrimaryAction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Function1) this.state.getValue()).invoke(SecondaryAction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Function1) this.state.getValue()).invoke(TertiaryAction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Function1) this.state.getValue()).invoke(QuaternaryAction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                ((Function1) this.state.getValue()).invoke(QuinaryAction.INSTANCE);
                return Unit.INSTANCE;
            }
            // Indexes 5 and 10 both clear the value to null.
            case 5: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 6: {
                // FALSE is written by 6, 7, 8, 11 to 14, 17, 23, 25 to 27 and the default branch.
                // TRUE is written by 9, 15, 16, 22, 24 and 28.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 7: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 8: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 9: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 10: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 11: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 12: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 13: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 14: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 15: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 16: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 17: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 18: {
                // Indexes 18 and 21 both restore EnvelopeDialogDefault, while 19 and 20 select the
                // other two dialog values.
                EnvelopeDialogDefault defaultValue = EnvelopeDialogDefault.INSTANCE;
                DiagnosticsState stateSpec = RedEnvelopeSettingDialog.stateSpec;
                this.state.setValue(defaultValue);
                return Unit.INSTANCE;
            }
            case 19: {
                EnvelopeDialogAlternate event = EnvelopeDialogAlternate.INSTANCE;
                DiagnosticsState stateSpec = RedEnvelopeSettingDialog.stateSpec;
                this.state.setValue(event);
                return Unit.INSTANCE;
            }
            case 20: {
                EnvelopeDialogExtra event = EnvelopeDialogExtra.INSTANCE;
                DiagnosticsState stateSpec = RedEnvelopeSettingDialog.stateSpec;
                this.state.setValue(event);
                return Unit.INSTANCE;
            }
            case 21: {
                EnvelopeDialogDefault defaultValue = EnvelopeDialogDefault.INSTANCE;
                DiagnosticsState stateSpec = RedEnvelopeSettingDialog.stateSpec;
                this.state.setValue(defaultValue);
                return Unit.INSTANCE;
            }
            case 22: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 23: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 24: {
                NavigationHelper sentinel = SkillModifyFragment.sentinel;
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 25: {
                NavigationHelper sentinel = SkillModifyFragment.sentinel;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 26: {
                NavigationHelper sentinel = SkillModifyFragment.sentinel;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 27: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 28: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            // Catches any index below 0 or above 28.
            default: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
