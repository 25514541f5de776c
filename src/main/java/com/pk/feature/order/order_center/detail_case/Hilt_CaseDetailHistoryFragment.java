/*
 * Attaches a ComposeFragment subclass to its injection component and fills its navigator field on
 * first attach. onAttach builds the context wrapper through ensureComponentContext, and then
 * injectFragment asks generatedComponent for the component. It casts that component to
 * FragmentComponentImpl and reads ChatRoomNavigator from the app-level provider. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory hand out the wrapped context and
 * factory instead of the bare ones.
 */
package com.pk.feature.order.order_center.detail_case;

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

import unnamed.ChatRoomNavigator;
import unnamed.FragmentComponentImpl;

public abstract class Hilt_CaseDetailHistoryFragment
  extends ComposeFragment
  implements GeneratedComponentManager<Object>
{
  public ContextWrapper componentContext;
  public volatile FragmentComponentManager componentManager;
  public boolean componentRegistered = false;
  public final Object componentManagerLock = new Object();
  /**
   * Guards injectFragment so the navigator is fetched once per instance, even though both onAttach
   * overloads call it.
   */
  public boolean injected = false;
  
  public final void injectFragment()
  {
    if (!injected)
    {
      // Raised before the lookups, so any later call returns at once even if this one threw
      // part-way.
      injected = true;
      CaseDetailHistoryFragment_GeneratedInjector caseDetailHistoryFragment_GeneratedInjector = (CaseDetailHistoryFragment_GeneratedInjector)generatedComponent();
      CaseDetailHistoryFragment fragment = (CaseDetailHistoryFragment)this;
      // Holds only when the component object is a FragmentComponentImpl; otherwise a
      // ClassCastException ends the attach.
      FragmentComponentImpl applicationComponentImpl = (FragmentComponentImpl)caseDetailHistoryFragment_GeneratedInjector;
      // The fragment's one field under its own name (it has no dialog host, a type with no file
      // whose one call shows a toast).
      fragment.navigator = ((ChatRoomNavigator)applicationComponentImpl.appComponent.chatRoomNavigatorProvider.get());
    }
  }
  
  @Override
  public final Context getContext()
  {
    // With no host context and componentRegistered false, returns null rather than building a
    // wrapper.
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
    // Compares the earlier wrapper's activity with this one; a different activity makes checkState
    // fail.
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
    if (componentManager == null) {
      synchronized (componentManagerLock)
      {
        // The locked recheck keeps two threads from each creating a manager.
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
    // The base factory is passed as the fallback for view models that the wrapping factory does
    // not supply.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  public final void ensureComponentContext()
  {
    if (componentContext == null)
    {
      // Only the first call builds the wrapper, and later attaches reuse it; the activity check in
      // onAttach(Activity) relies on this.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentRegistered = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
