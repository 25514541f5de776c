package com.pk.feature.my_profile.promote;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ComponentContextWrapper;
import unnamed.ComposeHelpers;
import unnamed.FragmentComponentManager;
import unnamed.FrameSource;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.PromoteFragmentComponent;
import unnamed.ViewModelKeyHolder;

/**
 * Base for the fragment; subclasses get the wrapped context, a lazily built component and the view
 * model factory from here, and every lifecycle hook is final.
 */
public abstract class Hilt_PromoteFragment extends ComposeFragment implements FrameSource {
  public ComponentContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // With the fix enabled, a detached fragment returns null instead of building a wrapper around
    // a missing context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach is only allowed for the same activity; a different one means the fragment
    // was retained across activities.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // The flag makes a repeated attach skip component creation.
    if (!injected) {
      injected = true;
      // The component has no members to inject into this fragment.
      PromoteFragmentComponent component = (PromoteFragmentComponent) generatedComponent();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The component has no members to inject into this fragment.
      PromoteFragmentComponent component = (PromoteFragmentComponent) generatedComponent();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the field is volatile, so a thread that sees it non-null also sees
    // a fully built manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.createComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see the component-aware context, not the bare one.
    return baseLayoutInflater.cloneInContext(new ComponentContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final ViewModelKeyHolder getDefaultViewModelProviderFactory() {
    return PaddingModifiers.withViewModelKeys(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ComponentContextWrapper(super.getContext(), this);
      // Read once, when the wrapper is first built; later calls leave it as it was.
      disableGetContextFix = ComposeHelpers.isFragmentContextFixDisabled(super.getContext());
    }
  }
}
