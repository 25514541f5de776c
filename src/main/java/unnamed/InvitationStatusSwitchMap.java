/*
 * Lookup table from each VoiceRoomInvitationStatus ordinal to a case number from 1 to 4. It is
 * built once when the class loads, so switches can branch on fixed ints.
 */
package unnamed;

import com.pk.data.serialize.VoiceRoomInvitationStatus;

public abstract class InvitationStatusSwitchMap {
    public static final int[] $SwitchMap$com$pk$data$serialize$VoiceRoomInvitationStatus;

    static {
        // The array is sized by values().length, so any constant without an entry below maps to 0.
        int[] map = new int[VoiceRoomInvitationStatus.values().length];
        try {
            // Each entry is guarded separately, so a constant missing from the enum at run time
            // (NoSuchFieldError) leaves its slot at 0 without failing class loading.
            map[VoiceRoomInvitationStatus.WAITING_FOR_RESPONSE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[VoiceRoomInvitationStatus.ACCEPTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[VoiceRoomInvitationStatus.REJECTED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[VoiceRoomInvitationStatus.EXPIRED.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$pk$data$serialize$VoiceRoomInvitationStatus = map;
    }
}
