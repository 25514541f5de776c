/*
 * Gives a Compose fragment Hilt field injection. On attach it wraps the host context in a
 * ContextWrapper tied to this fragment and injects once from the application component. A lazily
 * built FragmentComponentManager supplies that component. getContext, the layout inflater and the
 * default view model factory all hand out the same wrapper, so lookups made through them reach
 * this fragment's graph. The wrapper has to exist before injection, which is why each attach path
 * calls initComponentContext before inject.
 */
package com.pk.feature.feed.liked_users;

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
import unnamed.PlayerProfileNavigator;

public abstract class Hilt_LikedUsersFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach. After that it is never replaced, so a later attach keeps the
   * first wrapper.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the platform flag when the wrapper is created. When true, getContext keeps returning
   * the wrapper even after the fragment detaches.
   */
  public boolean disableGetContextFallback = false;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager that is fully
   * constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so fields are set only once, even though both onAttach overloads call it.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // While detached this returns null, matching a plain fragment, unless the fallback flag was
    // turned off at creation.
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
    ContextWrapper componentContext = this.componentContext;
    // Rejects a second attach to a different activity, because the cached wrapper would still
    // point at the first one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      // The flag is set before the component lookup, so a re-entrant call cannot inject twice.
      injected = true;
      LikedUsersFragment_GeneratedInjector entryPoint = (LikedUsersFragment_GeneratedInjector) generatedComponent();
      ((LikedUsersFragment) this).likedUsersViewModelDependency = (PlayerProfileNavigator) ((FragmentComponentImpl) entryPoint).appComponent.likedUsersViewModelDependencyProvider.get();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Double-checked locking: only the first caller builds the manager, and later callers
          // skip the lock.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater gives views inflated by this fragment a context that can reach the
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models declared for Hilt receive their dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
