/*
 * Hilt base for the free-trial Compose fragment. Each onAttach overload first builds a
 * component-aware ContextWrapper from the host context and then injects. Injection takes two
 * navigator-type objects from the application component's providers, reached through the
 * fragment's entry point. A FragmentComponentManager created lazily under a lock supplies that
 * entry point. getContext, the layout inflater and the view model factory all go through the same
 * wrapper and component.
 */
package com.pk.feature.free_trial;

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
import unnamed.AppComponent;
import unnamed.FreeTrialViewModelDependency;
import unnamed.OrderNavigator;

public abstract class Hilt_FreeTrialFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public boolean disableGetContextFallback = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null when there is no host, unless the fallback flag stored at wrapper creation says
    // to keep returning the wrapper.
    if (super.getContext() == null && !disableGetContextFallback) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Passes on the first attach, when no wrapper exists yet. It fails if a cached wrapper belongs
    // to a different activity, as happens with a retained fragment.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  public final void initComponentContext() {
    // Built only once. A later attach keeps the same wrapper and the same flag value.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      // Setting the flag first means the two onAttach paths, or a nested call, inject only once.
      injected = true;
      FreeTrialFragment_GeneratedInjector entry = (FreeTrialFragment_GeneratedInjector) generatedComponent();
      FreeTrialFragment fragment = (FreeTrialFragment) this;
      AppComponent appComponent = ((FragmentComponentImpl) entry).appComponent;
      // The fields come from the application component, looked up through the fragment's entry
      // point.
      fragment.orderNavigator = (OrderNavigator) appComponent.orderNavigatorProvider.get();
      // Each get() call asks the provider, so any scoping of these objects is decided by the
      // component, not by this fragment.
      fragment.navigator = (FreeTrialViewModelDependency) appComponent.freeTrialViewModelDependencyProvider.get();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The inner check stops two threads that both passed the outer check from building two
          // managers.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the component wrapper, so views it inflates can reach this
    // fragment's graph.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-declared view models get their dependencies through this wrapper, and other view models
    // fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
