/*
 * Base for the group member management fragment that links it to a Hilt fragment component.
 * Attaching wraps the host context once, checks that any re-attach is to the same activity, and
 * looks up the generated component on the first attach only. The same wrapper serves `getContext`,
 * and the inflater and view-model factory are wrapped so views and view models see this fragment's
 * component.
 */
package com.pk.feature.chat_group.member_manage.presentation;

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

public abstract class Hilt_GroupMemberManageFragment
  extends ComposeFragment
  implements GeneratedComponentManager<Object>
{
  public ContextWrapper componentContext;
  /**
   * Volatile so a thread that sees a non-null manager outside the lock also sees it fully built.
   */
  public volatile FragmentComponentManager componentManager;
  public boolean wrapperInjected;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;
  
  public Hilt_GroupMemberManageFragment()
  {
    this.wrapperInjected = false;
  }
  
  @Override
  public final Context getContext()
  {
    if ((super.getContext() == null) && (!this.wrapperInjected)) {
      return null;
    }
    // The wrapper is built at most once; later calls return the cached one.
    initContextWrapper();
    return this.componentContext;
  }
  
  @Override
  public final void onAttach(Activity paramActivity)
  {
    super.onAttach(paramActivity);
    ContextWrapper localContextWrapper = this.componentContext;
    Preconditions.checkState((localContextWrapper == null) || (FragmentComponentManager.findActivity(localContextWrapper) == paramActivity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Guard shared with the other overload. The androidx base `onAttach(Context)` calls this
    // method when the host has an activity, so without the flag the lookup would run twice.
    if (!this.injected)
    {
      this.injected = true;
      GroupMemberManageFragment_GeneratedInjector localInjector = (GroupMemberManageFragment_GeneratedInjector)generatedComponent();
      GroupMemberManageFragment localFragment = (GroupMemberManageFragment)this;
    }
  }
  
  @Override
  public final void onAttach(Context paramContext)
  {
    super.onAttach(paramContext);
    initContextWrapper();
    if (!this.injected)
    {
      this.injected = true;
      GroupMemberManageFragment_GeneratedInjector localInjector = (GroupMemberManageFragment_GeneratedInjector)generatedComponent();
      GroupMemberManageFragment localFragment = (GroupMemberManageFragment)this;
    }
  }
  
  @Override
  public final Object generatedComponent()
  {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock)
      {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // The manager builds the component on first use and returns that same one on later calls.
    return this.componentManager.generatedComponent();
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle paramBundle)
  {
    LayoutInflater localLayoutInflater = super.onGetLayoutInflater(paramBundle);
    return localLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localLayoutInflater, this));
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  public final void initContextWrapper()
  {
    if (this.componentContext == null)
    {
      // Reads the base context directly, since this class's own `getContext` would call back into
      // this method.
      Context localContext = super.getContext();
      this.componentContext = FragmentComponentManager.createContextWrapper(localContext, this);
      this.wrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
