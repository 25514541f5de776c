/*
 * Connects the report bottom-sheet dialog to a Hilt component and fills its one injected field on
 * first attach. Context, layout inflater and default ViewModel factory are wrapped so they resolve
 * through that component. The component manager is built lazily under a lock and reused by every
 * caller.
 */
package com.pk.feature.report;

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

import unnamed.AccountSecurityNavigator;
import unnamed.FragmentComponentImpl;

/**
 * Hilt base class: wraps the dialog's context and injects its dependencies on attach.
 */
public abstract class Hilt_ReportDialog extends ComposeBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection when both attach overloads run for one attach.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if( (super.getContext()) == null && !disableGetContextFix )
            return null;

        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A wrapper left from an earlier attach must point at this activity, or the check fails
        // with this message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectReportDialog();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Both overloads end here, so the guarded inject runs only on the first of them.
        injectReportDialog();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectReportDialog() {
        // The flag is set before the provider call, so if that call throws, the field stays unset
        // and no later attach retries it.
        if (!injected) {
            injected = true;
            // The field named viewModelFactory receives the app component's
            // AccountSecurityNavigator.
            ReportDialog_GeneratedInjector component = (ReportDialog_GeneratedInjector) generatedComponent();
            ((ReportDialog) this).viewModelFactory = (AccountSecurityNavigator) ((FragmentComponentImpl) component).appComponent.accountSecurityNavigatorProvider.get();
        }
    }
}
