/*
 * Runs one of five small coroutine bodies over a single item, chosen by kind, and each body tests
 * the item against a shared set of ids. invoke builds a fresh instance through create, which
 * copies ids and kind and stores the item, then runs invokeSuspend with Unit. Kinds 0 and 1 answer
 * whether a user id is absent from the set. Kinds 2 and 3 rebuild the item with a flag derived
 * from membership. The last kind checks ids against the key names of a Preferences snapshot. No
 * body suspends, so each call returns its result directly.
 */
package unnamed;

import com.pk.data.network.response.MyDecorationData;
import com.pk.feature.decoration.my_decoration.tab.MyDecorationTabUiModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptySet;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class FilterCoroutine extends SuspendLambda implements Function2 {
    public Object item;
    public final int kind;
    public final Set ids;

    /**
     * The 2 passed up is the lambda's arity, and kind selects the body that invokeSuspend runs
     * later.
     */
    public FilterCoroutine(Set set, Continuation2 continuation2, int i) {
        super(2, continuation2);
        this.kind = i;
        this.ids = set;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each branch builds a new instance of the same kind and attaches the item to it, so the
        // item lives on that copy and not on this one.
        switch (this.kind) {
            case 0:
                FilterCoroutine continuation = new FilterCoroutine(this.ids, continuation2, 0);
                continuation.item = obj;
                return continuation;
            case 1:
                FilterCoroutine continuation2_ = new FilterCoroutine(this.ids, continuation2, 1);
                continuation2_.item = obj;
                return continuation2_;
            case 2:
                FilterCoroutine continuation2__ = new FilterCoroutine(this.ids, continuation2, 2);
                continuation2__.item = obj;
                return continuation2__;
            case 3:
                FilterCoroutine continuation2___ = new FilterCoroutine(this.ids, continuation2, 3);
                continuation2___.item = obj;
                return continuation2___;
            default:
                FilterCoroutine continuation2____ = new FilterCoroutine(this.ids, continuation2, 4);
                continuation2____.item = obj;
                return continuation2____;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The cast picks the item type that kind expects, so a mismatched item throws
                // ClassCastException here, before any body runs.
                return ((FilterCoroutine) create((BlockUser) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FilterCoroutine) create((BlockUser) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((FilterCoroutine) create((RequestSongMember) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((FilterCoroutine) create((MyDecorationTabUiModel) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FilterCoroutine) create((Preferences) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        boolean matched = false;
        boolean newFlag = true;
        Set ids = this.ids;
        switch (kind) {
            case 0:
                {
                    BlockUser blockUser = (BlockUser) this.item;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows if obj carries a failed result, before the item is used.
                    ResultKt.throwOnFailure(obj);
                    // Returns true for users whose id is not in ids. With ids {a}, id b gives true
                    // and id a gives false.
                    return !ids.contains(blockUser.id);
                }
            case 1:
                {
                    BlockUser blockUser = (BlockUser) this.item;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    return !ids.contains(blockUser.id);
                }
            case 2:
                {
                    RequestSongMember member = (RequestSongMember) this.item;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    // Membership becomes the first constructor argument of a new member, and the
                    // other four fields are copied across.
                    boolean contains = ids.contains(member.id);
                    String id = member.id;
                    String nickname = member.nickname;
                    String avatar = member.avatar;
                    String label = member.label;
                    // Calling getClass on each field throws NullPointerException if any of them is
                    // null, before the copy is built.
                    id.getClass();
                    nickname.getClass();
                    avatar.getClass();
                    label.getClass();
                    return new RequestSongMember(contains, id, nickname, avatar, label);
                }
            case 3:
                {
                    MyDecorationTabUiModel model = (MyDecorationTabUiModel) this.item;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    boolean contains = ids.contains(model.data.id);
                    MyDecorationData data = model.data;
                    // The new data flag is true only when the id is not in ids and data.isNew is
                    // true. New and absent gives true, new but present gives false, and not new
                    // always gives false.
                    return MyDecorationTabUiModel.copy(model,
                            MyDecorationData.copy(data, contains || !data.isNew ? false : newFlag, null, 991), false, 2);
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Iterable keys = (Iterable) ((Preferences) this.item).asMap().keySet();
                    ArrayList names = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(keys, 10));
                    for (PreferencesKey key : (Iterable<PreferencesKey>) keys) {
                        names.add(key.name);
                    }
                    // This compares ids by identity with the EmptySet singleton. That exact
                    // instance goes to the else branch and yields true.
                    if (ids != EmptySet.INSTANCE) {
                        Iterable idIterable = (Iterable) ids;
                        // An iterable that is not a Collection is always walked. An empty
                        // Collection skips the walk, and the result stays false.
                        if (!(idIterable instanceof Collection) || !((Collection) idIterable).isEmpty()) {
                            Iterator iterator = idIterable.iterator();
                            // The loop continues while each id appears among the names, and the
                            // first id with no matching name ends it and sets matched. With names
                            // [a, b] and ids {a, c}, a is found but c is not, so the result is
                            // true. With ids {a}, the iterator runs out and false is returned.
                            do {
                                if (!iterator.hasNext()) {
                                    return matched;
                                }
                            } while (names.contains((String) iterator.next()));
                            matched = true;
                        }
                    } else {
                        matched = true;
                    }
                    return matched;
                }
        }
    }
}
