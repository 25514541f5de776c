/*
 * A coroutine body that records in a ConditionFlag whether a page query for the captured query and
 * tag returns any row. create copies the captured holder, repository, query and tag into a fresh
 * instance bound to the given continuation, and invoke runs that copy's invokeSuspend.
 * invokeSuspend rethrows a failed incoming result, then runs GroupMessagePageQuery in a blocking
 * transaction on the DAO's database and sets the flag true when the list is non-empty.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchCheckLambda extends SuspendLambda implements Function1
{
    public final ConditionFlag holder;
    public final GroupMessageRepository repository;
    public final String query;
    public final String tag;

    public SearchCheckLambda(ConditionFlag holder, GroupMessageRepository repository, String query, String tag, Continuation2 continuation)
    {
        super(1, continuation);
        this.holder = holder;
        this.repository = repository;
        this.query = query;
        this.tag = tag;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation)
    {
        return new SearchCheckLambda(this.holder, this.repository, this.query, this.tag, continuation);
    }

    @Override
    public final Object invoke(Object continuation)
    {
        return ((SearchCheckLambda) create((Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object)
    {
        Object continuation = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        WarningDao dao = this.repository.messageProcessor;
        // A limit of 1 is enough because only emptiness of the result is used.
        Integer limit = new Integer(1);
        String str = this.query;
        String str2 = this.tag;
        Object obj = FlowUtils.runBlockingTransaction(dao.db, true, false, new GroupMessagePageQuery(0, limit, str, str2));
        boolean z = !((List) obj).isEmpty();
        this.holder.value = z;
        return Unit.INSTANCE;
    }
}
