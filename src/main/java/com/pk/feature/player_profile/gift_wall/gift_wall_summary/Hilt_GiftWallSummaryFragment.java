/*
 * Gives GiftWallSummaryFragment Hilt dependency injection: on attach it wraps the host Context,
 * builds the fragment component once, and copies a factory and a navigator into the subclass.
 * getContext and onGetLayoutInflater both hand out component-aware wrappers, so anything reading
 * dependencies from the fragment's Context reaches this fragment's component. generatedComponent
 * lazily creates the FragmentComponentManager under a lock, and injectFragment runs at most once
 * per instance, whichever onAttach overload calls it first.
 */
package com.pk.feature.player_profile.gift_wall.gift_wall_summary;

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

import unnamed.AccountSecurityNavigator;
import unnamed.FragmentComponentImpl;

public abstract class Hilt_GiftWallSummaryFragment
  extends ComposeFragment
  implements GeneratedComponentManager<Object>
{
  public ContextWrapper contextWrapper;
  public boolean contextWrapperInjected;
  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager fully published by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  
  public Hilt_GiftWallSummaryFragment()
  {
    contextWrapperInjected = false;
  }
  
  public final void initContextWrapper()
  {
    if (contextWrapper == null)
    {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  public final void injectFragment()
  {
    if (!injected)
    {
      // Set before the work, so a second onAttach overload, or a retry after a throw partway
      // through, never runs injection again.
      injected = true;
      GiftWallSummaryFragment_GeneratedInjector component = (GiftWallSummaryFragment_GeneratedInjector)generatedComponent();
      GiftWallSummaryFragment fragment = (GiftWallSummaryFragment)this;
      FragmentComponentImpl appComponent = (FragmentComponentImpl)component;
      // The cast to FragmentComponentImpl assumes the generated component is that concrete
      // class; any other class throws ClassCastException here.
      fragment.factory = appComponent.scopedDependencyProvider.get();
      // The provider's value is cast to AccountSecurityNavigator, so a provider of another type
      // throws ClassCastException here.
      fragment.navigator = ((AccountSecurityNavigator)appComponent.appComponent.accountSecurityNavigatorProvider.get());
    }
  }
  
  @Override
  public final Context getContext()
  {
    // Null only when there is no base Context and contextWrapperInjected is false; when that flag
    // is true, an already created wrapper keeps being returned even with no base Context.
    if ((super.getContext() == null) && (!contextWrapperInjected)) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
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
    // Throws IllegalStateException when a wrapper from an earlier attach belongs to a different
    // activity; on first attach the wrapper is still null and the check passes.
    Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }
  
  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
