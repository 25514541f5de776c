/*
 * Supplies the Hilt base for WithdrawFragment. Each attach wraps the host context once. The first
 * attach then resolves the fragment's component and copies two bindings from its appComponent into
 * the subclass fields. getContext and onGetLayoutInflater return or use that same wrapper, so
 * callers and views reach one component, and ViewModels are created through Hilt's fragment
 * factory. initComponentContext always runs before injectFields on both attach paths.
 */
package com.pk.feature.my_profile.withdraw;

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
import unnamed.AppNavigator;
import unnamed.WebNavigator;

public abstract class Hilt_WithdrawFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextAttached = false;
    /**
     * Set before any binding is fetched, so an exception during the casts is not retried on a
     * later attach.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    public final void injectFields() {
        if (!injected) {
            injected = true;
            // The first call here builds the component through FragmentComponentManager; it
            // happens during attach, after the context wrapper exists.
            WithdrawFragment_GeneratedInjector withdrawComponent = (WithdrawFragment_GeneratedInjector) generatedComponent();
            WithdrawFragment fragment = (WithdrawFragment) this;
            // The WithdrawFragment_GeneratedInjector is treated as FragmentComponentImpl, and the bindings are
            // read from its serviceLocator.
            FragmentComponentImpl applicationComponent = (FragmentComponentImpl) withdrawComponent;
            // sheetController receives the gachaPrizeDependencyProvider result cast to
            // AppNavigator, the same provider the SystemSettings base reads for its featureFlags
            // field.
            fragment.sheetController = (AppNavigator) applicationComponent.appComponent.gachaPrizeDependencyProvider.get();
            fragment.dialogManager = (WebNavigator) applicationComponent.appComponent.webNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Gives null only for a missing host context combined with a false flag, as after detach
        // with the fix enabled; otherwise the same wrapper instance every time.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Reattaching to a different activity than the existing wrapper's makes checkState throw
        // IllegalStateException, because the wrapper is kept for the fragment's lifetime.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        // The super call may route through onAttach(Activity), which has already done both steps;
        // the guards make these repeats no-ops.
        super.onAttach(context);
        initComponentContext();
        injectFields();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The re-check under the lock means only one thread creates the manager; the volatile
            // write publishes it to the unlocked readers.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public volatile FragmentComponentManager componentManager;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a context bound to this fragment and its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-annotated ViewModels come from Hilt; any other class is created by the superclass
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs on both attach paths and from getContext; only the first call with a null wrapper
     * builds it and sets the flag.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
