/*
 * Gives the prize result dialog fragment its Hilt wiring: a context wrapper tied to the fragment,
 * returned from getContext() and used for layout inflation, plus a lazily built component. Both
 * onAttach overloads call ensureComponentManager() before the guarded injection step, and that
 * step calls generatedComponent(), which creates the component manager once under componentLock.
 */
package com.pk.feature.gacha.result_dialog;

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

public abstract class Hilt_PrizeResultDialogFragment extends ComposeDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean fieldsInjected = false;

    /**
     * Callers reach this only once the host context is set: each onAttach runs it after
     * super.onAttach, and getContext() runs it only when the host context is non-null or when the
     * flag, which this method itself sets, is already true.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read from the same host context that was just wrapped, and getContext() consults
            // it when that context later goes null.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the host context is null, so this returns null instead of wrapping
        // nothing, unless the flag set from FragmentGetContextFix says otherwise.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // On a first attach componentManager is null and the check passes; on a repeat attach the
        // existing wrapper must resolve to this same activity, or an IllegalStateException with
        // this message is thrown.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // fieldsInjected lets only the first of the two onAttach overloads run this step; the step
        // casts the component and this, then calls getClass() on the component, which throws
        // NullPointerException if it is null, and assigns no field.
        if (!this.fieldsInjected) {
            this.fieldsInjected = true;
            PrizeResultDialogFragment_GeneratedInjector component = (PrizeResultDialogFragment_GeneratedInjector) generatedComponent();
            PrizeResultDialogFragment fragment = (PrizeResultDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.fieldsInjected) {
            this.fieldsInjected = true;
            PrizeResultDialogFragment_GeneratedInjector component = (PrizeResultDialogFragment_GeneratedInjector) generatedComponent();
            PrizeResultDialogFragment fragment = (PrizeResultDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: the outer check skips the lock once the
        // manager exists, and the inner one stops two threads that both saw null from each
        // creating a manager.
        if (this.generatedComponentManager == null) {
            Object componentLock;
            componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned clone get a wrapper tied to this fragment as their
        // context, not the inflater's own context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
