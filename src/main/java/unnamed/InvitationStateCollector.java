/*
 * Runs as a two-argument suspend lambda that writes an entity's guild invitation state into a
 * mutable state slot, which arrives as its first argument. invoke builds a fresh instance through
 * create, which keeps the slot, then runs the body once; the body returns Unit without ever
 * suspending.
 */
package unnamed;

import com.pk.data.serialize.GuildInvitationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InvitationStateCollector extends SuspendLambda implements Function2 {
    public Object slot;
    public final MessageExtraEntity entity;

    public InvitationStateCollector(MessageExtraEntity messageExtraEntity, Continuation continuation) {
        super(2, continuation);
        this.entity = messageExtraEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InvitationStateCollector collector = new InvitationStateCollector(this.entity, continuation);
        // The slot must be stored here because invokeSuspend reads it from this field, not from
        // its own argument.
        collector.slot = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvitationStateCollector) create((MutableStateSlot) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateSlot mutableStateSlot = (MutableStateSlot) this.slot;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String t = this.entity.guildInvitationStateText;
        // A null text sets the slot to null instead of being parsed.
        mutableStateSlot.setValue(t != null ? GuildInvitationState.Companion.getInvitationState(t) : null);
        return Unit.INSTANCE;
    }
}
