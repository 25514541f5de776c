/*
 * Gives the gift panel dialog a context wrapper and component of its own, then fills its
 * chargeNavigator field from the application component when it attaches. Each onAttach overload
 * builds the wrapper before inject runs, because inject reaches the component through
 * generatedComponent. getContext, the layout inflater and the view model factory all go through
 * that wrapper or component.
 */
package com.pk.playone.dialog.gift;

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

import unnamed.ChargeNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.AppComponent;

/**
 * Base for the chat and live room gift panel dialog; it supplies the Hilt component context and fills the injected
 * fields of GiftPanelFragment before it is used.
 */
public abstract class Hilt_GiftPanelFragment extends ComposeDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    /**
     * Volatile, so the double-checked creation in generatedComponent never hands another thread a
     * half-built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override 
    public final Context getContext() {
        // While detached this returns null unless the fix flag was read as disabled; in that case
        // the wrapper kept from the first attach comes back.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper, so a later attach reuses it, and
        // onAttach(Activity) checks that it still points at the same activity.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override 
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on the first attach; after that the kept wrapper's activity must be this one, or
        // checkState throws IllegalStateException.
        boolean comparison = ((componentManager == null) || (FragmentComponentManager.findActivity(componentManager) == activity));
        Preconditions.checkState(comparison, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    // Copies the dependencies from the component into the fragment's fields, once.
    public final void inject() {
        if (!injected) {
            // Set before the lookup, so if a cast or the provider throws, a later attach does not
            // try again.
            injected = true;
            GiftPanelFragment_GeneratedInjector injector = (GiftPanelFragment_GeneratedInjector) generatedComponent();
            GiftPanelFragment fragment = (GiftPanelFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            AppComponent serviceLocator = component.appComponent;
            // The panel reads the charge navigator (the gachaViewModelProvider binding); the
            // view model factory and analytics channel that GiftPanelFragment.2.kt names have no file.
            fragment.chargeNavigator = (ChargeNavigator) serviceLocator.gachaViewModelProviderProvider.get();
        }
    }

    @Override 
    public final void onAttach(Context context) {
        // The platform's onAttach(Context) also calls onAttach(Activity) for an activity host, so
        // inject runs twice on one attach and the injected flag turns the second call into a
        // no-op.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override 
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new wrapper, so views inflated for this fragment can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override 
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the view models it knows and passes every other class to the
        // default factory given here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
