/*
 * Supplies two callbacks for an order-list screen, chosen by mode. Mode 0 turns a dependency
 * holder into an AllOrderPresenter. Any other mode starts a load coroutine on the screen's view
 * model for one order. Both modes read the captured fragment.
 */
package unnamed;

import com.pk.data.network.response.OrderData;
import com.pk.feature.order.order_center.all_order.AllOrderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AllOrderFragmentAction implements Function1 {

    public final int mode;
    public final AllOrderFragment fragment;

    public AllOrderFragmentAction(AllOrderFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        AllOrderFragment fragment = this.fragment;
        switch (mode) {
            case 0: {

                ComponentHolder componentHolder = (ComponentHolder) obj;

                // requireArguments throws IllegalStateException if the fragment was created
                // without arguments; a missing key falls back to false.
                boolean z = fragment.requireArguments().getBoolean("KEY_FROM_CASE", false);

                ComponentProvider componentProvider = componentHolder.provider;
                DependencyModule entryPoint = (DependencyModule) componentProvider.holder;

                // The order sync comes from the entry point's component, while the cache comes
                // from the provider's own component; both are fetched on every call.
                OrderSync orderSync = (OrderSync) entryPoint.component.orderSyncProvider.get();

                BundleWrapper bundleWrapper = new BundleWrapper();
                bundleWrapper.orderSync = orderSync;

                OrderCache orderCache = (OrderCache) componentProvider.component.orderCacheProvider.get();

                return new AllOrderPresenter(
                        z, bundleWrapper, orderCache
                );
            }
            default: {

                OrderData orderData = (OrderData) obj;
                // The view model is read through the fragment's viewModel holder each time this
                // branch runs.
                OrderCenterViewModel orderViewModel2 = (OrderCenterViewModel) fragment.viewModel.getValue();
                // The load is launched on the view model's coroutine scope with a
                // ViewModelErrorHandler for that same view model; invoke returns Unit without
                // waiting for the coroutine.
                Messenger2.launchScopeDefault(
                        ViewModelCoroutineScopes.getViewModelCoroutineScope(orderViewModel2),
                        new ViewModelErrorHandler(orderViewModel2),
                        null, new UserSkillLoadCoroutine(
                        orderViewModel2, orderData, null
                ), 2
                );
                return Unit.INSTANCE;

            }
        }
    }
}
