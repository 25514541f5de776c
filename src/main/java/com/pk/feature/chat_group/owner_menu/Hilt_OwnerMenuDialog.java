package com.pk.feature.chat_group.owner_menu;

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


/**
 * Base for the owner menu bottom sheet. It builds its fragment component on the first attach.
 */
public abstract class Hilt_OwnerMenuDialog
  extends ComposeBottomSheetDialogFragment
  implements GeneratedComponentManager<Object>
{
  public ContextWrapper componentContext;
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
      this.componentContext = FragmentComponentManager.createContextWrapper(localContext, this);
      this.wrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final void onAttach(Activity paramActivity)
  {
    super.onAttach(paramActivity);
    ContextWrapper localContextWrapper = this.componentContext;
    // Fails if reattached to another activity, since the wrapper still refers to the first one.
    Preconditions.checkState((localContextWrapper == null) || (FragmentComponentManager.findActivity(localContextWrapper) == paramActivity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Injection is shared by both overloads, so the component is looked up once per instance.
    if (!this.injected)
    {
      this.injected = true;
      OwnerMenuDialog_GeneratedInjector localInjector = (OwnerMenuDialog_GeneratedInjector)generatedComponent();
      // The dialog declares no injected field its content reads (this base set a menu-actions
      // provider that no file has), so nothing is set here.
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
      OwnerMenuDialog_GeneratedInjector localInjector = (OwnerMenuDialog_GeneratedInjector)generatedComponent();
      // The dialog declares no injected field its content reads (this base set a menu-actions
      // provider that no file has), so nothing is set here.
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
    return localLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localLayoutInflater, this));
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
