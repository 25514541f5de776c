/*
 * Binds the feed-details Compose fragment to a fragment-level dependency component and fills five
 * of its fields from application-level providers. Attach builds one context wrapper and then runs
 * injectFragment once. getContext and the cloned inflater hand out the wrapper, and
 * generatedComponent creates the component manager lazily under componentLock. Injection depends
 * on the component being a FragmentComponentImpl, whose appComponent holds the providers.
 */
package com.pk.feature.feed.feed_details;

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

import unnamed.PhotoPreviewNavigator;
import unnamed.OrderNavigator;
import unnamed.FeedNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.AppComponent;
import unnamed.PlayerProfileNavigator;
import unnamed.ChargeNavigator;

public abstract class Hilt_FeedDetailsFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
  public final Object componentLock;
  public ContextWrapper viewComponentManager;
  /**
   * Once true, getContext keeps returning the wrapper after the host context is gone.
   */
  public boolean usesHiltContext;
  /**
   * Volatile so the unlocked check in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager generatedComponentManager;
  public boolean injected;

  public Hilt_FeedDetailsFragment() {
      componentLock = new Object();
      usesHiltContext = false;
      injected = false;
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        // Re-checked inside the lock so threads that raced past the first check do not create a
        // second manager.
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  public final void injectFragment() {
    if (!injected) {
      // Set before any provider is read, so a repeat call returns at once, and if a provider
      // throws, later calls do not retry.
      injected = true;
      FeedDetailsFragment fragment = (FeedDetailsFragment) this;
      FeedDetailsFragment_GeneratedInjector component = (FeedDetailsFragment_GeneratedInjector) generatedComponent();

      // A component of any other class makes this cast throw ClassCastException before any field
      // is set.
      AppComponent serviceLocator = ((FragmentComponentImpl) component).appComponent;
      // Each field takes the named provider's get result, cast to the type shown; a value of
      // another type throws here and leaves the later fields unset.
      fragment.navigator = (FeedNavigator) serviceLocator.feedNavigatorProvider.get();
      fragment.imageLoader = (PhotoPreviewNavigator) serviceLocator.photoPreviewNavigatorProvider.get();
      fragment.eventTracker = (OrderNavigator) serviceLocator.orderNavigatorProvider.get();
      fragment.commentStore = (ChargeNavigator) serviceLocator.gachaViewModelProviderProvider.get();
      fragment.feedRepository = (PlayerProfileNavigator) serviceLocator.likedUsersViewModelDependencyProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    // With no host context and the flag false there is nothing to wrap, so null is returned.
    if (super.getContext() == null && !usesHiltContext) {
      return null;
    }
    initComponentManager();
    return viewComponentManager;
  }

  public final void initComponentManager() {
    if (viewComponentManager == null) {
      viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = viewComponentManager;
    // Fails only when a wrapper from an earlier attach belongs to a different activity than this
    // one.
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
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflator = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the wrapper as their context and so reach the same component.
    return layoutInflator.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflator, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
