/*
 * Supplies Hilt setup for the guardian seat purchase bottom sheet: a lazily made context wrapper
 * tied to the fragment, returned by getContext() and used for inflation, and a one-time injection
 * that sets chargeNavigator. Each onAttach overload builds the wrapper before calling
 * injectFields(), which reaches the component through generatedComponent(); the component manager
 * is created once under componentLock.
 */
package com.pk.feature.guardian_seat;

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

import unnamed.FragmentComponentImpl;
import unnamed.ChargeNavigator;

public abstract class Hilt_GuardianSeatPurchaseBottomSheetDialogFragment extends ComposeBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean fieldsInjected = false;

    @Override
    public final Context getContext() {
        // Before the first attach the flag is still false, so a null host context gives null and
        // no wrapper is built.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        // Built once, which is why onAttach(Activity) requires every later attach to use the same activity.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read right after the wrapper is built, and getContext() uses it to
            // decide whether to return the wrapper once the host context is null.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        // Setting the flag first limits the body to one run per instance, including when both
        // onAttach overloads fire or a later step throws.
        if (!this.fieldsInjected) {
            this.fieldsInjected = true;
            GuardianSeatPurchaseBottomSheetDialogFragment_GeneratedInjector component = (GuardianSeatPurchaseBottomSheetDialogFragment_GeneratedInjector) generatedComponent();
            GuardianSeatPurchaseBottomSheetDialogFragment fragment = (GuardianSeatPurchaseBottomSheetDialogFragment) this;
            // The component is cast to FragmentComponentImpl for appComponent and the provider's
            // result to ChargeNavigator; a mismatch throws ClassCastException.
            fragment.chargeNavigator = (ChargeNavigator) ((FragmentComponentImpl) component).appComponent.gachaViewModelProviderProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Passes when no wrapper exists; otherwise the wrapper's activity must equal the one being
        // attached, or IllegalStateException is thrown.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFields();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock after creation, and the locked
        // recheck prevents a second manager from being created.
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
        // Views inflated through the clone get a wrapper tied to this fragment as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
