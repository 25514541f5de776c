/*
 * Base for the global chat group list fragment that links it to a Hilt fragment component and
 * injects the fragment's navigator on the first attach. Each `onAttach` overload wraps the host
 * context, then `injectMembers` casts the injector to `FragmentComponentImpl` and reads the
 * navigator from the app component's providers. `getContext`, the layout inflater and the default
 * view-model factory all build on the same wrapper or component.
 */
package com.pk.feature.chat_group.global_chat_group;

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

import unnamed.AppComponent;
import unnamed.AppNavigator;
import unnamed.FragmentComponentImpl;

public abstract class Hilt_GlobalChatGroupListFragment
  extends ComposeFragment
  implements GeneratedComponentManager<Object>
{
  public ContextWrapper componentContext;
  public volatile FragmentComponentManager componentManager;
  public boolean wrapperInjected;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;
  
  public Hilt_GlobalChatGroupListFragment()
  {
    this.wrapperInjected = false;
  }
  
  /**
   * Called from both `onAttach` overloads. The `injected` flag, set first, keeps the provider
   * lookup to one per fragment instance.
   */
  public final void injectMembers()
  {
    if (!this.injected)
    {
      this.injected = true;
      GlobalChatGroupListFragment_GeneratedInjector localInjector = (GlobalChatGroupListFragment_GeneratedInjector)generatedComponent();
      GlobalChatGroupListFragment localFragment = (GlobalChatGroupListFragment)this;
      // The navigator comes from the app-level component, reached through the fragment component.
      AppComponent localAppComponent = ((FragmentComponentImpl)localInjector).appComponent;
      // Set only here, so the subclass must not read it before onAttach: the navigator is the
      // AppNavigator binding (the fragment's other two fields, a view-model factory and list
      // actions, have no class and nothing reads them).
      localFragment.chatGroupNavigator = ((AppNavigator)localAppComponent.gachaPrizeDependencyProvider.get());
    }
  }
  
  @Override
  public final Context getContext()
  {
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
    Preconditions.checkState((localContextWrapper == null) || (FragmentComponentManager.findActivity(localContextWrapper) == paramActivity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectMembers();
  }
  
  @Override
  public final void onAttach(Context paramContext)
  {
    super.onAttach(paramContext);
    initContextWrapper();
    injectMembers();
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
    // The clone carries a context wrapper, so views inflated for this fragment resolve the
    // fragment's component rather than only the activity's.
    return localLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localLayoutInflater, this));
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // Wraps the default factory so Hilt-injected view models can be created here, while other view
    // models still go to the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  public final void initContextWrapper()
  {
    if (this.componentContext == null)
    {
      Context localContext = super.getContext();
      this.componentContext = FragmentComponentManager.createContextWrapper(localContext, this);
      // The flag is read in the same step as the wrapper is built, so `getContext`'s null check
      // after detach follows that setting from the start.
      this.wrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
