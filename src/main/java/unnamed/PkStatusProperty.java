/*
 * Property reference whose get reads pkStatus from a VoiceRoomPkUiState receiver; any other
 * receiver type throws ClassCastException. The shared PK_STATUS instance carries the owner class,
 * property name and getter signature.
 */
package unnamed;

public final class PkStatusProperty extends PropertyReference {
    public static final PkStatusProperty PK_STATUS = new PkStatusProperty(VoiceRoomPkUiState.class, "pkStatus",
            "getPkStatus()Lcom/pk/feature/voice_room/ui/pk/model/PkStatus;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((VoiceRoomPkUiState) receiver).pkStatus;
    }

    public PkStatusProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
