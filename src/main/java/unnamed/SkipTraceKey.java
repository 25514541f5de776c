/*
 * A trace key whose resolved trace combines its own binding node with the root trace. resolveTrace
 * returns early when either side is RootTrace.ROOT. Otherwise it gathers every binding along both
 * nodes' parent chains into one BindingMap, rejecting duplicate keys, and builds a new root trace
 * from it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

public final class SkipTraceKey extends AbstractKey {
    public static final SkipTraceKey SKIP_TRACE;
    public final TraceNode binding;

    static {
        // Each class load draws a new random UUID, so the id and formatted signature of SKIP_TRACE
        // differ from run to run.
        UUID randomUUID = UUID.randomUUID();
        SKIP_TRACE = new SkipTraceKey("<skip trace>", randomUUID, AbstractKey.formatId(randomUUID), RootTrace.ROOT, TraceExtrasProvider.current());
    }

    public SkipTraceKey(String version, UUID uuid, String signature, TraceNode binding, TraceExtras transform) {
        super(version, uuid, signature, transform);
        DecorationUiUtils.requireTrue(binding.size);
        this.binding = binding;
    }

    @Override
    public final TraceNode getRootTrace() {
        return RootTrace.ROOT;
    }

    @Override
    public final TraceNode resolveTrace() {
        TraceNode bindings = getRootTrace();
        TraceNode traceBinding = this.binding;
        // getClass throws NullPointerException here when binding is null.
        traceBinding.getClass();
        TraceNode traceBinding2 = RootTrace.ROOT;
        // Because getRootTrace returns RootTrace.ROOT, one of these two checks returns: ROOT when
        // binding is ROOT, and binding otherwise.
        if (traceBinding == traceBinding2) {
            return bindings;
        }
        bindings.getClass();
        if (bindings == traceBinding2) {
            return traceBinding;
        }
        Set set = ImmutableIntSet.of(traceBinding, bindings);
        if (set.isEmpty()) {
            return traceBinding2;
        }
        if (set.size() == 1) {
            return (TraceNode) set.iterator().next();
        }
        // Sums the binding counts of each node and all its parents to size the merged map; e.g.
        // chains holding 2 and 3 bindings give 5.
        int i = 0;
        for (TraceNode bindings2 : (Set<TraceNode>) set) {
            do {
                i += bindings2.bindings.size;
                bindings2 = bindings2.parent;
            } while (bindings2 != null);
        }
        if (i == 0) {
            return traceBinding2;
        }
        BindingMap merged = new BindingMap(i);
        Iterator it = set.iterator();
        while (it.hasNext()) {
            TraceNode traceBinding3 = ((TraceNode) it.next());
            do {
                int i2 = 0;
                while (true) {
                    BindingMap nodeBindings = traceBinding3.bindings;
                    if (i2 < nodeBindings.size) {
                        // Each key may occur only once across both chains; a second put of the
                        // same key fails this check with a Duplicate bindings message.
                        DecorationUiUtils.checkWithFormat(merged.put(((BindingKey) nodeBindings.keyAt(i2)), nodeBindings.valueAt(i2)) == null, "Duplicate bindings: %s", nodeBindings.keyAt(i2));
                        i2++;
                    } else {
                        break;
                    }
                }
                traceBinding3 = traceBinding3.parent;
            } while (traceBinding3 != null);
        }
        return new RootTrace(null, merged).build();
    }
}
