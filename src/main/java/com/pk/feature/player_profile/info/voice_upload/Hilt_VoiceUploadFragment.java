/*
 * Hilt base for VoiceUploadFragment that gives it a component-aware Context and injects it. On
 * attach, the wrapper is built first, then injectFragment asks generatedComponent for the fragment
 * component and injects the fragment once. getContext and onGetLayoutInflater both hand out that
 * wrapper, so views and lookups see the same component.
 */
package com.pk.feature.player_profile.info.voice_upload;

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

/**
 * Base for VoiceUploadFragment (in the form of Hilt_UserInfoFragment): wraps its Context and has
 * the fragment component set its recorder.
 */
public abstract class Hilt_VoiceUploadFragment
  extends ComposeFragment
  implements GeneratedComponentManager<Object>
{
  public ContextWrapper contextWrapper;
  /**
   * When true, getContext returns the wrapper even while the fragment's own context is null.
   */
  public boolean contextWrapperInjected;
  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Guards injection so a second onAttach does not inject again.
   */
  public boolean injected = false;

  public Hilt_VoiceUploadFragment()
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

  /** Runs once per instance. */
  public final void injectFragment()
  {
    if (!injected)
    {
      injected = true;
      ((VoiceUploadFragment_GeneratedInjector)generatedComponent()).injectVoiceUploadFragment((VoiceUploadFragment)this);
    }
  }

  @Override
  public final Context getContext()
  {
    // Before attach with the fix flag off, this returns null, as a plain fragment would.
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
    // The first check skips the lock once the manager exists. The second check stops two threads
    // from both creating one.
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
    // Fails if the fragment is re-attached to a different activity, since the wrapper keeps the
    // first activity.
    Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // The wrapper must exist before injection, so these two calls stay in this order.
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
    // Inflated views get the wrapper as their context, not the bare activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
