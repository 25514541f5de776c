/*
 * Tracks which database tables a query depends on and exposes their invalidation as a flow. The
 * constructor builds an AudioOutputController holding the database, the name maps and per-table
 * state, and then points its change callback back at this tracker. createFlow turns table names
 * into ids through that controller and wraps a TableFlow over them. refresh asks the controller to
 * run its invalidation pass.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Pair;
import kotlin.Unit;

public final class TableInvalidationTracker {
    public final ScopeHolder database;
    public final LinkedHashMap tableIdMap;
    public final ReentrantLock lock;
    public final ProviderFactory refreshRunnable;
    public final ProviderFactory closeRunnable;
    public final AudioOutputController tracker;
    public final Object syncLock;

    public TableInvalidationTracker(ScopeHolder database, LinkedHashMap tableIds, LinkedHashMap aliases, String... tableNames) {
        this.database = database;
        Object sentinel = AudioOutputController.sentinel;
        boolean supportsConcurrency = database.supportsConcurrency;
        // Notifier bound to this tracker, handed to the controller for reporting invalidated
        // tables.
        CallbackDispatcher2 observerNotifier = new CallbackDispatcher2(1, this, TableInvalidationTracker.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 17);
        // The controller's first change callback is temporary; the end of the constructor replaces
        // it with one bound to this tracker.
        AudioOutputController controller = new AudioOutputController();
        ((AudioOutputController) controller).database = database;
        ((AudioOutputController) controller).tableIds = tableIds;
        ((AudioOutputController) controller).aliases = aliases;
        ((AudioOutputController) controller).useLocks = supportsConcurrency;
        ((AudioOutputController) controller).observerNotifier = observerNotifier;
        ((AudioOutputController) controller).pendingRefresh = new AtomicBoolean(false);
        ((AudioOutputController) controller).onTableChanged = new DecorationProviderFunction(27);
        ((AudioOutputController) controller).tableIdByName = new LinkedHashMap();
        int i = 0;
        int length = tableNames.length;
        String[] names = new String[length];
        // Maps each table's lowercased name to its index. The name stored at that index is the
        // lowercased value tableIds gives for the original-case name, or the lowercased name
        // itself when tableIds has none. For example, tables [Users] with an empty tableIds give
        // {users→0} and names [users].
        while (i < length) {
            String s = tableNames[i];
            // Locale.ROOT keeps lowercasing independent of the device locale.
            Locale locale = Locale.ROOT;
            String names1 = s.toLowerCase(locale);
            names1.getClass();
            ((LinkedHashMap) ((AudioOutputController) controller).tableIdByName).put(names1, i);
            String concatenation = (String) ((LinkedHashMap) ((AudioOutputController) controller).tableIds).get(tableNames[i]);
            String namesOrNull = concatenation != null ? concatenation.toLowerCase(locale) : null;
            if (namesOrNull != null) {
                names1 = namesOrNull;
            }
            names[i] = names1;
            i++;
        }
        ((AudioOutputController) controller).tableNames = names;
        // Any tableIds key whose lowercased value is a known table becomes another name for that
        // table's index. For example, tables [Users] with tableIds {V→Users} also map v to 0.
        // Entries whose value is not a table are skipped, so requireValue is only called for a key
        // that is present.
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) ((AudioOutputController) controller).tableIds).entrySet()) {
            String value = (String) entry.getValue();
            Locale locale = Locale.ROOT;
            String names1 = value.toLowerCase(locale);
            names1.getClass();
            if (((LinkedHashMap) ((AudioOutputController) controller).tableIdByName).containsKey(names1)) {
                Object obj = entry.getKey();
                String s1 = ((String) obj).toLowerCase(locale);
                s1.getClass();
                Map tableIdByName = (LinkedHashMap) ((AudioOutputController) controller).tableIdByName;
                tableIdByName.put(s1, MapHelpers.requireValue(names1, tableIdByName));
            }
        }
        // Per-table state is sized to the number of tables, one slot per index.
        int length2 = ((String[]) ((AudioOutputController) controller).tableNames).length;
        ((AudioOutputController) controller).lockedTable = new LockedTable(length2);
        int length3 = ((String[]) ((AudioOutputController) controller).tableNames).length;
        AppBridge stateHolder = new AppBridge();
        stateHolder.target = SentinelValues.wrap(new int[length3]);
        ((AudioOutputController) controller).stateHolder = stateHolder;
        this.tracker = controller;
        this.tableIdMap = new LinkedHashMap();
        this.lock = new ReentrantLock();
        this.refreshRunnable = new ProviderFactory(this, 27);
        this.closeRunnable = new ProviderFactory(this, 28);
        Collections.newSetFromMap(new IdentityHashMap()).getClass();
        this.syncLock = new Object();
        // This has to run after tracker is assigned above, and it overrides the temporary callback
        // set during construction.
        this.tracker.onTableChanged = new ActionInvoker(24, this);
    }

    /**
     * lookupTableIds returns the resolved names and their ids as a pair; getClass rejects a null
     * half before TableFlow is built.
     */
    public final CoroutineContext2 createFlow(String[] tableNames, boolean inTransaction) {
        AudioOutputController tracker = this.tracker;
        Pair pair = tracker.lookupTableIds(tableNames);
        String[] names = (String[]) pair.getFirst();
        int[] ids = (int[]) pair.getSecond();
        names.getClass();
        ids.getClass();
        TableFlow flow = new TableFlow(tracker, ids, inTransaction, names, null);
        return new SuspendBlock2(14, flow);
    }

    public final Object refresh(CoroutineLambda continuation) {
        Object result = tracker.runWithInvalidation(continuation);
        // The suspended marker is passed through so the caller's coroutine suspends; any finished
        // result is reduced to Unit.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
