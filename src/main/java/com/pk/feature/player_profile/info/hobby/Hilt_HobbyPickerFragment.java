/*
 * Provides HobbyPickerFragment with Hilt's setup: a Context wrapper created once and returned by
 * getContext, a FragmentComponentManager created lazily with double-checked locking, and ViewModel
 * creation through Hilt's default factories. Both onAttach overloads call super first, then build
 * the wrapper, then request the component once under the injected flag; no fields are injected.
 */
package com.pk.feature.player_profile.info.hobby;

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

public abstract class Hilt_HobbyPickerFragment
  extends ComposeFragment
  implements GeneratedComponentManager<Object>
{
  public ContextWrapper contextWrapper;
  public boolean contextWrapperInjected;
  /**
   * Volatile so a manager written under componentLock is visible to threads that read it without
   * taking the lock.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  
  public Hilt_HobbyPickerFragment()
  {
    contextWrapperInjected = false;
  }
  
  public final void initContextWrapper()
  {
    // Only the first call creates the wrapper; later calls keep the one bound to the first base
    // Context.
    if (contextWrapper == null)
    {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final Context getContext()
  {
    if ((super.getContext() == null) && (!contextWrapperInjected)) {
      return null;
    }
    // If getContext runs inside super.onAttach, before onAttach reaches initContextWrapper, the
    // wrapper is created here instead.
    initContextWrapper();
    return contextWrapper;
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // The superclass factory is passed in as the delegate that DefaultViewModelFactories builds
    // on.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public final Object generatedComponent()
  {
    if (componentManager == null) {
      synchronized (componentLock)
      {
        if (componentManager == null)
        {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected)
    {
      injected = true;
      HobbyPickerFragment_GeneratedInjector component = (HobbyPickerFragment_GeneratedInjector)generatedComponent();
      HobbyPickerFragment fragment = (HobbyPickerFragment)this;
      // No field assignment follows; getClass only dereferences the component.
      component.getClass();
    }
  }
  
  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    // initContextWrapper does nothing if onAttach(Activity) already made the wrapper.
    initContextWrapper();
    if (!injected)
    {
      injected = true;
      HobbyPickerFragment_GeneratedInjector component = (HobbyPickerFragment_GeneratedInjector)generatedComponent();
      HobbyPickerFragment fragment = (HobbyPickerFragment)this;
      component.getClass();
    }
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper tied to this fragment, so views inflated through it get a
    // Context bound to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
