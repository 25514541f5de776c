/*
 * Bundles a route's arguments, id, extras and the state read from uiState2 at construction.
 * creationExtras and screenRoute are null-checked up front. The cache is built only on the first
 * getCache call and then reused.
 */
package unnamed;

import android.os.Bundle;

public final class RouteArguments {
    public final Bundle args;
    public final LazyValue cacheLazy;
    public final ExtrasSource creationExtras;
    public final ScreenRoute route;
    public final Value state;
    public final Long id;

    public RouteArguments(UiState2 uiState2, Long l, Bundle bundle, ExtrasSource creationExtras, ScreenRoute screenRoute) {
        creationExtras.getClass();
        screenRoute.getClass();
        this.state = uiState2.getState();
        this.id = l;
        this.args = bundle;
        this.creationExtras = creationExtras;
        this.route = screenRoute;
        this.cacheLazy = LazyKt2.lazy(new RouteCacheInitializer(23, this));
    }

    public final RefCountedCache getCache() {
        return (RefCountedCache) this.cacheLazy.getValue();
    }
}
