/*
 * Gives the home match fragment its Hilt dependency scope. The host context is wrapped once in a
 * ContextWrapper that getContext returns, and the FragmentComponentManager is created on first
 * demand. Attach runs an injection step that resolves the component only to check its type, since
 * the fragment has no injected fields. The wrapper must stay tied to the first activity it was
 * built for.
 */
package com.pk.feature.match.home;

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

public abstract class Hilt_HomeMatchFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
   public boolean contextDisabled = false;
   public ContextWrapper componentManager;
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final Context getContext() {
      // Example: after detach, super.getContext() is null; with contextDisabled false this returns
      // null, and with it true it returns the wrapper from the first attach.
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
      // If the wrapper already exists, its activity must equal the one being attached. A new
      // activity means the instance was kept across a host change, and the check fails.
      Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentManager();
      if (!this.injected) {
         this.injected = true;
         HomeMatchFragment_GeneratedInjector component = (HomeMatchFragment_GeneratedInjector) this.generatedComponent();
         HomeMatchFragment fragment = (HomeMatchFragment) this;
         // no members to inject; only the component is checked
         component.getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentManager();
      // The flag makes the second overload a no-op when both run for one attach.
      if (!this.injected) {
         this.injected = true;
         HomeMatchFragment_GeneratedInjector component = (HomeMatchFragment_GeneratedInjector) this.generatedComponent();
         HomeMatchFragment fragment = (HomeMatchFragment) this;
         // no members to inject; only the component is checked
         component.getClass();
      }
   }

   @Override
   public final Object generatedComponent() {
      // Once set, the field is read without locking, and the check is repeated inside the lock so
      // only one manager is created.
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
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory receives the superclass default to fall back on.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initComponentManager() {
      // Only the first call, made while the wrapper is null, does any work; later calls keep the
      // wrapper and flag from that first host context.
      if (this.componentManager == null) {
         this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }
}
