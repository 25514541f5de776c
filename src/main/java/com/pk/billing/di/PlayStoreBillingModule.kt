/*
 * Declares one abstract binding that makes DefaultPlayStoreBilling the implementation of
 * PlayStoreBilling.
 */
package com.pk.billing.di

import com.pk.billing.DefaultPlayStoreBilling
import unnamed.PlayStoreBilling

abstract class PlayStoreBillingModule {

    abstract fun bindPlayStoreDealer(impl: DefaultPlayStoreBilling): PlayStoreBilling
}
