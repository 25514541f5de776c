/*
 * Zero-argument function object whose opcode, 0 to 28 or anything else, picks one action on a
 * shared AnchorSource. Some opcodes read the holder: the Boolean from a stored Function0, the
 * stored Boolean or list, or a non-null EffectState. Others set it to true, false or null, flip a
 * stored Boolean, or call a stored Function0 or Function1 with a fixed option object. The cast
 * applied to getValue depends on the opcode, so the holder must contain the type that opcode
 * expects.
 */
package unnamed;

import com.pk.feature.album.album_list.AlbumListFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateUpdateAction4 implements Function0 {
    /**
     * Selects the branch in invoke; each construction must pair it with a holder of the matching
     * value type.
     */
    public final int opcode;
    public final AnchorSource state;

    public StateUpdateAction4(AnchorSource state, int opcode) {
        this.opcode = opcode;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.opcode) {
            case 0:
                // Opcodes 0 and 1 both call the stored Function0 and return its Boolean result.
                return Boolean.valueOf(((Boolean) ((Function0) this.state.getValue()).invoke()).booleanValue());
            case 1:
                return Boolean.valueOf(((Boolean) ((Function0) this.state.getValue()).invoke()).booleanValue());
            case 2:
                // The Companion reference is touched and its result unused; the effect is the
                // setValue that follows.
                AlbumListFragment.Companion.getClass();
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                AlbumListFragment.Companion.getClass();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4: {
                // Opcodes 4 and 11 return the stored EffectState, reporting "Required value was
                // null." when it is missing.
                EffectState value = (EffectState) this.state.getValue();
                if (value != null) {
                    return value;
                }
                NullValueErrors.report("Required value was null.");
                NothingErrors.unreachable();
                return null;
            }
            case 5:
                ((Function0) this.state.getValue()).invoke();
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 10:
                AnchorSource anchorSource = this.state;
                // Flips the stored Boolean: true becomes false, false becomes true; a null value
                // fails when unboxed.
                anchorSource.setValue(((Boolean) anchorSource.getValue()).booleanValue() ^ true ? Boolean.TRUE : Boolean.FALSE);
                return Unit.INSTANCE;
            case 11: {
                EffectState value = (EffectState) this.state.getValue();
                if (value != null) {
                    return value;
                }
                NullValueErrors.report("Required value was null.");
                NothingErrors.unreachable();
                return null;
            }
            case 12:
                AnchorSource anchorSource2 = this.state;
                // Only opcode 12 checks the holder itself for null, returning null instead of
                // failing.
                if (anchorSource2 != null) {
                    return (List) anchorSource2.getValue();
                }
                return null;
            case 13:
                ((Function1) this.state.getValue()).invoke(OptionThree.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                ((Function1) this.state.getValue()).invoke(OptionOne.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                ((Function1) this.state.getValue()).invoke(OptionFour.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                ((Function1) this.state.getValue()).invoke(OptionOne.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                ((Function1) this.state.getValue()).invoke(OptionTwo.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                ((Function1) this.state.getValue()).invoke(OptionTwo.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                AnchorSource anchorSource3 = this.state;
                // Same flip as opcode 10.
                anchorSource3.setValue(((Boolean) anchorSource3.getValue()).booleanValue() ^ true ? Boolean.TRUE : Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 21:
                // Sets true through a helper rather than calling setValue directly.
                ComposeUtils4.setBooleanState(this.state, true);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                // Returns the stored Boolean as is, which may be null.
                return (Boolean) this.state.getValue();
            case 26:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Any opcode above 28 or below 0 sets the value to true.
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
