/*
 * Holds one of two deferred actions, chosen by the constructor used and run when invoke is called.
 * Mode 0 looks up an entry for the sender's annotations and loads a list through the repository's
 * data source. When nothing is found it falls back to EmptyList2. Mode 1 writes the item's value,
 * or null, into an AnchorSource and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SuspendableResultLoader implements Function0 {
    public final int mode;
    /**
     * The types of source and target depend on mode: LoaderSource and SourceBinding for 0, Item
     * and AnchorSource for 1; invoke casts them back.
     */
    public final Object source;
    public final boolean flag;
    public final Object target;

    public SuspendableResultLoader(LoaderSource source, boolean flag, SourceBinding target) {
        this.mode = 0;
        this.source = source;
        this.flag = flag;
        this.target = target;
    }

    public SuspendableResultLoader(boolean flag, Item source, AnchorSource target) {
        this.mode = 1;
        this.flag = flag;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.mode) {
            case 0:
                LoaderSource owner = (LoaderSource) this.source;
                SourceBinding binding = (SourceBinding) this.target;
                
                RequestSender requestSender = owner.requestSender;
                // A null status skips loading entirely and leads to the empty-list result.
                OrderStatus status = owner.findEntry((EntryKey) requestSender.annotations);
                
                if (status != null) {
                    Repository repository = (Repository) requestSender.repository;
                    boolean reversedOrder = this.flag;
                    
                    // True picks loadAll and false picks loadPaged; both results pass through
                    // CollectionsKt.h0 the same way.
                    if (reversedOrder) {
                        Object items = repository.dataSource.loadAll(status, binding);
                        result = CollectionsKt.h0((Iterable) items);
                    } else {
                        Object items = repository.dataSource.loadPaged(status, binding);
                        result = CollectionsKt.h0((Iterable) items);
                    }
                } else {
                    result = null;
                }
                
                Object finalResult;
                // A null from h0 and a missing entry both become EmptyList2.INSTANCE, so mode 0
                // never returns null.
                if (result != null) {
                    finalResult = result;
                } else {
                    finalResult = EmptyList2.INSTANCE;
                }
                return finalResult;
                
            default:
                AnchorSource anchorSource = (AnchorSource) this.target;
                boolean reversedCheck = this.flag;
                Object anchorValue;
                
                // The item's value is only published when the flag is off
                if (reversedCheck) {
                    anchorValue = null;
                } else {
                    anchorValue = ((Item) this.source).value;
                }
                
                anchorSource.setValue(anchorValue);
                return Unit.INSTANCE;
        }
    }
}
