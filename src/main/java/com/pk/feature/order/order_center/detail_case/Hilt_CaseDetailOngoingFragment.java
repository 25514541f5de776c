package com.pk.feature.order.order_center.detail_case;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ApplicationComponentImpl;
import unnamed.AppComponent;
import unnamed.CaseDetailOngoingFragment_GeneratedInjector;
import unnamed.CaseRepository;
import unnamed.ChatRoomNavigator;
import unnamed.ClipboardHelper;
import unnamed.ComponentContextWrapper;
import unnamed.ComposeHelpers;
import unnamed.FragmentComponentManager;
import unnamed.FrameSource;
import unnamed.Preconditions;
import unnamed.PaddingModifiers;
import unnamed.ViewModelKeyHolder;

/**
 * Base for the ongoing case fragment; fills the repository, navigator, preferences and dialog host
 * once per instance.
 */
public abstract class Hilt_CaseDetailOngoingFragment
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
    if (!injected)
    {
      // Marked before injecting so both onAttach overloads may call this; only the first does any
      // work.
      injected = true;
      CaseDetailOngoingFragment_GeneratedInjector caseDetailOngoingFragment_GeneratedInjector = (CaseDetailOngoingFragment_GeneratedInjector)generatedComponent();
      CaseDetailOngoingFragment fragment = (CaseDetailOngoingFragment)this;
      ApplicationComponentImpl applicationComponentImpl = (ApplicationComponentImpl)caseDetailOngoingFragment_GeneratedInjector;
      fragment.caseRepository = ((CaseRepository)applicationComponentImpl.caseRepositoryProvider.get());
      fragment.navigator = ((ClipboardHelper)applicationComponentImpl.activityComponent.clipboardHelper.get());
      // Preferences and the dialog host both come from the app-level part of the application
      // component.
      AppComponent appComponent = applicationComponentImpl.appComponent;
      fragment.preferences = ((SharedPreferences)appComponent.preferencesProvider.get());
      fragment.dialogHost = ((ChatRoomNavigator)appComponent.chatRoomNavigatorProvider.get());
    }
  }
  
  @Override
  public final Context getContext()
  {
    // While detached, null is returned only when the context fix is enabled; otherwise a wrapper
    // is still created.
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
    // A wrapper left from an earlier attach must share this activity; a retained fragment moved to
    // a new activity trips the check.
    if ((wrapper != null) && (FragmentComponentManager.findActivity(wrapper) != activity)) {
      sameActivity = false;
    } else {
      sameActivity = true;
    }
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper must exist before injection so component lookups made while injecting see it.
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
    // Double-checked locking; the volatile field makes the single manager visible to all threads.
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
    // Views inflated here receive the component-aware context instead of the plain one.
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
      componentContext = new ComponentContextWrapper(super.getContext(), this);
      // Cached with the wrapper, so getContext's null rule stays fixed after the first call.
      componentRegistered = ComposeHelpers.isFragmentContextFixDisabled(super.getContext());
    }
  }
}
