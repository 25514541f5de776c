/*
 * Declares one abstract binding that makes PlayStoreDealer the implementation of BillingDealer.
 */
package com.pk.billing.di

import com.pk.billing.BillingDealer
import com.pk.billing.PlayStoreDealer

abstract class PlayStoreDealerModule {

    abstract fun bindPlayStoreDealer(
        impl: PlayStoreDealer
    ): BillingDealer
}
