/*
 * Gives GuardianBottomSheetDialogFragment its Hilt wiring: the component manager is created lazily
 * under componentLock, and both onAttach overloads first build the Context wrapper and then call
 * injectSheet. getContext, onGetLayoutInflater and the ViewModel factory all route through Hilt
 * helpers. injectSheet runs once per instance and sets chargeNavigator from a provider on the
 * application-level component reached through the fragment component.
 */
package com.pk.feature.player_profile.guardian;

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

import unnamed.FragmentComponentImpl;
import unnamed.ChargeNavigator;

/**
 * Base for GuardianBottomSheetDialogFragment that injects its charge navigator and wraps its
 * Context.
 */
public abstract class Hilt_GuardianBottomSheetDialogFragment
  extends ComposeBottomSheetDialogFragment
  implements GeneratedComponentManager<Object>
{
  public ContextWrapper contextWrapper;
  /**
   * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the first base Context
   * seen; while it is false, getContext reports null whenever the fragment has no base Context.
   */
  public boolean contextWrapperInjected;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  
  public Hilt_GuardianBottomSheetDialogFragment()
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
  
  public final void injectSheet()
  {
    if (!injected)
    {
      // Flag set first, so repeated onAttach calls and a failed attempt both leave injection
      // skipped afterward.
      injected = true;
      // generatedComponent creates the manager if needed, so injection works even when it is the
      // first call to touch the component.
      GuardianBottomSheetDialogFragment_GeneratedInjector component = (GuardianBottomSheetDialogFragment_GeneratedInjector)generatedComponent();
      GuardianBottomSheetDialogFragment sheet = (GuardianBottomSheetDialogFragment)this;
      FragmentComponentImpl appComponent = (FragmentComponentImpl)component;
      // Taken from the application-level locator, so the provider decides whether this instance is
      // shared. The binding is the charge navigator (340), which the sheet's Recharge opens.
      sheet.chargeNavigator = ((ChargeNavigator)appComponent.appComponent.gachaViewModelProviderProvider.get());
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
    // Passes the superclass default factory to DefaultViewModelFactories, which returns the
    // factory this sheet's ViewModels are created with.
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
    // A fresh fragment has no wrapper yet, so only a reattach to a different activity fails this
    // check, with IllegalStateException.
    Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectSheet();
  }
  
  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    initContextWrapper();
    injectSheet();
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // createContextWrapper is given the inflater rather than a Context, and the clone leaves the
    // inflater from super untouched.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
