/*
 * Hooks the web dialog into Hilt and sets its jsInterface field on first attach. onAttach attaches
 * the superclass, builds the context wrapper once, then injects; injection takes the fragment
 * component, built lazily under componentLock, and calls its web module. getContext, the inflater
 * clone and the ViewModel factory pass that wiring on to code running inside the dialog.
 */
package com.pk.feature.web;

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

import unnamed.FragmentComponentImpl;

public abstract class Hilt_WebDialog extends ComposeDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContext = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Lazily created once, guarded by double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach this gives null; after detach likewise, unless the fix was reported
        // disabled, when the old wrapper comes back.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            WebDialog_GeneratedInjector generated = (WebDialog_GeneratedInjector) generatedComponent();
            WebDialog dialog = (WebDialog) this;
            // The cast assumes a FragmentComponentImpl, which exposes webModule directly.
            FragmentComponentImpl impl = (FragmentComponentImpl) generated;
            // Called on the module itself, once per dialog instance because of the injected flag;
            // the field keeps whatever provideJsInterface returns at that moment.
            dialog.jsInterface = impl.webModule.provideJsInterface();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds on the first attach or on a re-attach to the wrapper's activity; a different
        // activity fails the check.
        boolean result = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(result, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // androidx may call onAttach(Activity) from onAttach(Context), so both can run; the null
        // check and injected flag stop repeats.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this dialog and can reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
