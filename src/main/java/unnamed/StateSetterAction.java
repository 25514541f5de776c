/*
 * A Function0 callback that writes one fixed value into a single BooleanState; which value is
 * written depends on the kind given at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    /**
     * Ranges over 0 to 28. Kinds 4, 8, 10, 12, 14, 16, 17, 18, 21, 22, 25 and 27 write TRUE, and
     * the other seventeen in that range write FALSE.
     */
    public final int kind;
    public final BooleanState state;

    /**
     * The state comes first and the kind second, the reverse of the field order.
     */
    public StateSetterAction(BooleanState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        BooleanState state = this.state;
        // Each kind is a separate callback writing a fixed value into the shared state.
        switch (kind) {
            // Kinds 0 through 3 all write FALSE.
            case 0: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 1: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 2: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 3: {
                state.setValue(Boolean.FALSE);
                break;
            }
            // Kind 4 is the first kind in the range that writes TRUE.
            case 4: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 5: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 6: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 7: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 8: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 9: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 10: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 11: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 12: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 13: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 14: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 15: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 16: {
                state.setValue(Boolean.TRUE);
                break;
            }
            // Kinds 16, 17 and 18 form the only run of three consecutive kinds that all write
            // TRUE.
            case 17: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 18: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 19: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 20: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 21: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 22: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 23: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 24: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 25: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 26: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 27: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 28: {
                state.setValue(Boolean.FALSE);
                break;
            }
            // Any kind outside 0 to 28 writes GuardianStatus.NONE rather than a Boolean.
            default: {
                state.setValue(GuardianStatus.NONE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
