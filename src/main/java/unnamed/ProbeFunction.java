/*
 * A zero-argument function whose switching_field selects one query against a TabPagerState; each
 * invoke evaluates that query again.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class ProbeFunction implements Function0 {
    public final int switching_field;
    public final TabPagerState f$0;

    public ProbeFunction(TabPagerState tabPagerState, int i) {
        this.switching_field = i;
        this.f$0 = tabPagerState;
    }

    @Override
    public final Object invoke() {
        int i = this.switching_field;
        TabPagerState dataSource = this.f$0;
        switch (i) {
            case 0:
                // True when the store's item collection is not empty.
                return !((Collection) dataSource.getStore().getItems()).isEmpty();
            case 1:
                return dataSource.loader.load();
            case 2:
                return dataSource.getStore().getItems();
            case 3:
                return dataSource.getCount();
            case 4:
                // Cases 4 and 6 both report whether the count is zero, and cases 3 and default
                // both return getCount(). Case 5 wraps the state in a new ComposeState on every
                // call.
                return Boolean.valueOf(dataSource.getCount() == 0);
            case 5:
                return new ComposeState(dataSource);
            case 6:
                return Boolean.valueOf(dataSource.getCount() == 0);
            case 7:
                return dataSource.getStore().getCount();
            default:
                return dataSource.getCount();
        }
    }
}
