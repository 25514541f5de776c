/*
 * Hooks a ComposeFragment subclass to its injection component and, on first attach, fills four
 * fields. OrderSync goes into orderRepository and OrderApi from rankApiProvider into orderApi,
 * followed by the chat and coupon navigators. Attach order is fixed: super.onAttach, then
 * ensureComponentContext for the wrapper, then injectFragment. injectFragment pulls the component
 * through the lazily built FragmentComponentManager. The same component backs the wrapped context,
 * the cloned inflater and the view-model factory.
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
import unnamed.OrderSync;
import unnamed.CouponNavigator;

public abstract class Hilt_OrderDetailOngoingFragment
  extends ComposeFragment
  implements GeneratedComponentManager<Object>
{
  /**
   * Kept for the fragment's life once created; getContext returns it instead of the host context.
   */
  public ContextWrapper componentContext;
  public volatile FragmentComponentManager componentManager;
  public boolean componentRegistered = false;
  public final Object componentManagerLock = new Object();
  /**
   * Makes the four provider lookups happen once, even when both onAttach overloads run.
   */
  public boolean injected = false;
  
  public final void injectFragment()
  {
    if (!injected)
    {
      injected = true;
      OrderDetailOngoingFragment_GeneratedInjector orderDetailOngoingFragment_GeneratedInjector = (OrderDetailOngoingFragment_GeneratedInjector)generatedComponent();
      OrderDetailOngoingFragment fragment = (OrderDetailOngoingFragment)this;
      // Reaching appComponent needs the component to be a FragmentComponentImpl; a mismatch throws
      // ClassCastException during attach.
      FragmentComponentImpl applicationComponentImpl = (FragmentComponentImpl)orderDetailOngoingFragment_GeneratedInjector;
      // The fragment's fields under its own names (it has no image loader, view-model factory, app
      // navigator or dispatcher, which it would not read): the order source and API the view
      // model is built on, the chat and coupon navigators.
      AppComponent appComponent = applicationComponentImpl.appComponent;
      // The assignments run in this order. If one provider throws, the later fields stay null, and
      // because injected is already true a later attach does not fill them.
      fragment.orderRepository = ((OrderSync)appComponent.orderSyncProvider.get());
      fragment.orderApi = ((OrderApi)appComponent.rankApiProvider.get());
      fragment.chatNavigator = ((ChatRoomNavigator)appComponent.chatRoomNavigatorProvider.get());
      fragment.couponNavigator = ((CouponNavigator)appComponent.couponNavigatorProvider.get());
    }
  }
  
  @Override
  public final Context getContext()
  {
    // Null is returned only when there is no host context and componentRegistered is false.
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
    // Fails only when an existing wrapper belongs to an activity other than the one now attaching.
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
    // Double-checked: the locked recheck prevents a second manager when two threads race past the
    // first test.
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
    // createContextWrapper ties the inflater's context to this fragment before the inflater is
    // cloned.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  public final void ensureComponentContext()
  {
    if (componentContext == null)
    {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed only together with the wrapper, so it reflects the host context at first attach.
      componentRegistered = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
