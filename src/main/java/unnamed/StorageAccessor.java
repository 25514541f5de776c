/*
 * Exposes keyed reads and writes against a ScopeHolder by wrapping each operation in a small block
 * object and running it through FlowUtils.execute. Every read passes true, false as the two flags
 * and every write passes false, true. Each method null-checks key before building its block, so a
 * null key throws NullPointerException without touching the store.
 */
package unnamed;

import java.util.List;

public final class StorageAccessor {

    public final ScopeHolder store;
    public final InsertAdapter entries;
    public final RowLayout keys;

    public StorageAccessor(ScopeHolder store) {
        this.store = store;
        this.entries = new InsertAdapter(19);
        this.keys = new RowLayout(1);
    }

    public final void removeKey(String key) {
        key.getClass();
        IndentFunction indentFunction = new IndentFunction(key, 19);
        FlowUtils.execute(this.store, false, true, indentFunction);
    }

    public final WorkStateUpdater getRecord(String key) {
        key.getClass();
        IndentFunction indentFunction = new IndentFunction(key, 12);
        return (WorkStateUpdater) FlowUtils.execute(this.store, true, false, indentFunction);
    }

    public final RecordInfo getRecordInfo(String key) {
        key.getClass();
        IndentFunction indentFunction = new IndentFunction(key, 11);
        return (RecordInfo) FlowUtils.execute(this.store, true, false, indentFunction);
    }

    public final List getKeys(String key) {
        key.getClass();
        IndentFunction indentFunction = new IndentFunction(key, 20);
        return (List) FlowUtils.execute(this.store, true, false, indentFunction);
    }

    /**
     * The execute result is cast to Number and read as an int, so the block must yield a Number;
     * null or another type throws. updateLong and setLong differ only in the selector 1 or 2 given
     * to LongUpdateBlock.
     */
    public final void updateLong(long value, String key) {
        key.getClass();
        LongUpdateBlock block = new LongUpdateBlock(value, 1, key);
        ((Number) FlowUtils.execute(this.store, false, true, block)).intValue();
    }

    /**
     * putInt and setInt build IntUpdateBlock through different constructors: key first with
     * selector 3 here, value first with selector 4 in setInt.
     */
    public final void putInt(int value, String key) {
        key.getClass();
        IntUpdateBlock block = new IntUpdateBlock(key, value, 3);
        FlowUtils.execute(this.store, false, true, block);
    }

    public final void setLong(long value, String key) {
        key.getClass();
        LongUpdateBlock block = new LongUpdateBlock(value, 2, key);
        FlowUtils.execute(this.store, false, true, block);
    }

    /**
     * record is checked before key, so a null record throws first; as in updateLong, the execute
     * result must be a Number.
     */
    public final void updateRecord(WorkStateUpdater record, String key) {
        record.getClass();
        key.getClass();
        LambdaDispatcher5 lambdaDispatcher5 = new LambdaDispatcher5(25, record, key);
        ((Number) FlowUtils.execute(this.store, false, true, lambdaDispatcher5)).intValue();
    }

    public final void setInt(int value, String key) {
        key.getClass();
        IntUpdateBlock block = new IntUpdateBlock(value, key, 4);
        FlowUtils.execute(this.store, false, true, block);
    }
}
