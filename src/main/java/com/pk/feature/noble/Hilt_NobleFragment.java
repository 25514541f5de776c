/*
 * Supplies the Hilt base for NobleFragment. On attach it wraps the host context, then on the first
 * attach only builds the fragment's component and fills three fields from its appComponent
 * providers. The retained wrapper is what getContext returns and what onGetLayoutInflater clones
 * into, so the fragment and its views share one component. Default ViewModel creation goes through
 * Hilt with the superclass factory as fallback.
 */
package com.pk.feature.noble;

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
import unnamed.ChargeNavigator;
import unnamed.UrlBuilder;
import unnamed.WebNavigator;

public abstract class Hilt_NobleFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextAttached = false;
    /**
     * Flipped before the casts below, so a failed injection is not attempted again on a later
     * attach.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    public final void injectFields() {
        if (!injected) {
            injected = true;
            // This first call creates the component, so it depends on the host already being
            // attached.
            NobleFragment_GeneratedInjector nobleComponent = (NobleFragment_GeneratedInjector) generatedComponent();
            NobleFragment fragment = (NobleFragment) this;
            // The cast throws ClassCastException for any component class other than
            // FragmentComponentImpl, and the bindings are then read from its appComponent.
            FragmentComponentImpl applicationComponent = (FragmentComponentImpl) nobleComponent;
            fragment.dialogManager = (WebNavigator) applicationComponent.appComponent.webNavigatorProvider.get();
            fragment.navigator = (ChargeNavigator) applicationComponent.appComponent.gachaViewModelProviderProvider.get();
            // urlBuilder takes the same urlBuilderProvider binding that the Wallet base puts into
            // its viewModelFactory field.
            fragment.urlBuilder = (UrlBuilder) applicationComponent.appComponent.urlBuilderProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is null and the fix-disabled flag is false;
        // otherwise it returns the lazily built wrapper, even after detach.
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
        // With a wrapper already present, only the same activity may attach again; any other makes
        // checkState throw IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        // If the super call has already gone through onAttach(Activity), both steps below find
        // their guards set and return at once.
        super.onAttach(context);
        initComponentContext();
        injectFields();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Volatile plus a re-check under the lock yields one FragmentComponentManager per
            // fragment, even under concurrent first calls.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public volatile FragmentComponentManager componentManager;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views see a wrapper tied to this fragment, so their lookups resolve through its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call builds the wrapper from the current host context; the flag is read from
     * that same context and then stays fixed.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
