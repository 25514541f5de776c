/*
 * Hooks GiftWallRankBottomSheetFragment into Hilt: it wraps the host Context in a component-aware
 * wrapper, lazily builds a FragmentComponentManager, and routes ViewModel creation through Hilt's
 * default factories. Both onAttach overloads build the wrapper and then run a one-time injection
 * guarded by the injected flag, which here assigns nothing to the sheet.
 */
package com.pk.feature.player_profile.gift_wall.rank_bottom_sheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pk.ui.interop.ComposeBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_GiftWallRankBottomSheetFragment
  extends ComposeBottomSheetDialogFragment
  implements GeneratedComponentManager<Object>
{
  public ContextWrapper contextWrapper;
  public boolean contextWrapperInjected;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  
  public Hilt_GiftWallRankBottomSheetFragment()
  {
    contextWrapperInjected = false;
  }
  
  public final void initContextWrapper()
  {
    if (contextWrapper == null)
    {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records the FragmentGetContextFix flag for the base Context; getContext reads it to decide
      // whether to return null once the base Context is gone.
      contextWrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final Context getContext()
  {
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
    // Double-checked locking: the common path reads the volatile field without locking, and the
    // second check inside the lock keeps two threads from each creating a manager.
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
      GiftWallRankBottomSheetFragment_GeneratedInjector component = (GiftWallRankBottomSheetFragment_GeneratedInjector)generatedComponent();
      GiftWallRankBottomSheetFragment fragment = (GiftWallRankBottomSheetFragment)this;
      // Injection assigns no fields; calling getClass only dereferences the component, so a null
      // component throws NullPointerException here.
      component.getClass();
    }
  }
  
  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    initContextWrapper();
    // When both overloads run for one attach, the first sets injected and the second skips this
    // block.
    if (!injected)
    {
      injected = true;
      GiftWallRankBottomSheetFragment_GeneratedInjector component = (GiftWallRankBottomSheetFragment_GeneratedInjector)generatedComponent();
      GiftWallRankBottomSheetFragment fragment = (GiftWallRankBottomSheetFragment)this;
      component.getClass();
    }
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater's Context anew and clones the inflater with it, so views
    // inflated for this sheet see a Context tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
