/*
 * Function0 whose stored index chooses which LayoutHost value each call returns: primary for 0, 3
 * and 11; secondary for 7, 8 and 14; the state's active flag for 9 and 15; and the current value
 * for every other index, including any outside 0 to 15.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IndexedValueProvider implements Function0 {
    public final int index;
    public final LayoutHost source;

    public IndexedValueProvider(LayoutHost host, int index) {
        this.index = index;
        this.source = host;
    }

    @Override
    public final Object invoke() {
        LayoutHost host = this.source;
        switch (this.index) {
            case 0: return host.primaryValue();
            case 1: return host.currentValue();
            case 2: return host.currentValue();
            case 3: return host.primaryValue();
            case 4: return host.currentValue();
            case 5: return host.currentValue();
            case 6: return host.currentValue();
            case 7: return host.secondaryValue();
            case 8: return host.secondaryValue();
            case 9: return host.state.isActive();
            case 10: return host.currentValue();
            case 11: return host.primaryValue();
            case 12: return host.currentValue();
            // Index 13 returns the fallback's resolved value while the state is active, and the
            // current value otherwise.
            case 13:
                if (host.state.isActive()) {
                    return host.fallback.resolve();
                }
                return host.currentValue();
            case 14: return host.secondaryValue();
            case 15: return host.state.isActive();
            default: return host.currentValue();
        }
    }
}
