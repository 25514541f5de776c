/*
 * Exposes a LazyValueMap through the LazyMapView interface by passing each of the four calls
 * straight through and returning the map's result.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/** Delegates every call to the wrapped map; the factory is only held. */
public final class LazyValueMapView implements LazyMapView {

  public final LazyValueMap map;
  public final ValueFactory factory;

  public LazyValueMapView(LazyValueMap map, ValueFactory factory) {
    this.map = map;
    this.factory = factory;
  }

  @Override
  public final boolean matches(Object value) {
    return map.matches(value);
  }

  @Override
  public final Map getAll() {
    return map.getAll();
  }

  @Override
  public final Object getFirst(String key) {
    return map.getFirst(key);
  }

  @Override
  public final LazyValue register(String key, Function0 factory) {
    // Uses the caller's factory argument, which shadows the stored field, so the held ValueFactory
    // plays no part here.
    return map.register(key, factory);
  }
}
