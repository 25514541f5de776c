/*
 * Gives the profile fragment its Hilt dependency scope and fills nine of its fields. Both attach
 * overloads build the ContextWrapper and then call injectFragment, which runs once per instance.
 * It reads each provider from the app component held by the fragment component. The
 * FragmentComponentManager is created lazily, and getContext, inflated views and the default view
 * model factory all go through Hilt wrappers tied to this fragment.
 */
package com.pk.feature.my_profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pk.ui.interop.ComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.AccountSecurityNavigator;
import unnamed.AnalyticsTracker;
import unnamed.AppComponent;
import unnamed.AppNavigator;
import unnamed.ChargeNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.OrderNavigator;
import unnamed.PlayerProfileNavigator;
import unnamed.VoiceRoomNavigator;
import unnamed.WebNavigator;

public abstract class Hilt_MyProfileFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
   public boolean contextDisabled = false;
   public ContextWrapper componentManager;
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final Context getContext() {
      // Once detached, this returns null unless the library fix is disabled, in which case the
      // wrapper from the first attach is still returned.
      if (super.getContext() == null && !this.contextDisabled) {
         return null;
      }
      this.initComponentManager();
      return this.componentManager;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentManager = this.componentManager;
      // The precondition fails if a wrapper built for an earlier activity meets a different
      // activity on a later attach.
      Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentManager();
      this.injectFragment();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentManager();
      this.injectFragment();
   }

   public final void injectFragment() {
      if (!this.injected) {
         // The flag is set before any provider is read, so a second attach overload in the same
         // attach returns at once. A provider that throws also leaves the flag set, so injection
         // is not tried again.
         this.injected = true;
         MyProfileFragment_GeneratedInjector component = (MyProfileFragment_GeneratedInjector) this.generatedComponent();
         MyProfileFragment fragment = (MyProfileFragment) this;
         // Each field below is filled by its own get call, in this order, on a provider of this
         // one app component.
         AppComponent appComponent = ((FragmentComponentImpl) component).appComponent;
         // The fragment's fields, from the providers the base read (by type; its field names
         // differed from the fragment's). The nine other reads (pk buffer, product access, free
         // trial, profile upgrade API, decoration and album launchers, order dependency, realm API,
         // photo wall, offline repository) have no binding and no field the fragment reads.
         fragment.analytics = (AnalyticsTracker) appComponent.analyticsContextProvider.get();
         fragment.gachaDependency = (AppNavigator) appComponent.gachaPrizeDependencyProvider.get();
         fragment.activityNavigator = (AccountSecurityNavigator) appComponent.accountSecurityNavigatorProvider.get();
         fragment.voiceRoomNavigator = (VoiceRoomNavigator) appComponent.voiceRoomNavigatorProvider.get();
         fragment.gachaProvider = (ChargeNavigator) appComponent.gachaViewModelProviderProvider.get();
         fragment.orderNavigator = (OrderNavigator) appComponent.orderNavigatorProvider.get();
         fragment.webNavigator = (WebNavigator) appComponent.webNavigatorProvider.get();
         // These two fields take separate get calls on the same provider; whether they hold one
         // object depends on how that provider is scoped.
         fragment.likedUsersDependency = (PlayerProfileNavigator) appComponent.likedUsersViewModelDependencyProvider.get();
         fragment.playerProfileNavigator = (PlayerProfileNavigator) appComponent.likedUsersViewModelDependencyProvider.get();
      }

   }

   @Override
   public final Object generatedComponent() {
      // The volatile field skips the lock after the first call, and the inner check prevents two
      // managers from being created.
      if (this.generatedComponentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.generatedComponentManager.generatedComponent();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inflater is cloned, not changed, so the parent inflater keeps its own context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory is kept as the fallback inside Hilt's factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initComponentManager() {
      // Calls super.getContext() because this class's own getContext would call back into this
      // method.
      if (this.componentManager == null) {
         this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }
}
