/*
 * Keeps the suspended state of owner.joinRoom: the room config and three parameter objects survive
 * across suspension points in these fields. Resuming stores the result, sets the label's top bit
 * to mark a resumed call, and re-enters joinRoom with this continuation.
 */
package unnamed;

import com.pk.data.network.response.RoomConfig;
import com.tencent.trtc.TRTCCloudDef;

import org.json.JSONException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JoinRoomContinuation extends ContinuationImpl {
    public RoomConfig roomConfig;
    public TRTCCloudDef.TRTCParams fallbackParams;
    public TRTCCloudDef.TRTCParams retryParams;
    public TRTCCloudDef.TRTCParams trtcParams;
    public Object result;
    public int label;
    public final EventHandler owner;

    public JoinRoomContinuation(EventHandler owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) throws JSONException {
        this.result = value;
        this.label |= 0x80000000;
        return this.owner.joinRoom(null, this);
    }
}
