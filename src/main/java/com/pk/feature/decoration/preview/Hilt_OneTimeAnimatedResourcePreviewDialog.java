/*
 * Attaches the one-time animated resource preview dialog to its dependency component and fills in
 * its decorationResolver field. The two onAttach overloads run initComponentContext and then
 * injectDependencies, in that order. injectDependencies obtains the component through a lazily
 * created FragmentComponentManager. The componentContext and injected fields make each of those
 * steps run once per instance.
 */
package com.pk.feature.decoration.preview;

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
import unnamed.DecorationResolver;

public abstract class Hilt_OneTimeAnimatedResourcePreviewDialog extends ComposeDialogFragment implements GeneratedComponentManager<Object> {
    public final void initComponentContext() {
        // Only the first call builds the wrapper and reads the fallback flag; later calls see
        // componentContext set and do nothing.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            // The resolver comes from the app-level component reached through this fragment
            // component, and it is assigned only on the first pass because injected is set just
            // above.
            OneTimeAnimatedResourcePreviewDialog_GeneratedInjector component = (OneTimeAnimatedResourcePreviewDialog_GeneratedInjector) generatedComponent();
            ((OneTimeAnimatedResourcePreviewDialog) this).decorationResolver = (DecorationResolver) ((FragmentComponentImpl) component).appComponent.decorationResolverProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // Passes on a first attach, when componentContext is null. On a repeat attach the saved
        // wrapper must resolve to this activity, or checkState throws IllegalStateException.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectDependencies();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Wrapper setup comes before injection here too; on a repeat attach both calls return
        // without doing anything.
        initComponentContext();
        injectDependencies();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Delegates to the manager, which is created at most once thanks to the volatile field and
        // the locked re-check above.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFallback = false;
    public ContextWrapper componentContext;

    @Override
    public final Context getContext() {
        // Example: before attach, with the flag false, this returns null; after attach it returns
        // the wrapper created on the first call.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

}
