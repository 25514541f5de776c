package com.pk.feature.my_profile.system_settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.AppNavigator;
import unnamed.ApplicationComponentImpl;
import unnamed.ComponentContextWrapper;
import unnamed.ComposeHelpers;
import unnamed.FragmentComponentManager;
import unnamed.FrameSource;
import unnamed.GachaPrizeDependency;
import unnamed.JsonProvider;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.Tagged;
import unnamed.ViewModelKeyHolder;
import unnamed.WebNavigator;

public abstract class Hilt_SystemSettingsFragment extends ComposeFragment implements FrameSource {
    public ComponentContextWrapper componentContext;
    public boolean contextAttached = false;
    public boolean injected = false;
    public final Object componentLock = new Object();

    public final void injectFields() {
        // The flag is set before any lookup, so a failing lookup or cast is not retried on a later
        // attach and the fields stay unset.
        if (!injected) {
            injected = true;
            Tagged tagged = (Tagged) getGeneratedComponent();
            SystemSettingsFragment fragment = (SystemSettingsFragment) this;
            // The generated component is cast straight to ApplicationComponentImpl; any other
            // component type throws ClassCastException during attach.
            ApplicationComponentImpl applicationComponent = (ApplicationComponentImpl) tagged;
            fragment.settingsStore = JsonProvider.lazy(applicationComponent.serviceLocator.jsonSource);
            fragment.featureFlags = (GachaPrizeDependency) applicationComponent.serviceLocator.gachaPrizeDependency.get();
            fragment.viewModelFactory = (WebNavigator) applicationComponent.serviceLocator.webNavigator.get();
            fragment.navigator = (AppNavigator) applicationComponent.serviceLocator.appNavigator.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only before any attach has set contextAttached; once it is true, the
        // wrapper is returned even after the host context is gone.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = componentContext;
        // A second attach must resolve to the same activity as the existing wrapper; a retained
        // instance reattached to a new activity fails here instead of keeping the old activity's
        // bindings.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFields();
    }

    @Override
    public final Object getGeneratedComponent() {
        // Double-checked creation: the volatile field plus componentLock let only one manager be
        // built even when threads race on first access.
        if (this.componentManager == null) {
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
        // Views inflated through this inflater see a context wrapped around this fragment, so
        // view-level lookups reach its component.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelKeyHolder getDefaultViewModelProviderFactory() {
        // The default ViewModel factory is handed to PaddingModifiers together with the superclass
        // factory, which serves as the fallback.
        return PaddingModifiers.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs only while componentContext is null, so the wrapper and the contextAttached flag are
     * fixed by the first attach and never rebuilt for a later host.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextAttached = ComposeHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }
}
