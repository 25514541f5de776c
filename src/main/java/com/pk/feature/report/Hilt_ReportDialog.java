package com.pk.feature.report;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeBottomSheetDialogFragment;

import unnamed.ComponentContextWrapper;
import unnamed.AccountSecurityNavigator;
import unnamed.PaddingModifiers;
import unnamed.ComposeHelpers;
import unnamed.ReportDialogComponent;
import unnamed.ViewModelKeyHolder;
import unnamed.FrameSource;
import unnamed.ApplicationComponentImpl;
import unnamed.FragmentComponentManager;
import unnamed.Preconditions;

/**
 * Hilt base class: wraps the dialog's context and injects its dependencies on attach.
 */
public abstract class Hilt_ReportDialog extends ComposeBottomSheetDialogFragment implements FrameSource {
    /**
     * Stays null until attach; getContext builds it on demand when a host context exists.
     */
    public ComponentContextWrapper componentContext;
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: volatile publication lets later callers skip the lock.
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
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            disableGetContextFix = ComposeHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // No wrapper is created while detached unless the fix is disabled.
        if( (super.getContext()) == null && !disableGetContextFix )
            return null;

        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        mCalled = true;
        ComponentContextWrapper componentContext = this.componentContext;
        // A mismatched activity means the dialog outlived its host; this fails fast rather than
        // keeping a stale context.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectReportDialog();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectReportDialog();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelKeyHolder getDefaultViewModelProviderFactory() {
        return PaddingModifiers.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Called from both onAttach overloads; the flag limits injection to the first call.
     */
    public final void injectReportDialog() {
        if (!injected) {
            injected = true;
            // viewModelFactory is filled from the accountSecurityNavigator provider, so its value
            // is whatever that provider returns.
            ReportDialogComponent component = (ReportDialogComponent) generatedComponent();
            ((ReportDialog) this).viewModelFactory = (AccountSecurityNavigator) ((ApplicationComponentImpl) component).serviceLocator.accountSecurityNavigatorProvider.get();
        }
    }
}
