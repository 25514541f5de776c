/*
 * Binds the BillingDealer interface to PlayStoreDealer in the app-wide Hilt component, so anything
 * injecting BillingDealer receives a PlayStoreDealer.
 */
package com.pk.billing.di

import com.pk.billing.BillingDealer
import com.pk.billing.PlayStoreDealer
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BillingModule {
    @Binds
    abstract fun bindPlayStoreDealer(impl: PlayStoreDealer): BillingDealer
}
