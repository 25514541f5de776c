/*
 * Hooks the fast-reply fragment into Hilt and fills its dependency fields. Either onAttach
 * overload builds the shared context wrapper and then calls inject, which on the first call casts
 * the component to its implementation and copies two app-level providers' values into the
 * FastReplyFragment subclass. The component manager is created lazily in generatedComponent and
 * reused by later calls.
 */
package com.pk.feature.my_profile.promote.fast_reply;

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
import unnamed.WebNavigator;

public abstract class Hilt_FastReplyFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null only when the host context is gone and the fix is active; otherwise the cached
    // wrapper is returned.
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
    // Injection runs after the wrapper exists and during onAttach, so the fields are set before
    // the fragment's onCreate.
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
    // Checked outside the lock first so that calls after creation avoid synchronizing.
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
    // The clone inflates with a context that wraps the base inflater's context together with this
    // fragment.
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
    // The flag is set before any work, so a second attach, or both overloads running for one
    // attach, skips injection.
    if (!injected) {
      injected = true;
      FastReplyFragment_GeneratedInjector component = (FastReplyFragment_GeneratedInjector) generatedComponent();
      FastReplyFragment fragment = (FastReplyFragment) this;
      // Both fields come from the app-level component reached through the implementation class,
      // not from the fragment component itself.
      AppComponent appComponent = ((FragmentComponentImpl) component).appComponent;
      fragment.gachaViewModelProvider = (ChargeNavigator) appComponent.gachaViewModelProviderProvider.get();
      fragment.webNavigator = (WebNavigator) appComponent.webNavigatorProvider.get();
    }
  }
}
