/*
 * Supplies EditFormFragment with Hilt's Context wrapping, a lazily created component manager and
 * Hilt-aware ViewModel creation. The attach path runs super.onAttach, creates the wrapper and then
 * performs a one-time injection that assigns no fields, so the component is requested but the
 * fragment receives nothing from it here.
 */
package com.pk.feature.player_profile.info.edit;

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

public abstract class Hilt_EditFormFragment
  extends ComposeFragment
  implements GeneratedComponentManager<Object>
{
  public ContextWrapper contextWrapper;
  public boolean contextWrapperInjected;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Flipped to true by the first onAttach overload to run, so the second one skips the injection
   * block.
   */
  public boolean injected = false;
  
  public Hilt_EditFormFragment()
  {
    contextWrapperInjected = false;
  }
  
  public final void initContextWrapper()
  {
    if (contextWrapper == null)
    {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This stored flag decides what getContext does when the base Context is null.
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
    if (componentManager == null) {
      synchronized (componentLock)
      {
        // Rechecked inside the lock because another thread may have created the manager between
        // the first check and acquiring componentLock.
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
    // Guards against one fragment instance being reattached to a new activity; the message is what
    // the IllegalStateException carries.
    Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected)
    {
      injected = true;
      EditFormFragment_GeneratedInjector component = (EditFormFragment_GeneratedInjector)generatedComponent();
      EditFormFragment fragment = (EditFormFragment)this;
      // getClass only dereferences the component; a null component would throw
      // NullPointerException.
      component.getClass();
    }
  }
  
  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    initContextWrapper();
    if (!injected)
    {
      injected = true;
      EditFormFragment_GeneratedInjector component = (EditFormFragment_GeneratedInjector)generatedComponent();
      EditFormFragment fragment = (EditFormFragment)this;
      component.getClass();
    }
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper and a cloned inflater are made per call, leaving the inflater from super
    // untouched.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
