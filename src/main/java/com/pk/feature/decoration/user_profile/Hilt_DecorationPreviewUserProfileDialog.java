package com.pk.feature.decoration.user_profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeBottomSheetDialogFragment;

import unnamed.ComponentContextWrapper;
import unnamed.DialogComponent;
import unnamed.ComposeHelpers;
import unnamed.PaddingModifiers;
import unnamed.ViewModelKeyHolder;
import unnamed.FrameSource;
import unnamed.FragmentComponentManager;
import unnamed.Preconditions;

/**
 * Base for the dialog: routes its context, layout inflater and view-model factory through the
 * component wrapper and resolves the fragment component once on attach.
 */
public abstract class Hilt_DecorationPreviewUserProfileDialog extends ComposeBottomSheetDialogFragment implements FrameSource {
  /** Lock guarding the lazy creation of the component manager. */
  public final Object componentLock;

  /** Context wrapper handed out by getContext(). */
  public ComponentContextWrapper viewComponentManager;

  public volatile FragmentComponentManager generatedComponentManager;

  public Hilt_DecorationPreviewUserProfileDialog() {
      componentLock = new Object();
      usesHiltContext = false;
      injected = false;
  }

  public boolean usesHiltContext;

  @Override
  public final Context getContext() {
    // With no host context, null is returned unless the flag read at first wrapping asks to keep
    // handing out the wrapper after detach.
    if (super.getContext() == null && !usesHiltContext) {
      return null;
    }
    initComponentManager();
    return viewComponentManager;
  }

  public final void initComponentManager() {
    // The wrapper is built once from the first host context; later attaches reuse it, which is why
    // onAttach checks that the activity has not changed.
    if (viewComponentManager == null) {
      viewComponentManager = new ComponentContextWrapper(super.getContext(), this);
      usesHiltContext = ComposeHelpers.isFragmentContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    // Flag set in place of the superclass call.
    G = true;
    ComponentContextWrapper componentContextWrapper = viewComponentManager;
    // A second attach must come from the same activity the wrapper already holds; a different one
    // fails here.
    Preconditions.j(
        componentContextWrapper == null || FragmentComponentManager.b(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    // Runs after the wrapper exists, since generatedComponent may need it; the injected flag keeps
    // a second attach from repeating the work.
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
    // Double-checked creation: the volatile field lets later calls skip the lock, and the lock
    // keeps two threads from building two managers.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.c();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see the component-aware wrapper as their context.
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }

  /** Resolves the component once; it has nothing to inject into this dialog. */
  private void injectFragment() {
    if (!injected) {
      // Set before resolving, so a reentrant attach does not run this block again.
      injected = true;
      DialogComponent component = (DialogComponent) generatedComponent();
      DecorationPreviewUserProfileDialog dialog = (DecorationPreviewUserProfileDialog) this;
      component.getClass();
    }
  }

  public boolean injected;

  @Override
  public final ViewModelKeyHolder getDefaultViewModelProviderFactory() {
    return PaddingModifiers.wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
