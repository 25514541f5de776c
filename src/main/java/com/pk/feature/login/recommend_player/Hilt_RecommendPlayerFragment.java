/*
 * Gives the recommend player fragment its Hilt dependency scope and fills its
 * playerProfileNavigator field. Both attach overloads build the ContextWrapper first and then call
 * injectFragment, which reaches the app component through the fragment component and reads one
 * provider. The FragmentComponentManager is created lazily, and getContext, inflated views and the
 * default view model factory all go through Hilt wrappers.
 */
package com.pk.feature.login.recommend_player;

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

import unnamed.FragmentComponentImpl;
import unnamed.PlayerProfileNavigator;

public abstract class Hilt_RecommendPlayerFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
   public boolean contextDisabled = false;
   public ContextWrapper componentManager;
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final Context getContext() {
      // Returns null for a detached fragment unless the library fix is disabled, in which case the
      // stored wrapper keeps being returned.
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
      // Fails when an existing wrapper belongs to a different activity than the one now attaching,
      // so one wrapper is not carried across two activities.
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
      // The flag is set before the provider is read, so the second attach overload seen during the
      // same attach skips this block.
      if (!this.injected) {
         this.injected = true;
         // The component is cast to FragmentComponentImpl to reach appComponent, and the navigator
         // is taken from its provider at injection time, not at construction.
         RecommendPlayerFragment_GeneratedInjector component = (RecommendPlayerFragment_GeneratedInjector) this.generatedComponent();
         ((RecommendPlayerFragment) this).playerProfileNavigator = (PlayerProfileNavigator) ((FragmentComponentImpl) component).appComponent.likedUsersViewModelDependencyProvider.get();
      }

   }

   @Override
   public final Object generatedComponent() {
      // The volatile read avoids the lock once the manager exists, and the second null check
      // inside the lock stops two threads from creating two managers.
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
      // The clone carries a context wrapped for this fragment, and views inflated through it
      // receive that context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initComponentManager() {
      if (this.componentManager == null) {
         this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }
}
