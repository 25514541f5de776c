package com.pk.feature.chat_group.member_manage.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ComponentHolder;
import unnamed.DefaultViewModelFactories;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GroupMemberManageFragmentInjector;
import unnamed.Preconditions;
import unnamed.ViewModelProviderFactory;

/**
 * Base for the member management fragment. The component is built on attach, and the fragment's
 * inflater is given a wrapped context.
 */
public abstract class Hilt_GroupMemberManageFragment
  extends ComposeFragment
  implements ComponentHolder
{
  public FragmentContextWrapper componentContext;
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
    // Null before attach unless the context fix is disabled, in which case the cached wrapper is
    // returned.
    if ((super.getContext() == null) && (!this.wrapperInjected)) {
      return null;
    }
    initContextWrapper();
    return this.componentContext;
  }
  
  @Override
  public final void onAttach(Activity paramActivity)
  {
    // Records that the lifecycle call happened without delegating to super.
    this.mCalled = true;
    FragmentContextWrapper localContextWrapper = this.componentContext;
    // Any later attach must resolve to the same activity the cached wrapper was built on.
    Preconditions.checkState((localContextWrapper == null) || (FragmentComponentManager.findActivity(localContextWrapper) == paramActivity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Shared flag with the other overload, so the component lookup happens only once.
    if (!this.injected)
    {
      this.injected = true;
      GroupMemberManageFragmentInjector localInjector = (GroupMemberManageFragmentInjector)generatedComponent();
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
      GroupMemberManageFragmentInjector localInjector = (GroupMemberManageFragmentInjector)generatedComponent();
      GroupMemberManageFragment localFragment = (GroupMemberManageFragment)this;
    }
  }
  
  @Override
  public final Object generatedComponent()
  {
    // Double-checked creation under a dedicated lock, with the volatile field for safe
    // publication.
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
    // Inflated views receive this fragment's wrapper as their context.
    return localLayoutInflater.cloneInContext(new FragmentContextWrapper(localLayoutInflater, this));
  }
  
  @Override
  public final ViewModelProviderFactory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  public final void initContextWrapper()
  {
    if (this.componentContext == null)
    {
      Context localContext = super.getContext();
      this.componentContext = new FragmentContextWrapper(localContext, this);
      // Captured once, with the wrapper; it controls getContext after the base context becomes
      // null.
      this.wrapperInjected = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
    }
  }
}
