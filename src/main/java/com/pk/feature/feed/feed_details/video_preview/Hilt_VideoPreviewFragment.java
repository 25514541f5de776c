/*
 * Binds the video-preview Compose fragment to a fragment-level dependency component without
 * injecting any fields. Attach builds one context wrapper and then resolves the component once.
 * getContext and the cloned inflater return that wrapper. The component manager is built lazily
 * under componentLock, and because the wrapper needs the host context, it is first built after
 * super.onAttach.
 */
package com.pk.feature.feed.feed_details.video_preview;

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

public abstract class Hilt_VideoPreviewFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
  public final Object componentLock;
  public ContextWrapper viewComponentManager;
  /**
   * Fixed when the wrapper is first built; if true, getContext returns the wrapper even with no
   * host context.
   */
  public boolean usesHiltContext;
  /**
   * Volatile so a manager published by one thread is seen fully built by the others.
   */
  public volatile FragmentComponentManager generatedComponentManager;
  public boolean injected;

  public Hilt_VideoPreviewFragment() {
      componentLock = new Object();
      usesHiltContext = false;
      injected = false;
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        // The second null test inside the lock stops two racing threads from each creating a
        // manager.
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
  public final Context getContext() {
    if (super.getContext() == null && !usesHiltContext) {
      // With no host context and the flag false there is nothing to wrap, so null is returned.
      return null;
    }
    initComponentManager();
    return viewComponentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContextWrapper = viewComponentManager;
      // A first attach passes because no wrapper exists yet; a later attach to a different
      // activity fails.
      Preconditions.checkState(
              componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initComponentManager();
      // Injection runs after the wrapper is built, and the injected flag keeps it to one run per
      // instance.
      injectFragment();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    injectFragment();
  }

  /** Resolves the component once; it has nothing to inject into this fragment. */
  private void injectFragment() {
    if (!injected) {
      injected = true;
      VideoPreviewFragment_GeneratedInjector component = (VideoPreviewFragment_GeneratedInjector) generatedComponent();
      VideoPreviewFragment fragment = (VideoPreviewFragment) this;
      // Only dereferences the cast component, so a null one throws here.
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
