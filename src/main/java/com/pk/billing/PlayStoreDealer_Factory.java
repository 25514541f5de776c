/*
 * Supplies PlayStoreDealer objects through javax.inject Provider. create stores a Context provider
 * and a PlayStoreBilling provider. Every get() reads both and passes them to newInstance, which
 * calls the constructor directly.
 */
package com.pk.billing;

import android.content.Context;

import javax.inject.Provider;

public final class PlayStoreDealer_Factory implements Provider<PlayStoreDealer> {
  private final Provider contextProvider;

  private final Provider playStoreBillingProvider;

  private PlayStoreDealer_Factory(Provider contextProvider,
      Provider playStoreBillingProvider) {
    this.contextProvider = contextProvider;
    this.playStoreBillingProvider = playStoreBillingProvider;
  }

  @Override
  public PlayStoreDealer get() {
    // Both fields are raw Provider types, so these casts are checked only at run time, and a
    // mismatched binding fails here.
    return newInstance((Context) contextProvider.get(),
        (PlayStoreBilling) playStoreBillingProvider.get());
  }

  public static PlayStoreDealer_Factory create(Provider contextProvider,
      Provider playStoreBillingProvider) {
    return new PlayStoreDealer_Factory(contextProvider, playStoreBillingProvider);
  }

  /**
   * Callers that already hold both dependencies can skip the providers.
   */
  public static PlayStoreDealer newInstance(Context context, PlayStoreBilling playStoreBilling) {
    return new PlayStoreDealer(context, playStoreBilling);
  }
}
