/*
 * Adapts a three-argument listener to a two-argument function by fixing the third argument to the
 * stored Mode. Each call casts its inputs to a group id and GroupExtraContentData, then forwards
 * both along with the target.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BiConsumerAdapter implements Function2 {
    public final int kind;
    public final Function3 listener;
    public final Mode target;

    public BiConsumerAdapter(Function3 listener, Mode target, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // kind chooses the branch. Both branches cast, check and forward in the same way, so every
        // kind value gives the same call and returns Unit.
        int kind = this.kind;
        Mode target = this.target;
        Function3 listener = this.listener;
        switch (kind) {
            case 0:
                {
                    String groupId = (String) obj1;
                    GroupExtraContentData groupMsg = (GroupExtraContentData) obj2;
                    // Calling getClass() on each argument throws NullPointerException for a null
                    // id or message, so the listener is never called with nulls.
                    groupId.getClass();
                    groupMsg.getClass();
                    listener.invoke(groupId, groupMsg, target);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String groupId = (String) obj1;
                    GroupExtraContentData groupMsg = (GroupExtraContentData) obj2;
                    groupId.getClass();
                    groupMsg.getClass();
                    listener.invoke(groupId, groupMsg, target);
                    return Unit.INSTANCE;
                }
        }
    }
}
