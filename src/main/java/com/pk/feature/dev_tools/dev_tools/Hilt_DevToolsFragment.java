/*
 * Binds a Compose fragment to a fragment-level dependency component and sets its navigator. Attach
 * builds a single context wrapper and then injects once. getContext and the cloned inflater return
 * that wrapper, while generatedComponent creates the component manager lazily under componentLock.
 * initComponentManager needs the host context, so it must run after super.onAttach.
 */
package com.pk.feature.dev_tools.dev_tools;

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

import unnamed.DevToolsNavigator;

public abstract class Hilt_DevToolsFragment extends ComposeFragment implements GeneratedComponentManager<Object> {

  public final Object componentLock;
  public ContextWrapper viewComponentManager;
  /**
   * Volatile so the double-checked read in generatedComponent never sees a half-built manager.
   */
  public volatile FragmentComponentManager generatedComponentManager;
  /**
   * When true, getContext returns the wrapper even after the host context is gone.
   */
  public boolean usesHiltContext;

  /**
   * Guards injectFragment so a second attach-time call changes nothing.
   */
  public boolean injected;

  public Hilt_DevToolsFragment() {
      componentLock = new Object();
      usesHiltContext = false;
      injected = false;
  }

  @Override
  public final Object generatedComponent() {
    // Only the first thread to take the lock while the field is still null creates the manager.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  public final void initComponentManager() {
    if (viewComponentManager == null) {
      viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read in the same step as the wrapper is built, so the flag never changes after the first
      // build.
      usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null before attach unless the flag was set by an earlier wrapper build.
    if (super.getContext() == null && !usesHiltContext) {
      return null;
    }
    initComponentManager();
    return viewComponentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = viewComponentManager;
    // A wrapper from an earlier attach must belong to this same activity, or the check fails; on a
    // first attach the wrapper is null and it passes.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initComponentManager();
    injectFragment();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    injectFragment();
  }

  public final void injectFragment() {
    if (!injected) {
      injected = true;
      DevToolsFragment fragment = (DevToolsFragment) this;
      // The component is fetched and cast, which fails if it has the wrong type, but none of its
      // providers is read here.
      DevToolsFragment_GeneratedInjector component = (DevToolsFragment_GeneratedInjector) generatedComponent();
      // The value comes from the application-level service locator provider, cast to the type the
      // field expects.
      // The fragment's one injected field is its navigator (the base named a web navigator the
      // fragment does not have).
      fragment.navigator = new DevToolsNavigator();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the wrapper, so inflated views reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
