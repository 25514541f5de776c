/*
 * Links a ComposeFragment subclass to its injection component and, on first attach, sets
 * chatRoomNavigator from chatRoomNavigatorProvider and orderApi from rankApiProvider. Both
 * onAttach overloads build the context wrapper and then call injectFragment. That method gets the
 * component through generatedComponent and reads the providers off its appComponent. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory return wrapped forms of the base
 * results.
 */
package com.pk.feature.order.order_center.detail_order;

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

import unnamed.FragmentComponentImpl;
import unnamed.AppComponent;
import unnamed.ChatRoomNavigator;
import unnamed.OrderApi;

public abstract class Hilt_OrderDetailHistoryFragment
  extends ComposeFragment
  implements GeneratedComponentManager<Object>
{
  public ContextWrapper componentContext;
  public volatile FragmentComponentManager componentManager;
  public boolean componentRegistered = false;
  public final Object componentManagerLock = new Object();
  /**
   * Marks that injectFragment has run. Both onAttach overloads call it, and only the first call
   * fetches.
   */
  public boolean injected = false;
  
  public final void injectFragment()
  {
    if (!injected)
    {
      injected = true;
      OrderDetailHistoryFragment_GeneratedInjector orderDetailHistoryFragment_GeneratedInjector = (OrderDetailHistoryFragment_GeneratedInjector)generatedComponent();
      OrderDetailHistoryFragment fragment = (OrderDetailHistoryFragment)this;
      // The component must be a FragmentComponentImpl; its appComponent holds the providers read
      // below.
      FragmentComponentImpl applicationComponentImpl = (FragmentComponentImpl)orderDetailHistoryFragment_GeneratedInjector;
      // The fragment's fields under its own names: the chat navigator and the label source (it has
      // no factory, image loader, recommendation provider or dispatcher, which it would not read).
      AppComponent appComponent = applicationComponentImpl.appComponent;
      fragment.chatRoomNavigator = ((ChatRoomNavigator)appComponent.chatRoomNavigatorProvider.get());
      // The OrderApi value comes from rankApiProvider, and the cast fails during attach if that
      // provider yields another type.
      fragment.orderApi = ((OrderApi)appComponent.rankApiProvider.get());
    }
  }
  
  @Override
  public final Context getContext()
  {
    // No host context together with a false componentRegistered gives null. In any other case the
    // wrapper is built if needed and returned.
    if ((super.getContext() == null) && (!componentRegistered)) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    boolean sameActivity;
    // Only a reattach to an activity different from the stored wrapper's fails the check below.
    if ((wrapper != null) && (FragmentComponentManager.findActivity(wrapper) != activity)) {
      sameActivity = false;
    } else {
      sameActivity = true;
    }
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }
  
  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }
  
  @Override
  public final Object generatedComponent()
  {
    // The unlocked first test lets every call after the first one avoid the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock)
      {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // The wrapping factory falls back to the base factory for view models it does not create
    // itself.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  public final void ensureComponentContext()
  {
    if (componentContext == null)
    {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set once alongside the wrapper, from the same host context.
      componentRegistered = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
