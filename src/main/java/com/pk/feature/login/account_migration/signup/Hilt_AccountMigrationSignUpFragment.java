package com.pk.feature.login.account_migration.signup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.AccountMigrationSignUpInjector;
import unnamed.ComponentContextWrapper;
import unnamed.FragmentComponentManager;
import unnamed.FrameSource;
import unnamed.ComposeHelpers;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.ViewModelKeyHolder;

/**
 * Base for the sign-up fragment: wraps its context in a component context and runs one-time
 * injection on attach.
 */
public abstract class Hilt_AccountMigrationSignUpFragment extends ComposeFragment implements FrameSource {
  public volatile FragmentComponentManager componentManager;

  public ComponentContextWrapper componentContext;

  public boolean wasContextWrapped;

  public final Object componentManagerLock;

  public boolean injectionDone;

  public Hilt_AccountMigrationSignUpFragment() {
    wasContextWrapped = false;
    componentManagerLock = new Object();
    injectionDone = false;
  }

  @Override
  public final Context getContext() {
    // With no host context and no wrapped context, null is returned rather than building a wrapper
    // around null.
    if (super.getContext() == null && !wasContextWrapped) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    // The base implementation only marks the callback as called.
    mCalled = true;
    ComponentContextWrapper componentContext = this.componentContext;
    // A second attach must come from the same activity as the first; a different one fails this
    // check.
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

  /**
   * Returns the generated injector component, creating the component manager on first use.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field makes the unlocked first read see a fully built
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a component context so they can reach this fragment's component.
    return cloneInContext.cloneInContext(new ComponentContextWrapper(cloneInContext, this));
  }

  @Override
  public final ViewModelKeyHolder getDefaultViewModelProviderFactory() {
    return PaddingModifiers.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = new ComponentContextWrapper(super.getContext(), this);
      // The flag keeps getContext returning the wrapper after detach when the helper reports the
      // fix disabled.
      wasContextWrapped = ComposeHelpers.isFragmentContextFixDisabled(super.getContext());
    }
  }

  private void inject() {
    // Both attach overloads call this; the flag keeps injection to a single run.
    if (!injectionDone) {
      injectionDone = true;
      // Nothing to inject; only the component type is checked.
      AccountMigrationSignUpInjector injector = (AccountMigrationSignUpInjector) generatedComponent();
    }
  }
}
