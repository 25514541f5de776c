package com.pk.feature.player_profile.info.hobby;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ComponentContextWrapper;
import unnamed.PaddingModifiers;
import unnamed.ComposeHelpers;
import unnamed.ViewModelKeyHolder;
import unnamed.FrameSource;
import unnamed.HobbyPickerFragmentInjector;
import unnamed.FragmentComponentManager;
import unnamed.Preconditions;

/**
 * Base for HobbyPickerFragment that builds its Hilt component and wraps its Context; it has no
 * injected fields.
 */
public abstract class Hilt_HobbyPickerFragment
  extends ComposeFragment
  implements FrameSource
{
  public ComponentContextWrapper contextWrapper;
  public boolean contextWrapperInjected;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  
  public Hilt_HobbyPickerFragment()
  {
    contextWrapperInjected = false;
  }
  
  public final void initContextWrapper()
  {
    // The first wrapper is kept for the life of the instance.
    if (contextWrapper == null)
    {
      contextWrapper = new ComponentContextWrapper(super.getContext(), this);
      // Recorded once; it decides whether a detached fragment still exposes the wrapper.
      contextWrapperInjected = ComposeHelpers.isFragmentContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final Context getContext()
  {
    // A missing base context gives null unless the flag allows the old wrapper.
    if ((super.getContext() == null) && (!contextWrapperInjected)) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
  
  @Override
  public final ViewModelKeyHolder getDefaultViewModelProviderFactory()
  {
    return PaddingModifiers.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public final Object generatedComponent()
  {
    // The volatile double check yields one manager per fragment across threads.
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
    G = true;
    ComponentContextWrapper contextWrapper = this.contextWrapper;
    // Reattachment is accepted only to the same Activity.
    Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected)
    {
      injected = true;
      // The component is created on first attach even though nothing is injected.
      HobbyPickerFragmentInjector component = (HobbyPickerFragmentInjector)generatedComponent();
      HobbyPickerFragment fragment = (HobbyPickerFragment)this;
      component.getClass();
    }
  }
  
  @Override
  public final void onAttach(Context context)
  {
    // super.onAttach comes first so the wrapper has a base context.
    super.onAttach(context);
    initContextWrapper();
    if (!injected)
    {
      injected = true;
      HobbyPickerFragmentInjector component = (HobbyPickerFragmentInjector)generatedComponent();
      HobbyPickerFragment fragment = (HobbyPickerFragment)this;
      component.getClass();
    }
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses the component-aware wrapper context.
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }
}
