/*
 * Binds a bottom-sheet dialog to a fragment-level dependency component. Both onAttach overloads
 * build one context wrapper through initComponentManager and then run a one-time injection step.
 * getContext and the cloned inflater hand out that wrapper, and the component manager is created
 * lazily under componentLock. The wrapper can only be built once the host has supplied a context.
 */
package com.pk.feature.decoration.user_profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pk.ui.interop.ComposeBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DecorationPreviewUserProfileDialog extends ComposeBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /** Lock guarding the lazy creation of the component manager. */
  public final Object componentLock;

  /** Context wrapper handed out by getContext(). */
  public ContextWrapper viewComponentManager;

  /**
   * Volatile so the unlocked read in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public Hilt_DecorationPreviewUserProfileDialog() {
      componentLock = new Object();
      usesHiltContext = false;
      injected = false;
  }

  /**
   * Set from the library flag when the wrapper is built; once true, getContext returns the wrapper
   * even after the host context is gone.
   */
  public boolean usesHiltContext;

  @Override
  public final Context getContext() {
    // With no host context and the flag false there is nothing to wrap, so null is returned as
    // from a plain fragment.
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
    ContextWrapper componentContextWrapper = viewComponentManager;
    // Passes on a first attach, when no wrapper exists yet, and fails if a kept instance is
    // attached to another activity while its wrapper still points at the old one.
    Preconditions.checkState(
        componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    // The injected flag turns a repeat call, such as one from the other overload, into a no-op.
    injectFragment();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    injectFragment();
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      // Threads racing past the first null check serialize here, and only the first one creates
      // the manager.
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone see the wrapper as their context and so reach the dialog's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Resolves the component once; it has nothing to inject into this dialog. */
  private void injectFragment() {
    if (!injected) {
      injected = true;
      DecorationPreviewUserProfileDialog_GeneratedInjector component = (DecorationPreviewUserProfileDialog_GeneratedInjector) generatedComponent();
      DecorationPreviewUserProfileDialog dialog = (DecorationPreviewUserProfileDialog) this;
      component.getClass();
    }
  }

  public boolean injected;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
