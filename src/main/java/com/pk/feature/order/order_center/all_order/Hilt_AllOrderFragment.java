/*
 * Gives a ComposeFragment subclass its own injection component and routes its context, layout
 * inflater and view-model factory through it. Both onAttach overloads first build the context
 * wrapper once through ensureComponentContext and then pass the one-time injection block, which
 * here only casts. generatedComponent lazily creates the FragmentComponentManager that the rest
 * relies on.
 */
package com.pk.feature.order.order_center.all_order;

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

public abstract class Hilt_AllOrderFragment
  extends ComposeFragment
  implements GeneratedComponentManager<Object>
{
  public ContextWrapper componentContext;
  /**
   * volatile so the unlocked null test in generatedComponent never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;
  /**
   * When true, getContext keeps returning the wrapper even after the host context is gone.
   */
  public boolean componentRegistered = false;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;
  
  @Override
  public final Context getContext()
  {
    // Before attach or after detach, with componentRegistered false, callers get null just as from
    // a plain fragment.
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
    // A wrapper from an earlier attach must point at this same activity. Reattaching one instance
    // to a recreated activity makes checkState fail, while a first attach has no wrapper and
    // passes.
    if ((wrapper != null) && (FragmentComponentManager.findActivity(wrapper) != activity)) {
      sameActivity = false;
    } else {
      sameActivity = true;
    }
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    // Either overload may run first; the flag makes the later one skip this block.
    if (!injected)
    {
      injected = true;
      // Nothing to inject; the casts only check the component and fragment types.
      AllOrderFragment_GeneratedInjector component = (AllOrderFragment_GeneratedInjector)generatedComponent();
      AllOrderFragment fragment = (AllOrderFragment)this;
    }
  }
  
  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected)
    {
      injected = true;
      // Nothing to inject; the casts only check the component and fragment types.
      AllOrderFragment_GeneratedInjector component = (AllOrderFragment_GeneratedInjector)generatedComponent();
      AllOrderFragment fragment = (AllOrderFragment)this;
    }
  }
  
  @Override
  public final Object generatedComponent()
  {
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
    // Views inflated for this fragment get the component context instead of the bare host.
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
      // Built once from the host context seen at first attach; later calls keep that wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentRegistered = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
