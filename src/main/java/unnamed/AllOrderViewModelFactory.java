package unnamed;

import android.os.Bundle;

/**
 * Holds one ComponentProvider: the all-orders list's assisted factory, which DependencyModule hands
 * to AllOrderFragment's creation callback (AllOrderFragmentAction case 0's reads).
 */
public final class AllOrderViewModelFactory implements AllOrderViewModel.Factory {
    public final ComponentProvider provider;

    public AllOrderViewModelFactory(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public AllOrderViewModel create(Bundle arguments) {
        AppComponent component = provider.component;
        return new AllOrderViewModel(arguments, (OrderSync) component.orderSyncProvider.get(), (OrderCache) component.orderCacheProvider.get());
    }
}
