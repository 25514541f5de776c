/*
 * Attaches the auto-reply fragment to Hilt through a cached context wrapper, a lazily built
 * component manager, and Hilt-aware layout inflation and view-model factories. On attach the
 * wrapper is built before the component is fetched, and the injected flag keeps that fetch to the
 * first attach. The wrapper in contextWrapper is shared by getContext, both onAttach overloads and
 * ensureContextWrapper.
 */
package com.pk.feature.my_profile.promote.auto_reply;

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

public abstract class Hilt_AutoReplyFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  /**
   * Default false, so getContext returns null for a detached fragment until ensureContextWrapper
   * reads the real setting from the host context.
   */
  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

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
    // Runs before ensureContextWrapper, which keeps any existing wrapper, so a wrapper tied to a
    // different activity is caught here rather than reused.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The component has no members to inject into this fragment.
      AutoReplyFragment_GeneratedInjector component = (AutoReplyFragment_GeneratedInjector) generatedComponent();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The component has no members to inject into this fragment.
      AutoReplyFragment_GeneratedInjector component = (AutoReplyFragment_GeneratedInjector) generatedComponent();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking builds the manager at most once; after that, callers read the
    // volatile field without taking the lock.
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
    // Hilt's fragment factory is returned, with the superclass's default factory passed in as its
    // delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    // The wrapper is built once and kept; on a later attach the existing one is reused.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
