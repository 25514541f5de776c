/*
 * Wires the greetings settings fragment into Hilt and sets its greetingsHost field. Both onAttach
 * overloads create the shared context wrapper before calling inject, which runs once per instance
 * thanks to the injected flag. generatedComponent lazily builds one component manager behind a
 * lock, and inflation and view-model creation are routed through Hilt helpers.
 */
package com.pk.feature.my_profile.promote.greetings;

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

public abstract class Hilt_GreetingsSettingsFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public boolean disableGetContextFix = false;

  /**
   * Guards creation of componentManager; the field itself is volatile so reads outside this lock
   * see a finished manager.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Example: after detach, super.getContext() is null; with the fix active this returns null,
    // with it disabled it returns the earlier wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Only the Activity overload checks that a cached wrapper belongs to the same activity before
    // reusing it.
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
    // Hilt's fragment factory wraps the superclass default factory, which it receives as its
    // delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read right after the wrapper is built, so the setting is fixed for this instance from then
      // on.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      // The component is cast to its implementation class to reach the app-level provider that
      // supplies greetingsHost.
      GreetingsSettingsFragment_GeneratedInjector component = (GreetingsSettingsFragment_GeneratedInjector) generatedComponent();
      // Set under the fragment's name: binding 341's navigator hosts the screen's events.
      ((GreetingsSettingsFragment) this).greetingsHost =
          (PlayerProfileNavigator) ((FragmentComponentImpl) component).appComponent.likedUsersViewModelDependencyProvider.get();
    }
  }
}
