/*
 * Hilt base for the prize-content Compose dialog fragment. Both onAttach overloads build a
 * component-aware ContextWrapper from the host context and then look up the fragment's entry point
 * once. That lookup assigns no fields: it only builds the component and null-checks the entry
 * point. A FragmentComponentManager created lazily under a lock supplies the component, and the
 * wrapper also backs getContext, the layout inflater and the view model factory.
 */
package com.pk.feature.gacha.content_dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pk.ui.interop.ComposeDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PrizeContentDialogFragment extends ComposeDialogFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public boolean disableGetContextFallback = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // While detached this returns null, unless the flag captured at wrapper creation disables that
    // fallback.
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
    // Fails if a wrapper from an earlier attach belongs to a different activity, which a retained
    // dialog would cause.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    // The injection step is written out inline in each overload rather than in a shared method.
    // The flag keeps it to one run per instance.
    if (!injected) {
      injected = true;
      PrizeContentDialogFragment_GeneratedInjector entry = (PrizeContentDialogFragment_GeneratedInjector) generatedComponent();
      PrizeContentDialogFragment fragment = (PrizeContentDialogFragment) this;
      // Only a null check: it forces the component to be built but assigns nothing to the
      // fragment.
      entry.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      PrizeContentDialogFragment_GeneratedInjector entry = (PrizeContentDialogFragment_GeneratedInjector) generatedComponent();
      PrizeContentDialogFragment fragment = (PrizeContentDialogFragment) this;
      entry.getClass();
    }
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Runs on the first attach only. The wrapper and the fallback flag are then fixed for the
      // instance.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Double-checked creation: the volatile field together with the lock means the manager
          // is built only once.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by the dialog get a context that resolves through this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wrapping the default factory lets Hilt view models be created with their dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
