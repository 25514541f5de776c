/*
 * Hooks the recommend-game fragment into Hilt and supplies its web navigator and URL builder.
 * Attaching builds the context wrapper and then runs inject once; later attaches skip it through
 * the injected flag. The component manager is created lazily under a lock, and layout inflation
 * and view-model creation use Hilt's wrappers around the superclass results.
 */
package com.pk.feature.my_profile.recommend_game;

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

import unnamed.AppComponent;
import unnamed.FragmentComponentImpl;
import unnamed.UrlBuilder;
import unnamed.WebNavigator;

public abstract class Hilt_RecommendGameFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  /**
   * Updated only inside ensureContextWrapper from the host context, so it holds false until the
   * wrapper is first built.
   */
  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // When the host context is null and the fix is active this returns null instead of the cached
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The Context overload skips the same-activity check and only ensures the wrapper before
    // injecting.
    ensureContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext keeps the base inflater's settings but gives inflated views the
    // fragment-aware wrapper context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    // Runs once per instance; because the flag is set first, a nested call from the other onAttach
    // overload does nothing.
    if (!injected) {
      injected = true;
      RecommendGameFragment_GeneratedInjector component = (RecommendGameFragment_GeneratedInjector) generatedComponent();
      RecommendGameFragment fragment = (RecommendGameFragment) this;
      // Both fields are read from the app-level component reached through the implementation cast,
      // then assigned on the subclass.
      AppComponent appComponent = ((FragmentComponentImpl) component).appComponent;
      fragment.webNavigator = (WebNavigator) appComponent.webNavigatorProvider.get();
      fragment.urlBuilder = (UrlBuilder) appComponent.urlBuilderProvider.get();
    }
  }
}
