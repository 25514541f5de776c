package com.pk.feature.chat_group.owner_menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeBottomSheetDialogFragment;

import unnamed.ComponentHolder;
import unnamed.DefaultViewModelFactories;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.OwnerMenuActions;
import unnamed.OwnerMenuDialogInjector;
import unnamed.Preconditions;
import unnamed.ViewModelProviderFactory;

/**
 * Base for the owner menu bottom sheet. It takes its menu actions from the fragment component
 * rather than the app component.
 */
public abstract class Hilt_OwnerMenuDialog
  extends ComposeBottomSheetDialogFragment
  implements ComponentHolder
{
  public FragmentContextWrapper componentContext;
  public volatile FragmentComponentManager componentManager;
  public boolean wrapperInjected;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;
  
  public Hilt_OwnerMenuDialog()
  {
    this.wrapperInjected = false;
  }
  
  @Override
  public final Context getContext()
  {
    // Returns null while detached, unless the context fix is disabled, in which case the wrapper
    // is kept available.
    if ((super.getContext() == null) && (!this.wrapperInjected)) {
      return null;
    }
    initContextWrapper();
    return this.componentContext;
  }
  
  public final void initContextWrapper()
  {
    // The wrapper is created once and reused across attaches.
    if (this.componentContext == null)
    {
      Context localContext = super.getContext();
      this.componentContext = new FragmentContextWrapper(localContext, this);
      this.wrapperInjected = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final void onAttach(Activity paramActivity)
  {
    // Meets the framework's super-call check without calling the deprecated super overload.
    this.mCalled = true;
    FragmentContextWrapper localContextWrapper = this.componentContext;
    // Fails if reattached to another activity, since the wrapper still refers to the first one.
    Preconditions.checkState((localContextWrapper == null) || (FragmentComponentManager.findActivity(localContextWrapper) == paramActivity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Injection is shared by both overloads, so menuActions is fetched from its provider once per
    // instance.
    if (!this.injected)
    {
      this.injected = true;
      OwnerMenuDialogInjector localInjector = (OwnerMenuDialogInjector)generatedComponent();
      ((OwnerMenuDialog)this).menuActions = ((OwnerMenuActions)((FragmentComponentImpl)localInjector).menuActionsProvider.get());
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
      OwnerMenuDialogInjector localInjector = (OwnerMenuDialogInjector)generatedComponent();
      ((OwnerMenuDialog)this).menuActions = ((OwnerMenuActions)((FragmentComponentImpl)localInjector).menuActionsProvider.get());
    }
  }
  
  @Override
  public final Object generatedComponent()
  {
    // A volatile read first, then a recheck under the lock, so exactly one manager is ever
    // created.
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
    // Views inflated here resolve their context to this fragment's wrapper.
    return localLayoutInflater.cloneInContext(new FragmentContextWrapper(localLayoutInflater, this));
  }
  
  @Override
  public final ViewModelProviderFactory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
