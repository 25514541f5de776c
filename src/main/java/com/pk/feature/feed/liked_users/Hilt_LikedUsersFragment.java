package com.pk.feature.feed.liked_users;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ApplicationComponentImpl;
import unnamed.ComponentContextWrapper;
import unnamed.ComposeHelpers;
import unnamed.FragmentComponentBuilderEntryPoint;
import unnamed.FragmentComponentManager;
import unnamed.FrameSource;
import unnamed.LikedUsersViewModelDependency;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.ViewModelKeyHolder;

/**
 * Base for LikedUsersFragment that attaches it to a fragment-scoped component and fills its fields
 * from the application component on first attach.
 */
public abstract class Hilt_LikedUsersFragment extends ComposeFragment implements FrameSource {
  public ComponentContextWrapper componentContext;

  public boolean disableGetContextFallback = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // With no host context this returns null unless the flag set at wrapping time says to keep
    // serving the wrapper.
    if (super.getContext() == null && !disableGetContextFallback) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper componentContext = this.componentContext;
    // A fragment already wrapped must come back to the same activity; reattaching it to another
    // one fails here.
    Preconditions.j(componentContext == null || FragmentComponentManager.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Wrapped only once, so later calls keep the first host context even if the fragment is
      // attached again.
      componentContext = new ComponentContextWrapper(super.getContext(), this);
      disableGetContextFallback = ComposeHelpers.H(super.getContext());
    }
  }

  public final void inject() {
    // The flag is set before the lookup, so a second attach never injects again.
    if (!injected) {
      injected = true;
      FragmentComponentBuilderEntryPoint entryPoint = (FragmentComponentBuilderEntryPoint) generatedComponent();
      ((LikedUsersFragment) this).likedUsersViewModelDependency = (LikedUsersViewModelDependency) ((ApplicationComponentImpl) entryPoint).appComponent.likedUsersViewModelDependencyProvider.get();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the volatile field and the lock give one manager even if two
    // threads ask at once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.c();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper so that views it inflates see this fragment's
    // component.
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelKeyHolder getDefaultViewModelProviderFactory() {
    return PaddingModifiers.q(this, super.getDefaultViewModelProviderFactory());
  }
}
