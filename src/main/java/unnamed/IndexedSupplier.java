/*
 * Supplier that, on every call, turns the source controller's tabs into a new StateFlow and wraps
 * it in a StateCollector whose mode depends on index. Nothing is cached, so repeated calls build
 * new flows and collectors. The index is fixed at construction, so one supplier always produces
 * the same kind of collector.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IndexedSupplier implements Function0 {
    public final int index;
    public final TabController source;

    public IndexedSupplier(final TabController source, final int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        final int index = this.index;
        final TabController source = this.source;
        // Indices 0 to 6 pass through as the mode unchanged, while 7 maps to 14 and 8 to 15. For
        // example, index 8 yields StateCollector(flow, 15).
        switch (index) {
            case 0: {
                final StateFlow stateFlow0 = FlowUtils.toStateFlow(source.tabs);
                return new StateCollector(stateFlow0, 0);
            }
            case 1: {
                final StateFlow stateFlow16 = FlowUtils.toStateFlow(source.tabs);
                return new StateCollector(stateFlow16, 1);
            }
            case 2: {
                final StateFlow stateFlow15 = FlowUtils.toStateFlow(source.tabs);
                return new StateCollector(stateFlow15, 2);
            }
            case 3: {
                final StateFlow stateFlow14 = FlowUtils.toStateFlow(source.tabs);
                return new StateCollector(stateFlow14, 3);
            }
            case 4: {
                final StateFlow stateFlow13 = FlowUtils.toStateFlow(source.tabs);
                return new StateCollector(stateFlow13, 4);
            }
            case 5: {
                final StateFlow stateFlow12 = FlowUtils.toStateFlow(source.tabs);
                return new StateCollector(stateFlow12, 5);
            }
            case 6: {
                final StateFlow stateFlow11 = FlowUtils.toStateFlow(source.tabs);
                return new StateCollector(stateFlow11, 6);
            }
            case 7: {
                final StateFlow stateFlow10 = FlowUtils.toStateFlow(source.tabs);
                return new StateCollector(stateFlow10, 14);
            }
            case 8: {
                final StateFlow stateFlow9 = FlowUtils.toStateFlow(source.tabs);
                return new StateCollector(stateFlow9, 15);
            }
            // Every index outside 0 to 8, negatives included, ends up here and uses mode 17.
            default: {
                final StateFlow stateFlow2 = FlowUtils.toStateFlow(source.tabs);
                return new StateCollector(stateFlow2, 17);
            }
        }
    }
}
