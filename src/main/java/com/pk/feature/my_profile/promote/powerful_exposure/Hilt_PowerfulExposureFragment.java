/*
 * Connects the powerful-exposure fragment to Hilt and injects three dependencies into it. On
 * attach, the context wrapper is created first, and inject then fills the navigator, web navigator
 * and URL builder fields of PowerfulExposureFragment from the app-level component.
 * generatedComponent builds a single component manager on demand, and getContext, inflation and
 * view-model creation all go through Hilt wrappers.
 */
package com.pk.feature.my_profile.promote.powerful_exposure;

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
import unnamed.ChargeNavigator;
import unnamed.UrlBuilder;
import unnamed.WebNavigator;

public abstract class Hilt_PowerfulExposureFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
  /**
   * Built once in ensureContextWrapper and returned by getContext for the life of the instance.
   */
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  /**
   * Stays true after the first inject, so later attaches leave the already-set fields untouched.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when an earlier attach already built a wrapper for a different activity; on first
    // attach contextWrapper is null and the check passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second null check inside the lock stops two threads that both saw null from each
          // building a manager.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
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
    if (!injected) {
      // Set first so that a call from the other onAttach overload during the same attach returns
      // at once.
      injected = true;
      PowerfulExposureFragment_GeneratedInjector component = (PowerfulExposureFragment_GeneratedInjector) generatedComponent();
      PowerfulExposureFragment fragment = (PowerfulExposureFragment) this;
      // The cast to the implementation class exposes appComponent, whose providers supply all
      // three fields.
      AppComponent appComponent = ((FragmentComponentImpl) component).appComponent;
      fragment.gachaViewModelProvider = (ChargeNavigator) appComponent.gachaViewModelProviderProvider.get();
      fragment.webNavigator = (WebNavigator) appComponent.webNavigatorProvider.get();
      fragment.urlBuilder = (UrlBuilder) appComponent.urlBuilderProvider.get();
    }
  }
}
