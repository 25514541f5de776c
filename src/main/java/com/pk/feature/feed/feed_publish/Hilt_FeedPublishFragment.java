/*
 * Binds the feed-publish Compose fragment to a fragment-level dependency component and fills three
 * of its fields from application-level providers. Attach builds one context wrapper and then
 * injects once. getContext and the cloned inflater return the wrapper, and generatedComponent
 * builds the component manager lazily under componentLock. The wrapper needs the host context, so
 * it is first built after super.onAttach.
 */
package com.pk.feature.feed.feed_publish;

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

import unnamed.WebNavigator;
import unnamed.PhotoPreviewNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.AppCoroutineDispatchers;
import unnamed.AppComponent;

public abstract class Hilt_FeedPublishFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
  /**
   * When set, getContext keeps returning the wrapper after the host context has gone.
   */
  public boolean usesHiltContext;
  public ContextWrapper viewComponentManager;
  public final Object componentLock;
  /**
   * Volatile for the unlocked first read in generatedComponent.
   */
  public volatile FragmentComponentManager generatedComponentManager;
  public boolean injected;

  public Hilt_FeedPublishFragment() {
      componentLock = new Object();
      usesHiltContext = false;
      injected = false;
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        // The second null test under the lock keeps threads that raced past the first one from
        // building another manager.
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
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
    // Reads the field directly: it is null on a first attach, so the check passes, while a wrapper
    // tied to another activity makes it fail.
    Preconditions.checkState(
        viewComponentManager == null
            || FragmentComponentManager.findActivity(viewComponentManager) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initComponentManager();
    injectFragment();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    // The injected flag makes this a no-op if the other overload already injected.
    injectFragment();
  }

  public final void injectFragment() {
    if (!injected) {
      injected = true;
      FeedPublishFragment fragment = (FeedPublishFragment) this;
      FeedPublishFragment_GeneratedInjector component = (FeedPublishFragment_GeneratedInjector) generatedComponent();

      // The FragmentComponentImpl cast gives access to appComponent; any other component class
      // throws ClassCastException.
      AppComponent serviceLocator = ((FragmentComponentImpl) component).appComponent;
      // Each field receives the named provider's get result cast to the type shown; a mismatch
      // throws and leaves the later fields unset.
      fragment.viewModelFactory = ((WebNavigator) serviceLocator.webNavigatorProvider.get());
      fragment.navigator = (PhotoPreviewNavigator) serviceLocator.photoPreviewNavigatorProvider.get();
      fragment.analytics = (AppCoroutineDispatchers) serviceLocator.dispatchersProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !usesHiltContext) {
      // With no host context and the flag false there is nothing to wrap, so null is returned.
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
    // The base factory becomes the delegate of the returned factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
