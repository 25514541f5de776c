/*
 * Attaches Hilt's fragment component to the OTP validation screen and fills its
 * otpValidationNavigator field from that component. Either onAttach overload builds the
 * component-aware context once. Then, at most once per instance, it casts the component to
 * FragmentComponentImpl and takes a navigator from its provider. getContext and the layout
 * inflater both hand out context bound to the same component.
 */
package com.pk.feature.login.otp_validation;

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

public abstract class Hilt_OtpValidationFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach or the first getContext call with a base context; once set it is
     * never cleared.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    /**
     * Guards the navigator assignment so the provider is asked only once per instance, even if
     * onAttach runs more than once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same base context as the wrapper and only on the first call, so later
            // context changes do not update the flag.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists, its activity must be this one; otherwise the state check
        // fails with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the injector interface and then to FragmentComponentImpl;
            // either cast throws ClassCastException if the component is of another type, after
            // injected is already true.
            OtpValidationFragment_GeneratedInjector entryPoint = (OtpValidationFragment_GeneratedInjector) generatedComponent();
            ((OtpValidationFragment) this).otpValidationNavigator = ((FragmentComponentImpl) entryPoint).otpValidationNavigatorProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            OtpValidationFragment_GeneratedInjector entryPoint = (OtpValidationFragment_GeneratedInjector) generatedComponent();
            ((OtpValidationFragment) this).otpValidationNavigator = ((FragmentComponentImpl) entryPoint).otpValidationNavigatorProvider.get();
        }
    }

    /**
     * Cloning with a wrapper lets views inflated for this fragment reach the fragment's component
     * from their context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
