/*
 * Builds DefaultPlayStoreBilling objects from two stored providers. create captures the providers.
 * Each get() call then asks both for a value, casts the values to Context and
 * AppCoroutineDispatchers, and passes them to newInstance.
 */
package com.pk.billing;

import android.content.Context;

import unnamed.AppCoroutineDispatchers;
import unnamed.oec;

public final class DefaultPlayStoreBilling_Factory implements oec {
  private final oec contextProvider;

  private final oec dispatchersProvider;

  private DefaultPlayStoreBilling_Factory(oec contextProvider,
      oec dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DefaultPlayStoreBilling get() {
    // The providers are typed only as oec, so a wrong binding is caught here as a
    // ClassCastException, not at create.
    return newInstance((Context) contextProvider.get(),
        (AppCoroutineDispatchers) dispatchersProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to make the factory.
   */
  public static DefaultPlayStoreBilling_Factory create(oec contextProvider,
      oec dispatchersProvider) {
    return new DefaultPlayStoreBilling_Factory(contextProvider, dispatchersProvider);
  }

  public static DefaultPlayStoreBilling newInstance(Context context,
      AppCoroutineDispatchers dispatchers) {
    return new DefaultPlayStoreBilling(context, dispatchers);
  }
}
