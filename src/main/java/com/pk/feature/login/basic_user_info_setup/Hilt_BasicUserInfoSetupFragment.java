/*
 * Hooks the basic user info setup Compose fragment into Hilt and hands it three photo helpers. On
 * attach, the context wrapper is built once, then inject asks the fragment component for its
 * PhotoPickerProvider and copies the image picker, photo taker and photo clipper into the
 * subclass. getContext, the layout inflater and the ViewModel factory all route through Hilt. Both
 * onAttach overloads run the same steps, and guards keep them to one pass.
 */
package com.pk.feature.login.basic_user_info_setup;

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
import unnamed.PhotoPickerProvider;

public abstract class Hilt_BasicUserInfoSetupFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
  /**
   * This is set from Hilt's flag when the wrapper is built. It is true only when the getContext
   * fix is disabled.
   */
  public boolean wasContextWrapped;

  public ContextWrapper componentContext;

  public boolean injectionDone;

  public final Object componentManagerLock;

  public volatile FragmentComponentManager componentManager;

  public Hilt_BasicUserInfoSetupFragment() {
    wasContextWrapped = false;
    componentManagerLock = new Object();
    injectionDone = false;
  }

  @Override
  public final Context getContext() {
    // Null is returned only for a detached fragment with the fix active. Otherwise the wrapper is
    // built if missing and returned.
    if (super.getContext() == null && !wasContextWrapped) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a fragment-aware wrapper, so views inflated from it see this
    // fragment's component.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    // The base implementation only marks the callback as called.
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // An existing wrapper must resolve to this same activity. Attaching a kept instance elsewhere
    // throws IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This is only recorded together with the wrapper's creation, so it reflects the first
      // attach.
      wasContextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    // The base call may reach onAttach(Activity) first. The guards in initComponentContext and
    // inject then turn this pass into a no-op.
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  /**
   * Returns the generated injector component, creating the component manager on first use.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The double null check under the instance lock, with the volatile field, yields a single
      // shared manager across threads.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void inject() {
    if (!injectionDone) {
      injectionDone = true;
     // The flag is raised first, so a re-entrant call does nothing. If the component is not the
     // expected injector, this cast throws ClassCastException.
     BasicUserInfoSetupFragment_GeneratedInjector injector = (BasicUserInfoSetupFragment_GeneratedInjector) generatedComponent();
     // Unlike the navigators in sibling fragments, all three helpers come from one
     // PhotoPickerProvider held by the fragment component, not from the app component.
     PhotoPickerProvider provider = ((FragmentComponentImpl) injector).photoPickerProvider;
     ((BasicUserInfoSetupFragment)this).imagePicker = provider.imagePicker();
     ((BasicUserInfoSetupFragment) this).photoTaker = provider.photoTaker();
     ((BasicUserInfoSetupFragment) this).photoClipper = provider.photoClipper();
    }
  }
}
