/*
 * Connects a ComposeFragment subclass to its injection component and, on first attach, fills three
 * fields from app-level providers. OrderSync goes into caseRepository, ChatRoomNavigator into
 * navigator and SharedPreferences into preferences. Attach builds the context wrapper first; then
 * injectFragment pulls the component from the lazily created FragmentComponentManager. The
 * context, inflater and view-model factory are all served through that component.
 */
package com.pk.feature.order.order_center.detail_case;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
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
import unnamed.OrderSync;

public abstract class Hilt_CaseDetailOngoingFragment
  extends ComposeFragment
  implements GeneratedComponentManager<Object>
{
  public ContextWrapper componentContext;
  public volatile FragmentComponentManager componentManager;
  public boolean componentRegistered = false;
  public final Object componentManagerLock = new Object();
  /**
   * Once true, injectFragment returns at once, so the providers are read a single time per
   * fragment instance.
   */
  public boolean injected = false;
  
  public final void injectFragment()
  {
    if (!injected)
    {
      injected = true;
      CaseDetailOngoingFragment_GeneratedInjector caseDetailOngoingFragment_GeneratedInjector = (CaseDetailOngoingFragment_GeneratedInjector)generatedComponent();
      CaseDetailOngoingFragment fragment = (CaseDetailOngoingFragment)this;
      // Casting to FragmentComponentImpl reaches the appComponent providers; a component of
      // another type throws ClassCastException here.
      FragmentComponentImpl applicationComponentImpl = (FragmentComponentImpl)caseDetailOngoingFragment_GeneratedInjector;
      // The fragment's fields under its own names: the case repository is the order source, the
      // navigator the chat navigator; it has no dialog host (no file).
      AppComponent appComponent = applicationComponentImpl.appComponent;
      // Each get() result is stored straight into a field. The three lookups run in this order, on
      // the first attach only.
      fragment.caseRepository = ((OrderSync)appComponent.orderSyncProvider.get());
      fragment.navigator = ((ChatRoomNavigator)appComponent.chatRoomNavigatorProvider.get());
      fragment.preferences = ((SharedPreferences)appComponent.sharedPreferencesProvider.get());
    }
  }
  
  @Override
  public final Context getContext()
  {
    // Returns null only when there is no host context and componentRegistered is false. Otherwise
    // it returns the wrapper, even after detach if componentRegistered is true.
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
    // Passes on a first attach, which has no wrapper, or on a reattach to the same activity; a
    // different activity fails checkState.
    if ((wrapper != null) && (FragmentComponentManager.findActivity(wrapper) != activity)) {
      sameActivity = false;
    } else {
      sameActivity = true;
    }
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    // Injection follows the wrapper inside onAttach, so the fields are set before onCreate runs.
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
    // The fast path skips the lock once the manager has been published through the volatile field.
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
    // The clone uses a wrapper tied to this fragment around the inflater's context, so inflated
    // views see that wrapper rather than the host.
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
      componentRegistered = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
