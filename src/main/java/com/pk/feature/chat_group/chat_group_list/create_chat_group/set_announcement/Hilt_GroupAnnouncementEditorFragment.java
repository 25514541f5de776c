/*
 * Base for the announcement editor fragment that links it to a Hilt fragment component. On attach
 * it wraps the host context once, checks that any re-attach is to the same activity, and looks up
 * the component on the first attach only. `getContext`, the layout inflater and the default
 * view-model factory then hand out that component-aware context or factory.
 */
package com.pk.feature.chat_group.chat_group_list.create_chat_group.set_announcement;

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

public abstract class Hilt_GroupAnnouncementEditorFragment
  extends ComposeFragment
  implements GeneratedComponentManager<Object>
{
  public ContextWrapper componentContext;
  public volatile FragmentComponentManager componentManager;
  /**
   * True when Hilt's getContext fix is disabled; in that case `getContext` keeps returning the
   * cached wrapper even after the base context has gone null, for example after detach.
   */
  public boolean wrapperInjected;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;
  
  public Hilt_GroupAnnouncementEditorFragment()
  {
    this.wrapperInjected = false;
  }
  
  @Override
  public final Context getContext()
  {
    // Before the first attach the base context is null and this flag is still false, so null is
    // returned rather than a wrapper built around nothing.
    if ((super.getContext() == null) && (!this.wrapperInjected)) {
      return null;
    }
    initContextWrapper();
    return this.componentContext;
  }
  
  @Override
  public final void onAttach(Activity paramActivity)
  {
    super.onAttach(paramActivity);
    ContextWrapper localContextWrapper = this.componentContext;
    // A non-null wrapper means an earlier attach, so its activity must be the new one. Example:
    // the fragment is attached to activity A and then re-attached to B; `findActivity` yields A,
    // the check fails and an exception is thrown.
    Preconditions.checkState((localContextWrapper == null) || (FragmentComponentManager.findActivity(localContextWrapper) == paramActivity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // The androidx base `onAttach(Context)` calls `onAttach(Activity)` when the host has an
    // activity, so both overloads run for one attach. This flag keeps the component lookup to the
    // first of them.
    if (!this.injected)
    {
      this.injected = true;
      GroupAnnouncementEditorFragment_GeneratedInjector localInjector = (GroupAnnouncementEditorFragment_GeneratedInjector)generatedComponent();
      GroupAnnouncementEditorFragment localFragment = (GroupAnnouncementEditorFragment)this;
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
      GroupAnnouncementEditorFragment_GeneratedInjector localInjector = (GroupAnnouncementEditorFragment_GeneratedInjector)generatedComponent();
      GroupAnnouncementEditorFragment localFragment = (GroupAnnouncementEditorFragment)this;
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
      Context localContext = super.getContext();
      this.componentContext = FragmentComponentManager.createContextWrapper(localContext, this);
      this.wrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
