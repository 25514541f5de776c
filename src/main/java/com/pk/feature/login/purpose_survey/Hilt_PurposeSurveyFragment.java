/*
 * Gives the purpose survey fragment its Hilt dependency scope. A FragmentComponentManager, built
 * lazily under a lock, supplies the component. A ContextWrapper built from the host context is
 * what getContext returns and what inflated views receive. Each attach builds the wrapper first
 * and then runs a one-time injection step that only casts the component and the fragment.
 */
package com.pk.feature.login.purpose_survey;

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

public abstract class Hilt_PurposeSurveyFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
   public boolean contextDisabled = false;
   public ContextWrapper componentManager;
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final Context getContext() {
      // While the fix is active (contextDisabled false), a detached fragment reports null; with it
      // disabled, the wrapper built earlier is returned even after the host context is gone.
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
      // A repeat attach must resolve to the same activity as the existing wrapper, so moving a
      // retained instance to a new activity fails here.
      Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentManager();
      // Both attach overloads can run for one attach, so this flag keeps the step to a single
      // pass.
      if (!this.injected) {
         this.injected = true;
         PurposeSurveyFragment_GeneratedInjector component = (PurposeSurveyFragment_GeneratedInjector) this.generatedComponent();
         PurposeSurveyFragment fragment = (PurposeSurveyFragment) this;
         // no members to inject; only the component is checked
         component.getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentManager();
      if (!this.injected) {
         this.injected = true;
         PurposeSurveyFragment_GeneratedInjector component = (PurposeSurveyFragment_GeneratedInjector) this.generatedComponent();
         PurposeSurveyFragment fragment = (PurposeSurveyFragment) this;
         // no members to inject; only the component is checked
         component.getClass();
      }
   }

   @Override
   public final Object generatedComponent() {
      // The volatile field lets the unlocked read see a fully built manager, and the second check
      // inside the lock keeps two threads from each creating one.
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
      // The superclass factory is passed in as the fallback for view models the Hilt factory does
      // not supply.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initComponentManager() {
      if (this.componentManager == null) {
         this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // The flag is read once, together with the wrapper, so later changes to it have no effect
         // on this instance.
         this.contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }
}
