/*
 * Holds the suspension state for RoomViewModel.reEnterVoiceRoom. Each resume stores the result,
 * sets the top bit of label and calls reEnterVoiceRoom again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public VoiceRoomDetailInfo state;
    public Object result;
    public int label;
    public final RoomViewModel owner;

    public ContinuationWrapper(RoomViewModel roomViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = roomViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.reEnterVoiceRoom(this);
    }
}
