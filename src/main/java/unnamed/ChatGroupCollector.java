/*
 * Routes values from a flow to a TagSearchViewModel, with branch choosing the handling. In branch
 * 0 each value is a ChatGroupData; a group whose id is in recentKeywords, or whose isMember flag
 * is set, produces an event on the view model's events. In any other branch each value is a
 * BlockedCheck, which is written into the owner's ChatGroupListState.
 */
package unnamed;

import com.pk.data.network.response.ChatGroupData;
import com.pk.model.BlockedCheck;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChatGroupCollector implements FlowCollector {
    /**
     * Set once by the constructor; 0 selects the ChatGroupData handling in emit, and any other
     * value selects the BlockedCheck handling.
     */
    public final int branch;
    public final TagSearchViewModel owner;

    public ChatGroupCollector(TagSearchViewModel tagSearchViewModel, int i) {
        this.branch = i;
        this.owner = tagSearchViewModel;
    }

    public final Object emit(Object obj, Continuation continuation) {
        switch (this.branch) {
            case 0: {
                TagSearchViewModel owner2 = this.owner;
                ChatGroupData chatGroupData = (ChatGroupData) obj;
                // The recentKeywords check comes first, so a group that matches it gets
                // RecentKeywordEvent even when it is also a member.
                if (owner2.recentKeywords.contains(chatGroupData.groupId)) {
                    return owner2.events.emitSuspend(continuation, RecentKeywordEvent.INSTANCE);
                } else if (!chatGroupData.isMember) {
                    return Unit.INSTANCE;
                } else {
                    return owner2.events.emitSuspend(continuation, MemberEvent.INSTANCE);
                }
            }
            default: {
                MutableStateFlow state = this.owner.state;
                BlockedCheck value = (BlockedCheck) obj;
                Object value2;
                // Read then compareAndSet, retried until no other writer has replaced the state in
                // between, so a concurrent update is never overwritten with a stale copy.
                do {
                    value2 = state.getValue();
                } while (!state.compareAndSet(value2, ChatGroupListState.copy((ChatGroupListState) value2, (ChatGroupTagFilter) null, (String) null, (String) null, value, (SortOption) null, 23)));
                return Unit.INSTANCE;
            }
        }
    }
}
