/*
 * A one-argument callback whose behaviour is picked by a type code. It carries an int index and a
 * captured payload that each branch casts to its own type. The two constructors differ only in
 * parameter order and store the same three fields. Branches 0 to 2 return Unit; the default branch
 * returns the boolean from List.addAll.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.snapshots.Snapshot;

public final class DispatchingFunction12 implements Function1 {

    public final int type;
    public final int index;
    public final Object payload;

    public DispatchingFunction12(int index, Object obj, int i) {
        this.type = i;
        this.index = index;
        this.payload = obj;
    }

    public DispatchingFunction12(Object obj, int index, int i) {
        this.type = i;
        this.payload = obj;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                CommentState scrollerPosition = (CommentState) payload;
                ItemCollector loadState = (ItemCollector) obj;
                ListState mutableState = scrollerPosition.listState;
                Snapshot snapshot = PreferenceUtils2.currentSnapshot();
                Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;
                // Restores the snapshot state with the read observer captured just above.
                PreferenceUtils2.restoreNonObservable(snapshot, PreferenceUtils2.makeCurrentNonObservable(snapshot), readObserver);
                mutableState.getClass();
                int size = loadState.index;
                // An index of -1 is treated as 2 items. Example: payload index 5 with
                // loadState.index -1 adds items 5 and 6.
                if (size == -1) {
                    size = 2;
                }
                for (int i = 0; i < size; i++) {
                    loadState.addItem(index + i);
                }
                break;
            case 1:
                StateSource interestPrefs = (AnchorSource) payload;
                List list = (List) obj;
                list.getClass();
                // An empty list never reaches the callback.
                if (!list.isEmpty()) {
                    if (list.size() > index) {
                        // Only lists longer than index are passed through CollectionsKt.d0 with
                        // index; shorter lists go to the callback as they are.
                        list = CollectionsKt.d0((Iterable) list, index);
                    }
                    ((Function1) interestPrefs.getValue()).invoke(list);
                }
                break;
            case 2:
                Function2 privilege = (Function2) payload;
                NoblePrivilegeUiModel model = (NoblePrivilegeUiModel) obj;
                model.getClass();
                // The stored index is boxed and passed first, ahead of the model.
                privilege.invoke(Integer.valueOf(index), model);
                break;
            default:
                Collection collection = (Collection) payload;
                // Inserts the payload collection into the argument list at index. The list must be
                // mutable and index within 0..size, or addAll throws.
                return ((List) obj).addAll(index, collection);
        }
        return Unit.INSTANCE;
    }

}
