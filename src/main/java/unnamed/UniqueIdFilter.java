/*
 * Suspend lambda in three variants that filter chat sessions (0), events (1) or guild invitations
 * (2) by id, all sharing one LinkedHashSet of ids already seen. Each invoke builds a fresh
 * instance through create, stores the item in it and runs invokeSuspend at once; that call returns
 * a Boolean in every branch. Because the set is shared and changed on each call, the answer for an
 * item depends on the items that came before it, and ids already recorded yield false on any later
 * pass.
 */
package unnamed;

import com.pk.data.db.entity.ChatSessionEntity;

import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Yields true only for the first item seen with a given id.
public final class UniqueIdFilter extends SuspendLambda implements Function2 {
    public final int variant;
    public Object item;
    public final LinkedHashSet seenIds;

    /**
     * The constructor stores the set reference without copying it, so every instance made by
     * create shares and changes the caller's set.
     */
    public UniqueIdFilter(LinkedHashSet set, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.seenIds = set;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int i = this.variant;
        LinkedHashSet linkedHashSet = this.seenIds;
        // The new instance keeps this variant and this set, and differs only in item and
        // continuation.
        switch (i) {
            case 0:
                UniqueIdFilter uniqueIdFilter = new UniqueIdFilter(linkedHashSet, continuation, 0);
                uniqueIdFilter.item = value;
                return uniqueIdFilter;
            case 1:
                UniqueIdFilter uniqueIdFilter2 = new UniqueIdFilter(linkedHashSet, continuation, 1);
                uniqueIdFilter2.item = value;
                return uniqueIdFilter2;
            default:
                UniqueIdFilter uniqueIdFilter3 = new UniqueIdFilter(linkedHashSet, continuation, 2);
                uniqueIdFilter3.item = value;
                return uniqueIdFilter3;
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int i = this.variant;
        switch (i) {
            case 0:
                // The cast before create also checks the type: a value of another type fails with
                // ClassCastException.
                UniqueIdFilter uniqueIdFilter = (UniqueIdFilter) create((ChatSessionEntity) value, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                return uniqueIdFilter.invokeSuspend(unit);
            case 1:
                UniqueIdFilter uniqueIdFilter2 = (UniqueIdFilter) create((Event) value, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                return uniqueIdFilter2.invokeSuspend(unit2);
            default:
                UniqueIdFilter uniqueIdFilter3 = (UniqueIdFilter) create((GuildInvitationEntity) value, (Continuation) continuation);
                Unit unit3 = Unit.INSTANCE;
                return uniqueIdFilter3.invokeSuspend(unit3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.variant;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        boolean added = true;
        LinkedHashSet linkedHashSet = this.seenIds;
        Object current = this.item;
        switch (i) {
            case 0:
                ChatSessionEntity chatSessionEntity = (ChatSessionEntity) current;
                ResultKt.throwOnFailure(result);
                // contains is checked before add, so a repeated sessionId returns false and a
                // first sighting returns add's true; for ids a, b, a the results are true, true,
                // false.
                return Boolean.valueOf(!linkedHashSet.contains(chatSessionEntity.sessionId) ? linkedHashSet.add(chatSessionEntity.sessionId) : false);
            case 1:
                Event event = (Event) current;
                ResultKt.throwOnFailure(result);
                // An event that is not a WelcomeMessageState, or that carries no group event,
                // passes as true and leaves the set untouched.
                WelcomeMessageState welcomeMessageState = event instanceof WelcomeMessageState ? (WelcomeMessageState) event : null;
                ChatGroupEvent groupEvent = welcomeMessageState != null ? welcomeMessageState.getChatGroupEvent() : null;
                if (groupEvent == null) {
                    return Boolean.TRUE;
                }
                String eventId = groupEvent.id;
                // A null group-event id also passes as true and is not recorded.
                if (eventId != null) {
                    return Boolean.valueOf(!linkedHashSet.contains(eventId) ? linkedHashSet.add(eventId) : false);
                }
                return Boolean.TRUE;
            default:
                GuildInvitationEntity guildInvitationEntity = (GuildInvitationEntity) current;
                ResultKt.throwOnFailure(result);
                String invitationId = guildInvitationEntity.id;
                // Same rule with an explicit flag: a new invitation id is recorded and yields
                // true, and a repeat yields false. A null id is handled like any other value,
                // since LinkedHashSet can hold one null.
                if (linkedHashSet.contains(invitationId)) {
                    added = false;
                } else {
                    linkedHashSet.add(invitationId);
                }
                return Boolean.valueOf(added);
        }
    }
}
