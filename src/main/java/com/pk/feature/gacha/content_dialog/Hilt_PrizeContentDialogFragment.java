package com.pk.feature.gacha.content_dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeDialogFragment;

import unnamed.ComponentContextWrapper;
import unnamed.ComposeHelpers;
import unnamed.FragmentComponentManager;
import unnamed.FrameSource;
import unnamed.PaddingModifiers;
import unnamed.PrizeContentDialogComponentEntry;
import unnamed.Preconditions;
import unnamed.ViewModelKeyHolder;

/**
 * Base for PrizeContentDialogFragment; it only sets up the component, as no fields are injected.
 */
public abstract class Hilt_PrizeContentDialogFragment extends ComposeDialogFragment implements FrameSource {
  public ComponentContextWrapper componentContext;

  public boolean disableGetContextFallback = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Without a host context this is null unless the fallback flag kept from wrapping allows the
    // wrapper.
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
    // A dialog already wrapped must reattach to the same activity, or this check fails.
    Preconditions.j(componentContext == null || FragmentComponentManager.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    // Resolving the component here builds the manager on first attach even though nothing is
    // stored.
    if (!injected) {
      injected = true;
      PrizeContentDialogComponentEntry entry = (PrizeContentDialogComponentEntry) generatedComponent();
      PrizeContentDialogFragment fragment = (PrizeContentDialogFragment) this;
      entry.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      PrizeContentDialogComponentEntry entry = (PrizeContentDialogComponentEntry) generatedComponent();
      PrizeContentDialogFragment fragment = (PrizeContentDialogFragment) this;
      entry.getClass();
    }
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Created once; later attaches keep this wrapper and flag.
      componentContext = new ComponentContextWrapper(super.getContext(), this);
      disableGetContextFallback = ComposeHelpers.H(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking with the volatile field yields a single manager across threads.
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
    // Inflated views get a context wrapped around this dialog's component.
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelKeyHolder getDefaultViewModelProviderFactory() {
    return PaddingModifiers.q(this, super.getDefaultViewModelProviderFactory());
  }
}
