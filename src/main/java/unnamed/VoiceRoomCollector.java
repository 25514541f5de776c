/*
 * Reacts to three kinds of events for the voice room service, chosen by mode. Mode 0 logs a player
 * error and releases the voice session, mode 1 logs and leaves the room, and any other mode checks
 * a draw outcome against the current user. Suspending calls return their result directly, so the
 * continuation passes straight through to the service.
 */
package unnamed;

import com.pk.feature.voice_room.service.VoiceRoomService;
import com.pk.model.BlockedCheck;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class VoiceRoomCollector implements EventCollector {
    public final int mode;
    public final VoiceRoomService service;

    public VoiceRoomCollector(VoiceRoomService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                Throwable error = (Throwable) obj;
                AppLogger.INSTANCE.error(error, "player error");
                return this.service.getVoiceSession().release(continuation);
            }
            case 1: {
                BlockedCheck blockedCheck = (BlockedCheck) obj;
                AppLogger.INSTANCE.warn("auth != loggedIn. exit room");
                return this.service.exitRoom(continuation);
            }
            default: {
                GachaOutcomeSuccess gachaOutcomeSuccess = (GachaOutcomeSuccess) obj;
                AuthData authData = this.service.getAuthRepo().currentAuthData();
                // Null auth data or a null id ends with Unit, and the user is removed from the
                // session only when the outcome's userIds contain that id.
                if (authData != null) {
                    String id = authData.id;
                    if (id != null) {
                        return gachaOutcomeSuccess.userIds.contains(id) ? this.service.getVoiceSession().controller.onUserRemoved(id, continuation) : Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
