package com.pk.feature.order.order_center.detail_case;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ChatRoomNavigator;
import unnamed.ClipboardHelper;
import unnamed.ApplicationComponentImpl;
import unnamed.CaseDetailHistoryFragment_GeneratedInjector;
import unnamed.ComponentContextWrapper;
import unnamed.ComposeHelpers;
import unnamed.FragmentComponentManager;
import unnamed.FrameSource;
import unnamed.Preconditions;
import unnamed.PaddingModifiers;
import unnamed.ViewModelKeyHolder;

/**
 * Base for the case history fragment; injects its navigator and dialog host once, on first attach.
 */
public abstract class Hilt_CaseDetailHistoryFragment
  extends ComposeFragment
  implements FrameSource
{
  public ComponentContextWrapper componentContext;
  public volatile FragmentComponentManager componentManager;
  public boolean componentRegistered = false;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;
  
  public final void injectFragment()
  {
    // The flag is set before the fields are filled, so a repeat call from either onAttach overload
    // never injects twice.
    if (!injected)
    {
      injected = true;
      CaseDetailHistoryFragment_GeneratedInjector caseDetailHistoryFragment_GeneratedInjector = (CaseDetailHistoryFragment_GeneratedInjector)generatedComponent();
      CaseDetailHistoryFragment fragment = (CaseDetailHistoryFragment)this;
      // The component is cast to the application component, whose activity and app parts hold the
      // providers read below.
      ApplicationComponentImpl applicationComponentImpl = (ApplicationComponentImpl)caseDetailHistoryFragment_GeneratedInjector;
      fragment.navigator = ((ClipboardHelper)applicationComponentImpl.activityComponent.clipboardHelper.get());
      fragment.dialogHost = ((ChatRoomNavigator)applicationComponentImpl.appComponent.chatRoomNavigatorProvider.get());
    }
  }
  
  @Override
  public final Context getContext()
  {
    // Null only while detached and the context fix is on; otherwise a wrapper is created even
    // around a null base context.
    if ((super.getContext() == null) && (!componentRegistered)) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    mCalled = true;
    ComponentContextWrapper wrapper = componentContext;
    boolean sameActivity;
    // Fails when an existing wrapper points at a different activity, which happens only if the
    // fragment instance was retained across activities.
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
    // Volatile double-checked lock: at most one manager is created per fragment.
    if (componentManager == null) {
      synchronized (componentManagerLock)
      {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.createComponent();
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }
  
  @Override
  public final ViewModelKeyHolder getViewModelKey()
  {
    return PaddingModifiers.withViewModelKey(this, super.getViewModelKey());
  }
  
  public final void ensureComponentContext()
  {
    if (componentContext == null)
    {
      // Built once and kept; later attaches reuse it, which is why onAttach checks it matches the
      // new activity.
      componentContext = new ComponentContextWrapper(super.getContext(), this);
      componentRegistered = ComposeHelpers.isFragmentContextFixDisabled(super.getContext());
    }
  }
}
