/*
 * Hilt base for the gacha Compose fragment. On attach it builds a ContextWrapper tied to the
 * fragment, and the first inject then fills six fields from the application component's providers.
 * It reaches that component through the fragment's entry point, which a lazily created
 * FragmentComponentManager supplies. getContext, the layout inflater and the default view model
 * factory share the same wrapper and component, so everything the fragment looks up comes from one
 * graph. The wrapper has to exist before inject runs.
 */
package com.pk.feature.gacha.gacha;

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

import unnamed.AnalyticsTracker;
import unnamed.AppNavigator;
import unnamed.ChargeNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.AppComponent;
import unnamed.CountdownStateHolder;
import unnamed.UrlBuilder;
import unnamed.WebNavigator;

public abstract class Hilt_GachaFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public boolean disableGetContextFallback = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null once the fragment has no host, unless the flag read at wrapper creation says to
    // keep the wrapper.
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
    // Allows the first attach, or a reattach to the same activity. A different activity fails the
    // check, because the cached wrapper would still refer to the old one.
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
    if (componentContext == null) {
      // Created once. Later attaches reuse this wrapper and keep the flag value read here.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      // Marked before any provider call, so a nested or second attach does not assign the fields
      // again.
      injected = true;
      GachaFragment_GeneratedInjector entry = (GachaFragment_GeneratedInjector) generatedComponent();
      GachaFragment fragment = (GachaFragment) this;
      AppComponent appComponent = ((FragmentComponentImpl) entry).appComponent;
      // The fields are filled one by one from separate providers. Each cast must match the type
      // that provider returns, or the assignment throws ClassCastException.
      fragment.gachaPrizeDependency = (AppNavigator) appComponent.gachaPrizeDependencyProvider.get();
      fragment.webNavigator = (WebNavigator) appComponent.webNavigatorProvider.get();
      fragment.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
      fragment.countdownStateHolder = (CountdownStateHolder) appComponent.countdownStateHolderProvider.get();
      fragment.urlBuilder = (UrlBuilder) appComponent.urlBuilderProvider.get();
      // This is the last of the six assignments. All of them run during attach, before the
      // fragment's view exists.
      fragment.gachaViewModelProvider = (ChargeNavigator) appComponent.gachaViewModelProviderProvider.get();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Only the first caller under the lock builds the manager. The volatile field makes it
          // visible to callers that skip the lock.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater gives inflated views a context that can reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-declared view models are built with their dependencies, and the rest go to the default
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
