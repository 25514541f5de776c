package com.pk.feature.my_profile.promote.greetings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ApplicationComponentImpl;
import unnamed.ComponentContextWrapper;
import unnamed.ComposeHelpers;
import unnamed.FragmentComponentManager;
import unnamed.FrameSource;
import unnamed.GreetingsSettingsFragmentComponent;
import unnamed.LikedUsersViewModelDependency;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.ViewModelKeyHolder;

/**
 * Base for the greetings settings fragment; it injects the liked-users view model dependency when
 * first attached.
 */
public abstract class Hilt_GreetingsSettingsFragment extends ComposeFragment implements FrameSource {
  public ComponentContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // When the fix is active, a missing host context yields null and no wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must come from the same activity, otherwise the check throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    // Volatile double check so concurrent callers share one manager.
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
    // Inflated views get the wrapped context tied to this fragment.
    return baseLayoutInflater.cloneInContext(new ComponentContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final ViewModelKeyHolder getDefaultViewModelProviderFactory() {
    return PaddingModifiers.withViewModelKeys(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ComponentContextWrapper(super.getContext(), this);
      // Captured once, at first wrapper creation.
      disableGetContextFix = ComposeHelpers.isFragmentContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      // Marked first, so the dependency is assigned only once per instance.
      injected = true;
      GreetingsSettingsFragmentComponent component = (GreetingsSettingsFragmentComponent) generatedComponent();
      ((GreetingsSettingsFragment) this).likedUsersViewModelDependency =
          (LikedUsersViewModelDependency) ((ApplicationComponentImpl) component).appComponent.likedUsersViewModelDependencyProvider.get();
    }
  }
}
