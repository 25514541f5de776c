/*
 * Binds the nested-comment Compose fragment to a fragment-level dependency component and fills
 * three fields: two from application-level providers and one from the fragment component itself.
 * Attach builds one context wrapper and then runs injectFragment once. getContext and the cloned
 * inflater return that wrapper, and generatedComponent builds the component manager lazily under
 * componentLock.
 */
package com.pk.feature.feed.feed_nested_comment;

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

import unnamed.FeedNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.AppComponent;
import unnamed.PlayerProfileNavigator;

public abstract class Hilt_FeedNestedCommentFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
  public final Object componentLock;
  public ContextWrapper viewComponentManager;
  public boolean usesHiltContext;
  /**
   * Volatile so the lock-free read in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager generatedComponentManager;
  /**
   * Once true it stays true, so each instance is injected at most once, even across detach and
   * reattach.
   */
  public boolean injected;

  public Hilt_FeedNestedCommentFragment() {
      componentLock = new Object();
      usesHiltContext = false;
      injected = false;
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so only one manager is ever assigned.
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  public final void injectFragment() {
    if (!injected) {
      injected = true;
      FeedNestedCommentFragment fragment = (FeedNestedCommentFragment) this;
      FeedNestedCommentFragment_GeneratedInjector component = (FeedNestedCommentFragment_GeneratedInjector) generatedComponent();

      // The cast exposes both the app-level providers and the fragment component's own
      // commentActionHandlerProvider; another component class throws ClassCastException here.
      FragmentComponentImpl componentImpl = (FragmentComponentImpl) component;
      AppComponent serviceLocator = componentImpl.appComponent;
      // Each get result is cast to the listed type before it is stored.
      fragment.playerProfileNavigator = (PlayerProfileNavigator) serviceLocator.likedUsersViewModelDependencyProvider.get();
      fragment.navigator = (FeedNavigator) serviceLocator.feedNavigatorProvider.get();
      // Taken from the fragment component rather than the app component, so this value comes from
      // the fragment-level provider.
      fragment.viewModelFactory = componentImpl.commentActionHandlerProvider.get();
    }
  }

  public final void initComponentManager() {
    if (viewComponentManager == null) {
      viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Recorded together with the wrapper, so both are fixed after the first build.
      usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = viewComponentManager;
    // Fails when an existing wrapper belongs to another activity, and passes on a first attach,
    // when the wrapper is null.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initComponentManager();
    injectFragment();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    injectFragment();
  }

  @Override
  public final Context getContext() {
    // Without a host context and with the flag false, null is returned rather than a wrapper
    // around nothing.
    if (super.getContext() == null && !usesHiltContext) {
      return null;
    }
    initComponentManager();
    return viewComponentManager;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflator = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflator.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflator, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
