/*
 * Coroutine bodies that fold seat and profile updates from a SeatViewModel into its
 * GachaRecordWrapper state flow h. One class serves four kinds. Kinds 0 to 2 take a List and kind
 * 3 takes a UserProfile2. invoke builds a fresh instance through create, stores the incoming value
 * in item, and runs invokeSuspend. Every kind writes back with a loop that calls h.l with a value
 * it read and a copied wrapper, repeating with fresh reads until l returns true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SeatsUpdateCollector extends SuspendLambda implements Function2 {
    
    public final SeatViewModel viewModel;
    public final int kind;
    public Object item;

    /**
     * kind should be 0 to 3. Any other value behaves like 3 in create, invoke and invokeSuspend.
     */
    public SeatsUpdateCollector(SeatViewModel seatViewModel, Continuation2 continuation, int i) {
        this.kind = i;
        this.viewModel = seatViewModel;
        super(2, continuation);
    }

    /**
     * Each call returns a new instance of the same kind, so each collected value gets its own
     * item.
     */
    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        int i = this.kind;
        SeatViewModel seatViewModel = this.viewModel;
        switch (i) {
            case 0:
                SeatsUpdateCollector seatsUpdateCollector = new SeatsUpdateCollector(seatViewModel, continuation, 0);
                seatsUpdateCollector.item = obj;
                return seatsUpdateCollector;
            case 1:
                SeatsUpdateCollector seatsUpdateCollector2 = new SeatsUpdateCollector(seatViewModel, continuation, 1);
                seatsUpdateCollector2.item = obj;
                return seatsUpdateCollector2;
            case 2:
                SeatsUpdateCollector seatsUpdateCollector3 = new SeatsUpdateCollector(seatViewModel, continuation, 2);
                seatsUpdateCollector3.item = obj;
                return seatsUpdateCollector3;
            default:
                SeatsUpdateCollector seatsUpdateCollector4 = new SeatsUpdateCollector(seatViewModel, continuation, 3);
                seatsUpdateCollector4.item = obj;
                return seatsUpdateCollector4;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((SeatsUpdateCollector) create((List) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SeatsUpdateCollector) create((List) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SeatsUpdateCollector) create((List) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SeatsUpdateCollector) create((UserProfile2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        SeatViewModel seatViewModel = this.viewModel;
        Object obj2 = this.item;
        switch (i) {
            case 0:
                List list = (List) obj2;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // In every kind, hg8.x runs on the resume argument before any state work.
                hg8.x(obj);
                AppLogger.a.a("collect all seats change: " + list);
                hxe stateFlow = seatViewModel.h;
                // The copy puts the list in the third argument slot of GachaRecordWrapper.a. Kind
                // 1 uses the fourth slot, so the two collectors update different fields.
                while (!stateFlow.l(stateFlow.getValue(), GachaRecordWrapper.a((GachaRecordWrapper) stateFlow.getValue(), false, null, list, null, false, false, false, false, null, null, 1019))) {}
                return Unit.INSTANCE;
            case 1:
                List list2 = (List) obj2;
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                hg8.x(obj);
                AppLogger.a.a("collect noble seats change: " + list2);
                hxe stateFlow2 = seatViewModel.h;
                while (!stateFlow2.l(stateFlow2.getValue(), GachaRecordWrapper.a((GachaRecordWrapper) stateFlow2.getValue(), false, null, null, list2, false, false, false, false, null, null, 1015))) {}
                return Unit.INSTANCE;
            case 2:
                List list3 = (List) obj2;
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                hg8.x(obj);
                // The change event is sent through j before the state is merged.
                seatViewModel.j.q(new SeatsChangedEvent(list3));
                hxe stateFlow3 = seatViewModel.h;
                Object value3;
                GachaRecordWrapper gachaRecordWrapper3;
                ArrayList merged;
                ActionLambda3 action;
                // The merge keeps the existing entries of field j that the incoming list does not
                // contain (compared by equals), combines them with the incoming list, and sorts
                // the result with a comparator built from the view model. For example, existing
                // [A, B, C] and incoming [B, D] keep A and C, and the merge holds B and D from the
                // incoming list plus A and C.
                do {
                    value3 = stateFlow3.getValue();
                    // value3 and the wrapper come from separate getValue calls, and the whole
                    // merge is recomputed on every retry.
                    gachaRecordWrapper3 = (GachaRecordWrapper) stateFlow3.getValue();
                    Collection incoming = (Collection) list3;
                    Iterable existing = (Iterable) gachaRecordWrapper3.j;
                    ArrayList kept = new ArrayList();
                    for (Object element : existing) {
                        Object first;
                        Object second = first = element;
                        if (!list3.contains((RoomInfo2) first)) {
                            kept.add(second);
                        }
                    }
                    merged = CollectionsKt.U(incoming, kept);
                    action = new ActionLambda3(18, seatViewModel);
                } while (!stateFlow3.l(value3, GachaRecordWrapper.a(gachaRecordWrapper3, false, null, null, null, false, false, false, false, null, CollectionsKt.c0(merged, new ComparatorLambda(6, action)), 511)));
                return Unit.INSTANCE;
            default:
                UserProfile2 profile = (UserProfile2) obj2;
                CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                hg8.x(obj);
                hxe stateFlow4 = seatViewModel.h;
                // Only profile.v.a is copied into the nested GachaRecord b, and the wrapper copy
                // then replaces b.
                GachaRecord gachaRecord = GachaRecord.a(((GachaRecordWrapper) stateFlow4.getValue()).b, null, null, null, null, null, false, false, profile.v.a, 127);
                while (!stateFlow4.l(stateFlow4.getValue(), GachaRecordWrapper.a((GachaRecordWrapper) stateFlow4.getValue(), false, gachaRecord, null, null, false, false, false, false, null, null, 1021))) {}
                return Unit.INSTANCE;
        }
    }
}
